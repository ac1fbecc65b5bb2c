/*
 * Shows the shop's desks and rooms as two lists, filtered by building and floor, and lets the user
 * delete an entry or add one through RoomAddDialog. The presenter's list() runs on create, after
 * each building or floor pick and after the add dialog reports back. Its result arrives in
 * refreshData, which replaces both lists wholesale. Building and floor choices go through a second
 * presenter that replies to the shared dataBack callback. Picking a building resets the floor and
 * requests that building's floors, and those floors fill the floor wheel. Deletion goes through
 * presenter.delete and comes back through onRemovedSuccess.
 */
package com.bratetra.shop.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.base.BaseRVAdapter;
import com.bratetra.shop.base.BaseViewHolder;
import com.bratetra.shop.databinding.ActivityRoomListBinding;
import com.bratetra.shop.dto.BuildingRoomDto;
import com.bratetra.shop.dto.FloorDto;
import com.bratetra.shop.dto.RoomDto;
import com.bratetra.shop.dto.SelectWheelDto;
import com.bratetra.shop.helper.DateUtils;
import com.bratetra.shop.ui.home.presenter.BuildingListPresenter;
import com.bratetra.shop.ui.home.presenter.RoomListPresenter;
import com.bratetra.shop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 桌位/房间管理：按楼栋、楼层查看桌位和房间，可删除，可添加桌位（type 1）或房间（type 2）
 */
public class RoomListActivity extends BaseActivity<ActivityRoomListBinding, RoomListPresenter> implements View.OnClickListener {

    /**
     * 当前筛选的楼栋和楼层，RoomListPresenter.list 读取；为空表示全部
     */
    public String buildingName = "";
    /**
     * Set only from the floor wheel, and cleared to empty whenever a different building is picked.
     */
    public String floName = "";

    /**
     * The backing lists are final and only changed in place (clear, addAll, remove), so the lists
     * handed to the adapters in initView stay the ones that refreshData and onRemovedSuccess
     * update.
     */
    private final List<RoomDto> deskList = new ArrayList<>();
    private final List<RoomDto> roomList = new ArrayList<>();
    private BaseRVAdapter<RoomDto> deskAdapter;
    private BaseRVAdapter<RoomDto> roomAdapter;

    /**
     * Not registered through setPresenter; it is used only to fetch building names and floors, and
     * it answers through dataBack.
     */
    private final BuildingListPresenter buildingListPresenter = new BuildingListPresenter();
    /**
     * Wheel entries for the selection dialogs; floorWheelList stays empty until a building is
     * picked and its floors arrive.
     */
    private final List<SelectWheelDto> buildingWheelList = new ArrayList<>();
    private final List<SelectWheelDto> floorWheelList = new ArrayList<>();
    /**
     * Index of the last picked entry, passed as the wheel's initial selection; mFloorPosition goes
     * back to 0 when the building changes.
     */
    private int mBuildingPosition = 0;
    private int mFloorPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_room_list);
        mBinding.setActivity(this);
        setPresenter(new RoomListPresenter(this));
        // initView has to run before presenter.list(), because refreshData calls
        // notifyDataSetChanged on the adapters that initView creates.
        initView();
        presenter.list();
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvBuilding.setOnClickListener(this);
        mBinding.tvFloor.setOnClickListener(this);
        mBinding.tvAddDesk.setOnClickListener(this);
        mBinding.tvAddRoom.setOnClickListener(this);
        deskAdapter = createAdapter(deskList);
        roomAdapter = createAdapter(roomList);
        mBinding.rvDesk.setAdapter(deskAdapter);
        mBinding.rvRoom.setAdapter(roomAdapter);
    }

    /**
     * Desks and rooms share one item layout. A desk (tableType "1") with tableName "8" in building
     * "A", floor "2F" shows "桌号：8（A,2F）"; any other type shows "8（A,2F）".
     */
    private BaseRVAdapter<RoomDto> createAdapter(List<RoomDto> data) {
        return new BaseRVAdapter<RoomDto>(this, data) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_building_desc;
            }

            @Override
            public void onBind(BaseViewHolder holder, int position) {
                RoomDto dto = getData(position);
                TextView tvDesc = holder.getView(R.id.tvDesc);
                String name = "1".equals(dto.tableType) ? "桌号：" + dto.tableName : dto.tableName;
                tvDesc.setText(name + "（" + dto.buildingName + "," + dto.floorName + "）");
                ImageView ivDelete = holder.getView(R.id.ivDelete);
                // The lambda captures the dto bound at this position; when a recycled holder is
                // bound again, its listener is replaced.
                ivDelete.setOnClickListener(v -> presenter.delete(dto));
            }
        };
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_building:
                // The loading dialog is closed again in onListBuildingBack or findDataAllFinish.
                showDialog();
                buildingListPresenter.listBuilding(dataBack);
                break;
            case R.id.tv_floor:
                // Floors depend on a chosen building. They load asynchronously after the building
                // pick, so a quick tap can still find the floor wheel empty.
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
            case R.id.tv_add_desk:
                showAddDialog(1);
                break;
            case R.id.tv_add_room:
                showAddDialog(2);
                break;
        }
    }

    private void showAddDialog(int type) {
        RoomAddDialog dialog = new RoomAddDialog(this, type);
        // The new entry is not added locally; the dialog's callback reloads both lists from the
        // presenter.
        dialog.setOnDialogClick(() -> presenter.list());
        dialog.show();
    }

    /**
     * 刷新桌位和房间列表
     */
    public void refreshData(BuildingRoomDto dto) {
        // A null dto, or a null desk or room list, leaves that list empty; both adapters are
        // notified in every case.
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

    /**
     * 删除成功
     */
    public void onRemovedSuccess(RoomDto dto) {
        // The dto may be in either list, so it is removed from both. List.remove matches by equals
        // and does nothing when the item is absent.
        deskList.remove(dto);
        roomList.remove(dto);
        deskAdapter.notifyDataSetChanged();
        roomAdapter.notifyDataSetChanged();
    }

    /**
     * One callback instance serves both the building-name request and the floor request.
     */
    BuildingListPresenter.DataBack dataBack = new BuildingListPresenter.DataBack() {
        @Override
        public void findDataAllFinish() {
            dismissDialog();
        }

        @Override
        public void onListBuildingBack(List<String> list) {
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
            DateUtils.showSelectDialog(RoomListActivity.this, buildingWheelList, mBuildingPosition, index -> {
                mBuildingPosition = index;
                buildingName = buildingWheelList.get(index).descName;
                mBinding.tvBuilding.setText(buildingName);
                // 换楼栋后楼层重新选择
                floName = "";
                mFloorPosition = 0;
                mBinding.tvFloor.setText("");
                // Floors of the previous building are dropped before the new request, so the floor
                // wheel can never offer them. Meanwhile the list reloads filtered by building
                // alone.
                floorWheelList.clear();
                buildingListPresenter.listBuildingFlo(buildingName, dataBack);
                presenter.list();
            });
        }

        @Override
        public void onBuildingFloBack(List<FloorDto> list) {
            // Replaces the floor entries wholesale; no loading dialog is open for this request, so
            // none is dismissed.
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
