/*
 * A dialog that collects a building name and a floor name, checks both after trimming, and posts
 * them as JSON to buildingAdd. The isReq flag blocks repeat taps while a request is pending, and
 * it is cleared in the success, fail and finish callbacks. On a 200 reply the dialog shows a
 * toast, dismisses itself and calls the registered OnDialogListener. The window is stretched to
 * the full screen width, centred and given a transparent background. Back presses and outside
 * touches do not close it, so it closes only through the close icon or a successful add.
 */
package com.bratetra.shop.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.bratetra.shop.R;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 添加楼栋
 */
public class BuildingAddDialog extends Dialog {

    private Activity mActivity;
    EditText etName,etFl;
    private String shopId;
    /**
     * Set just before the request is enqueued and reset in every callback, so a second tap on add
     * while the first request is in flight returns early.
     */
    private boolean isReq;
    /**
     * onOK is called without a null check after a successful add, so a listener must be set
     * through setOnDialogClick before the user can submit.
     */
    OnDialogListener onDialogClick;
    public void setOnDialogClick(OnDialogListener onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public BuildingAddDialog(Activity context, String shopId) {
        super(context, R.style.MyDialog);
        this.mActivity = context;
        this.shopId = shopId;
        // Inflated with no parent, so the root's layout params are not applied; the window size is
        // set explicitly at the end of the constructor.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_building_select, null);
        etName = view.findViewById(R.id.etName);
        etFl = view.findViewById(R.id.etFl);
        view.findViewById(R.id.ivClose).setOnClickListener(v->{
            dismiss();
        });
        view.findViewById(R.id.tvAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed text is checked, so whitespace-only input counts as empty, and the same
                // trimmed values are the ones sent.
                if(TextUtils.isEmpty(etName.getText().toString().trim())){
                    ToastUtils.show("请输入楼栋名称");
                    return;
                }
                if(TextUtils.isEmpty(etFl.getText().toString().trim())){
                    ToastUtils.show("请输入楼层");
                    return;
                }
                if(isReq){return;}
                isReq=true;
                Map<String, String> map = new HashMap<>();
                map.put("buildingName", etName.getText().toString().trim());
                map.put("floorName", etFl.getText().toString().trim());
                // The two-entry map becomes a JSON object with the keys buildingName and
                // floorName, sent with an application/json media type.
                RequestBody body =
                        RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
                HttpHelper.create().buildingAdd(body).enqueue(new BaseCallback<Bean<Object>>() {
                    @Override
                    protected void onSuccess(Bean<Object> bean) {
                        isReq=false;
                        // Any other code shows the server message and leaves the dialog open with
                        // its input intact, so the user can correct it and retry.
                        if(bean.getCode()==200){
                            ToastUtils.show("添加成功");
                            // The dialog is dismissed before the listener runs, so a caller that
                            // reloads its list does so with the dialog already gone.
                            dismiss();
                            onDialogClick.onOK();
                        }else {
                            ToastUtils.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        ToastUtils.show(message);
                        isReq=false;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Clearing the flag here as well as in onSuccess and onFail lets the user
                        // submit again, whichever path ends the request.
                        isReq=false;
                    }
                });
            }
        });

        setContentView(view);
        // The window attributes are adjusted after setContentView so they apply to the window that
        // now holds the inflated view.
        Window dialogWindow = this.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The width is set to the display's full pixel width, and the height keeps whatever the
        // attributes already held.
        p.width = dm.widthPixels;
        p.gravity= Gravity.CENTER;
        dialogWindow.setAttributes(p);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Callback fired once per successful add, after the dialog has been dismissed.
     */
    public interface OnDialogListener {
        void onOK();

    }

}
