/*
 * Shows one day's booking state for each desk and room, filtered by date, building and floor.
 * Tapping an entry opens DealRoomDialog to book, change or cancel it. The presenter's list() reads
 * the public query fields. It runs on every onResume and after each change of date, building,
 * floor or a confirmed dialog, and its result arrives in refreshData. Building and floor selection
 * work through BuildingListPresenter and the shared dataBack callback. Picking a building clears
 * the floor and fetches that building's floors for the floor wheel.
 */
package com.bratetra.shop.ui.home;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.base.BaseRVAdapter;
import com.bratetra.shop.base.BaseViewHolder;
import com.bratetra.shop.databinding.ActivityRoomManageBinding;
import com.bratetra.shop.dto.BuildingRoomDto;
import com.bratetra.shop.dto.FloorDto;
import com.bratetra.shop.dto.RoomDto;
import com.bratetra.shop.dto.SelectWheelDto;
import com.bratetra.shop.helper.DateUtils;
import com.bratetra.shop.ui.home.presenter.BuildingListPresenter;
import com.bratetra.shop.ui.home.presenter.RoomManagePresenter;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 包厢管理：查看某天各桌位、房间的预订情况，点击一项预订、修改或取消（DealRoomDialog）
 */
public class RoomManageActivity extends BaseActivity<ActivityRoomManageBinding, RoomManagePresenter> implements View.OnClickListener {

    /**
     * 查询条件，RoomManagePresenter.list 读取。orderTime 为 yyyy-MM-dd，默认今天；楼栋、楼层为空表示全部
     */
    public String orderTime;
    public String buildingName = "";
    public String floName = "";

    /**
     * The backing lists are final and only changed in place, so the lists the adapters were built
     * with are the ones refreshData updates.
     */
    private final List<RoomDto> deskList = new ArrayList<>();
    private final List<RoomDto> roomList = new ArrayList<>();
    private BaseRVAdapter<RoomDto> deskAdapter;
    private BaseRVAdapter<RoomDto> roomAdapter;

