/*
 * A dialog that adds a table (type 1) or a room (any other type) to a chosen building and floor,
 * and then calls back into the owning RoomListActivity. The building list is fetched once, on the
 * first tap of the building field, then cached and shown in a wheel picker. Choosing a building
 * requests that building's floors and clears the floor already chosen. BuildingListPresenter
 * reports results through the shared dataBack callbacks, which fill the wheel lists and close the
 * activity's loading dialog. The add button checks building, floor and name, then posts them as
 * JSON and notifies the listener on success.
 */
package com.bratetra.shop.ui.home;

import android.app.Dialog;
import android.text.InputType;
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
import com.bratetra.shop.dto.FloorDto;
import com.bratetra.shop.dto.SelectWheelDto;
import com.bratetra.shop.helper.DateUtils;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.ui.home.presenter.BuildingListPresenter;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RoomAddDialog extends Dialog {

    /**
     * Both selections are null until chosen; the add button treats null and "" alike as not
     * chosen.
     */
    public String buildingName;
    public String floName;
    OnDialogListener onDialogClick;
    /**
     * Set while an add request is in flight so repeated taps send only one request; cleared in
     * each of the success, failure and finish callbacks.
     */
    private boolean isReq;
    TextView tvTitle;
    TextView tvBuilding;
    TextView tvFloor;
    EditText etNum;
    BuildingListPresenter buildingListPresenter;
    int type;//1=桌号，其他=房间名称

    public interface OnDialogListener {
        void onOK();
    }

    /**
     * Floor names for the selected building, filled asynchronously by onBuildingFloBack; empty
     * until those arrive.
     */
    ArrayList<SelectWheelDto> diaFloArrayList = new ArrayList<>();
    /**
     * 弹窗选择的位置
     */
    private int mDiaSelectBuildingPosition = 0;
    private int mDiaSelectFloPosition = 0;
    /**
     * Building names, fetched once; a non-empty list is reused rather than requested again.
     */
    ArrayList<SelectWheelDto> buildingList = new ArrayList<>();
    private RoomListActivity mActivity;


    public RoomAddDialog(RoomListActivity activity, int type) {
        super(activity, R.style.MyDialog);
        this.type = type;
        mActivity = activity;
        buildingListPresenter = new BuildingListPresenter();

        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_room_select, null);
        tvTitle = contentView.findViewById(R.id.tvTitle);
        tvBuilding = contentView.findViewById(R.id.tv1);
        tvFloor = contentView.findViewById(R.id.tv2);
        etNum = contentView.findViewById(R.id.etNum);

        if (type == 1) {
            // Table numbers accept only digit input; room names keep the layout's input type.
            etNum.setInputType(InputType.TYPE_CLASS_NUMBER);
            tvTitle.setText("请输入桌号");
        } else {
            tvTitle.setText("请输入房间名称");
        }

        contentView.findViewById(R.id.ivClose).setOnClickListener(v -> {
            dismiss();
        });

        //添加
        contentView.findViewById(R.id.tvAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(buildingName)) {
                    ToastUtils.show("请选择楼栋");
                    return;
                }
                if (TextUtils.isEmpty(floName)) {
                    ToastUtils.show("请选择楼层");
                    return;
                }
                if (TextUtils.isEmpty(etNum.getText().toString().trim())) {
                    if (type == 1) {
                        ToastUtils.show("请输入桌号");
                    } else {
                        ToastUtils.show("请输入房间名称");
                    }
                    return;
                }
                if (isReq) return;
                isReq = true;
                Map<String, Object> map = new HashMap<>();
                map.put("buildingName", buildingName);
                map.put("floorName", floName);
                map.put("tableName", etNum.getText().toString().trim());
                map.put("tableType", type);
                // The body is a JSON object with keys buildingName, floorName, tableName and
                // tableType, e.g.
                // {"buildingName":"A","floorName":"1F","tableName":"12","tableType":1}.
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
                HttpHelper.create().roomAdd(body).enqueue(new BaseCallback<Bean<Object>>() {
                    @Override
                    protected void onSuccess(Bean<Object> data) {
                        isReq = false;
                        // An HTTP success can still carry a failure code; only code 200 counts as
                        // added, and any other code shows the server message with the dialog left
                        // open.
                        if (data.getCode().intValue() == 200) {
                            ToastUtils.show("添加成功");
                            dismiss();

                            // Called without a null check, so setOnDialogClick must have been
                            // called before an add can succeed.
                            onDialogClick.onOK();
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        ToastUtils.show(msg);
                        isReq = false;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        isReq = false;
                    }
                });
            }
        });
        setContentView(contentView);

        Window window = this.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        // Makes the window as wide as the display and centred; the transparent background lets the
        // layout draw its own shape.
        params.width = dm.widthPixels;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(R.color.transparent);

        tvBuilding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty cache triggers a fetch that shows the activity's loading dialog;
                // onListBuildingBack then opens the picker when data arrives.
                if (buildingList.size() == 0) {
                    mActivity.showDialog();
                    buildingListPresenter.listBuilding(dataBack);
                } else {
                    showBuildingDialog();
                }
            }
        });

        tvFloor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(buildingName)) {
                    ToastUtils.show("请选择楼栋");
                    return;
                }

                // Also covers the gap after a building is picked and before its floors have come
                // back, since the list is cleared when the request is sent.
                if (diaFloArrayList.size() == 0) {
                    ToastUtils.show("暂无可选楼层");
                    return;
                }

                DateUtils.showSelectDialog(mActivity, diaFloArrayList, mDiaSelectFloPosition, new DateUtils.OnWheelSelectBack() {
                    @Override
                    public void onBack(int position) {
                        mDiaSelectFloPosition = position;
                        setFloName(diaFloArrayList.get(mDiaSelectFloPosition).descName);
                    }
                });
            }
        });

        // Neither the back key nor a touch outside closes the dialog, so the close icon is the
        // only way to dismiss it without adding.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }


    public void setOnDialogClick(OnDialogListener onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    /**
     * Any new building choice also clears the floor field, so a floor from another building cannot
     * be submitted.
     */
    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        tvBuilding.setText(buildingName);
        //楼层置空
        setFloName("");
    }

    public void setFloName(String floName) {
        this.floName = floName;
        tvFloor.setText(floName);
    }

    /**
     * Shared by the building and floor requests; every callback that returns data first closes the
     * activity's loading dialog.
     */
    BuildingListPresenter.DataBack dataBack = new BuildingListPresenter.DataBack() {
        @Override
        public void findDataAllFinish() {
            mActivity.dismissDialog();
        }

        @Override
        public void onBuildingFloBack(List<FloorDto> data) {
            mActivity.dismissDialog();
            //楼层
            diaFloArrayList.clear();
            for (int i = 0; i < data.size(); i++) {
                SelectWheelDto bean = new SelectWheelDto(data.get(i).floorName);
                diaFloArrayList.add(bean);
            }

            // Resets the wheel's starting position so an index from the previous building's floors
            // is not reused when the floor picker next opens.
            mDiaSelectFloPosition = 0;

        }

        @Override
        public void onListBuildingBack(List<String> data) {
            mActivity.dismissDialog();
            //楼栋
            buildingList.clear();
            for (int i = 0; i < data.size(); i++) {
                SelectWheelDto bean = new SelectWheelDto(data.get(i));
                buildingList.add(bean);
            }
            // An empty result stays cached as empty, so the next tap fetches again.
            if (buildingList.size() == 0) {
                ToastUtils.show("暂无可选楼栋");
                return;
            }

            showBuildingDialog();

        }

        @Override
        public void onDelete(FloorDto data) {
        }
    };

    private void showBuildingDialog() {
        DateUtils.showSelectDialog(mActivity, buildingList, mDiaSelectBuildingPosition, new DateUtils.OnWheelSelectBack() {
            @Override
            public void onBack(int position) {
                // Remembered so the wheel reopens at the last chosen building.
                mDiaSelectBuildingPosition = position;
                // The old building's floors are dropped, and the floor request is sent before
                // setBuildingName clears the floor. Floors arrive later through onBuildingFloBack.
                diaFloArrayList.clear();
                buildingListPresenter.listBuildingFlo(buildingList.get(mDiaSelectBuildingPosition).descName, dataBack);
                setBuildingName(buildingList.get(mDiaSelectBuildingPosition).descName);
            }
        });
    }
}
