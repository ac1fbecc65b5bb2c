/*
 * Shows a full-width dialog that cannot be cancelled and that adds, updates or deletes a table
 * reservation for one RoomDto. The constructor fills the title, head count and time from the DTO.
 * The confirm button picks the request from isOrder and the two inputs: add when isOrder is not
 * "1", delete when isOrder is "1" and both inputs are empty, otherwise update. The caller supplies
 * the time through setTime after onTimeClick, and learns of any successful request through onOK,
 * which runs after dismiss. orderTimeDate is joined with the chosen time for subscribeTime.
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
import android.widget.TextView;

import com.bratetra.shop.R;
import com.bratetra.shop.dto.RoomDto;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DealRoomDialog extends Dialog {

    /**
     * Callers set this before showing the dialog, because the time label and every successful
     * request call the listener directly.
     */
    public void setOnDialogClick(OnDialogListener onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    OnDialogListener onDialogClick;
    TextView tvTitle;
    TextView tvTime;
    EditText etNum;
    /**
     * Holds the picked time or the prefilled meal time. An empty or null value means no time was
     * chosen, which blocks add and update.
     */
    public String orderTime;
    private Activity mActivity;

    public DealRoomDialog(Activity context, String orderTimeDate, RoomDto roomDto) {
        super(context, R.style.MyDialog);
        mActivity = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_deal_room, null);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvTime = view.findViewById(R.id.tvTime);
        etNum = view.findViewById(R.id.etNum);
        // When tableType is "1", a label is put before the table name; any other value shows the
        // name alone.
        if ("1".equals(roomDto.tableType)){
            tvTitle.setText("桌号："+roomDto.tableName);
        }else {
            tvTitle.setText(roomDto.tableName);
        }

        // With isOrder "1", the head count and time are prefilled, so confirming without edits
        // sends an update with the same values.
        if ("1".equals(roomDto.isOrder)) {
            etNum.setText(roomDto.personNumber);
            setTime(roomDto.mealTime);
        }
        view.findViewById(R.id.ivClose).setOnClickListener(v -> {
            dismiss();
        });
        view.findViewById(R.id.tvAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(roomDto.isOrder)) {
                    // Clearing both the head count and the time on an existing reservation
                    // triggers a delete. Clearing only one of them still hits the validation
                    // toasts below.
                    if (TextUtils.isEmpty(etNum.getText().toString().trim()) && TextUtils.isEmpty(orderTime)) {
                        HttpHelper.create().deleteOrderTable(roomDto.subId).enqueue(new BaseCallback<Bean<Object>>() {
                            @Override
                            protected void onSuccess(Bean<Object> objectBean) {
                                // Only code 200 counts as success: the dialog closes and then onOK
                                // fires. Any other code keeps the dialog open and toasts the
                                // server message.
                                if (objectBean.getCode() == 200) {
                                    dismiss();
                                    onDialogClick.onOK();
                                } else {
                                    ToastUtils.show(objectBean.getMsg());
                                }
                            }

                            @Override
                            public void onFail(String message) {
                                super.onFail(message);
                                ToastUtils.show(message);
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                            }
                        });
                    }else {
                        if (TextUtils.isEmpty(etNum.getText().toString().trim())) {
                            ToastUtils.show("请输入用餐人数");
                            return;
                        }
                        if (TextUtils.isEmpty(orderTime)) {
                            ToastUtils.show("请选择用餐时间");
                            return;
                        }
                        Map<String, Object> hashMap = new HashMap<>();
                        // The head count is sent as a trimmed string, not a number; for example,
                        // input " 4 " becomes "4".
                        hashMap.put("personNumber", etNum.getText().toString().trim());
                        hashMap.put("subId", roomDto.subId);
                        // subscribeTime joins the constructor's date and orderTime with one space.
                        // A prefilled mealTime is joined the same way, so it must hold only the
                        // time part.
                        hashMap.put("subscribeTime", orderTimeDate + " " + orderTime);
                        // The map is serialized through GsonUtils and sent as an application/json
                        // body.
                        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(hashMap));
                        HttpHelper.create().updateOrderTable(body).enqueue(new BaseCallback<Bean<Object>>() {
                            @Override
                            protected void onSuccess(Bean<Object> objectBean) {
                                if (objectBean.getCode() == 200) {
                                    dismiss();
                                    onDialogClick.onOK();
                                } else {
                                    ToastUtils.show(objectBean.getMsg());
                                }
                            }

                            @Override
                            public void onFail(String message) {
                                super.onFail(message);
                                ToastUtils.show(message);
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                            }
                        });
                    }

                } else {
                    if (TextUtils.isEmpty(etNum.getText().toString().trim())) {
                        ToastUtils.show("请输入用餐人数");
                        return;
                    }
                    if (TextUtils.isEmpty(orderTime)) {
                        ToastUtils.show("请选择用餐时间");
                        return;
                    }
                    Map<String, Object> hashMap = new HashMap<>();
                    // A new booking identifies the table by tableId and tableName, while update
                    // and delete use subId.
                    hashMap.put("tableName", roomDto.tableName);
                    hashMap.put("tableId", roomDto.tableId);
                    hashMap.put("personNumber", etNum.getText().toString().trim());
                    hashMap.put("subscribeTime", orderTimeDate + " " + orderTime);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(hashMap));
                    HttpHelper.create().addOrderTable(body).enqueue(new BaseCallback<Bean<Object>>() {
                        @Override
                        protected void onSuccess(Bean<Object> objectBean) {
                            if (objectBean.getCode() == 200) {
                                dismiss();
                                onDialogClick.onOK();
                            } else {
                                ToastUtils.show(objectBean.getMsg());
                            }
                        }

                        @Override
                        public void onFail(String message) {
                            super.onFail(message);
                            ToastUtils.show(message);
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                        }
                    });
                }
            }
        });
        setContentView(view);

        // Sizing runs after setContentView. The width becomes the display's full pixel width, and
        // the dialog sits centered on a transparent background.
        Window window = this.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = dm.widthPixels;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.color.transparent);
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog picks no time itself; setTime is the only way a chosen time reaches
                // orderTime and the label.
                onDialogClick.onTimeClick();
            }
        });
        // With both flags off, only the close icon or a successful request dismisses the dialog;
        // back presses and outside touches do not.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public interface OnDialogListener {
        void onOK();

        void onTimeClick();
    }

    /**
     * Sets the value the confirm handler reads and the visible label together, so the time shown
     * is the time sent.
     */
    public void setTime(String orderTime) {
        this.orderTime = orderTime;
        tvTime.setText(orderTime);
    }
}