    /**
     * Used only for building names and floors; it replies through dataBack, not through the main
     * presenter.
     */
    private final BuildingListPresenter buildingListPresenter = new BuildingListPresenter();
    private final List<SelectWheelDto> buildingWheelList = new ArrayList<>();
    private final List<SelectWheelDto> floorWheelList = new ArrayList<>();
    /**
     * Index of the last pick, used as the wheel's starting selection; mFloorPosition goes back to
     * 0 when the building changes.
     */
    private int mBuildingPosition = 0;
    private int mFloorPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_room_manage);
        mBinding.setActivity(this);
        setPresenter(new RoomManagePresenter(this));
        // Set before initView, which writes it into the date label, and before the first onResume,
        // which triggers the first list() call.
        orderTime = DateUtils.date2String(new Date(), "yyyy-MM-dd");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次回到本页都按当前日期、楼栋、楼层重新加载
        presenter.list();
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvDate.setOnClickListener(this);
        mBinding.tvBuilding.setOnClickListener(this);
        mBinding.tvFloor.setOnClickListener(this);
        mBinding.tvDate.setText(orderTime);
        deskAdapter = createAdapter(deskList);
        roomAdapter = createAdapter(roomList);
        mBinding.rvDesk.setAdapter(deskAdapter);
        mBinding.rvRoom.setAdapter(roomAdapter);
    }

    /**
     * A booked entry (isOrder "1") with personNumber "4" and mealTime "18:30" shows "已预订 4人 18:30"
     * in the highlight color. Any other entry shows "空闲" in grey. Desk names (tableType "1") get
     * the "桌号：" prefix.
     */
    private BaseRVAdapter<RoomDto> createAdapter(List<RoomDto> data) {
        return new BaseRVAdapter<RoomDto>(this, data) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_room_state;
            }

            @Override
            public void onBind(BaseViewHolder holder, int position) {
                RoomDto dto = getData(position);
                TextView tvName = holder.getView(R.id.tvName);
                TextView tvState = holder.getView(R.id.tvState);
                tvName.setText("1".equals(dto.tableType) ? "桌号：" + dto.tableName : dto.tableName);
                if ("1".equals(dto.isOrder)) {
                    tvState.setText("已预订 " + StringUtils.removeNull(dto.personNumber) + "人 " + StringUtils.removeNull(dto.mealTime));
                    tvState.setTextColor(getResources().getColor(R.color.color_ff5159));
                } else {
                    tvState.setText("空闲");
                    tvState.setTextColor(getResources().getColor(R.color._99));
                }
                // Every entry, booked or free, opens the same dialog.
                holder.itemView.setOnClickListener(v -> showDealDialog(dto));
            }
        };
    }

    /**
     * The dialog gets the currently selected date, so a booking applies to the day shown; onOK
     * reloads the lists to show the new state.
     */
    private void showDealDialog(RoomDto dto) {
        DealRoomDialog dialog = new DealRoomDialog(this, orderTime, dto);
        dialog.setOnDialogClick(new DealRoomDialog.OnDialogListener() {
            @Override
            public void onOK() {
                presenter.list();
            }

            @Override
            public void onTimeClick() {
                // 任一天的用餐时间（不受“今天此刻起”的范围限制）；“清空”后连同人数一起清空即取消预订
                Calendar now = Calendar.getInstance();
                // A 24-hour picker that starts at the current time; picking 9:05 sends "09:05" to
                // the dialog.
                TimePickerDialog picker = new TimePickerDialog(RoomManageActivity.this, (view, hour, minute) ->
                        dialog.setTime(String.format(Locale.getDefault(), "%02d:%02d", hour, minute)), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true);
                picker.setButton(DialogInterface.BUTTON_NEUTRAL, "清空", (d, which) -> dialog.setTime(""));
                picker.show();
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_date:
                // Only year, month and day are enabled in the picker, and the chosen date is
                // stored in yyyy-MM-dd format before the lists reload.
                DateUtils.showDateYMDhmDialog(null, this, new boolean[]{true, true, true, false, false, false}, (date, v) -> {
                    orderTime = DateUtils.date2String(date, "yyyy-MM-dd");
                    mBinding.tvDate.setText(orderTime);
                    presenter.list();
                });
                break;
            case R.id.tv_building:
                showDialog();
                buildingListPresenter.listBuilding(dataBack);
                break;
            case R.id.tv_floor:
                // Floors depend on a chosen building and arrive asynchronously after the building
                // pick, so the wheel can still be empty.
                if (TextUtils.isEmpty(buildingName)) {
                    ToastUtils.show("请选择楼栋");
                    return;
                }
                if (floorWheelList.size() == 0) {
                    ToastUtils.show("暂无可选楼层");
                    return;
                }
                DateUtils.showSelectDialog(this, floorWheelList, mFloorPosition, index -> {
                    mFloorPosition = index;
                    floName = floorWheelList.get(index).descName;
                    mBinding.tvFloor.setText(floName);
                    presenter.list();
                });
                break;
        }
    }

    /**
     * 刷新桌位和房间列表
     */
    public void refreshData(BuildingRoomDto dto) {
        // A null dto or null sublist yields an empty list; both adapters are notified in every
        // case.
        deskList.clear();
        roomList.clear();
        if (dto != null) {
            if (dto.deskList != null) {
                deskList.addAll(dto.deskList);
            }
            if (dto.roomList != null) {
                roomList.addAll(dto.roomList);
            }
        }
        deskAdapter.notifyDataSetChanged();
        roomAdapter.notifyDataSetChanged();
    }

    BuildingListPresenter.DataBack dataBack = new BuildingListPresenter.DataBack() {
        @Override
        public void findDataAllFinish() {
            dismissDialog();
        }

        @Override
        public void onListBuildingBack(List<String> list) {
            // Closes the loading dialog opened when the building label was tapped.
            dismissDialog();
            buildingWheelList.clear();
            if (list != null) {
                for (String name : list) {
                    buildingWheelList.add(new SelectWheelDto(name));
                }
            }
            // With no buildings, a toast is shown and no wheel opens.
            if (buildingWheelList.size() == 0) {
                ToastUtils.show("暂无可选择的楼栋");
                return;
            }
            DateUtils.showSelectDialog(RoomManageActivity.this, buildingWheelList, mBuildingPosition, index -> {
                mBuildingPosition = index;
                buildingName = buildingWheelList.get(index).descName;
                mBinding.tvBuilding.setText(buildingName);
                // 换楼栋后楼层重新选择
                floName = "";
                mFloorPosition = 0;
                mBinding.tvFloor.setText("");
                // Floors of the previous building are cleared before the new request, so they
                // cannot be offered. The list reloads filtered by date and building only until a
                // floor is picked.
                floorWheelList.clear();
                buildingListPresenter.listBuildingFlo(buildingName, dataBack);
                presenter.list();
            });
        }

        @Override
        public void onBuildingFloBack(List<FloorDto> list) {
            // Replaces the floor entries wholesale; there is no loading dialog to dismiss for this
            // request.
            floorWheelList.clear();
            if (list != null) {
                for (FloorDto floorDto : list) {
                    floorWheelList.add(new SelectWheelDto(floorDto.floorName));
                }
            }
        }

        @Override
        public void onDelete(FloorDto dto) {
        }
    };
}
