/*
 * Lists rooms for the building and floor chosen in RoomListActivity and deletes a single room,
 * reporting each result back to that activity.
 */
package com.bratetra.shop.ui.home.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.dto.BuildingRoomDto;
import com.bratetra.shop.dto.RoomDto;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.ui.home.RoomListActivity;
import com.bratetra.shop.utils.ToastUtils;

public class RoomListPresenter extends BasePresenter {

    private final RoomListActivity activity;

    public RoomListPresenter(RoomListActivity activity) {
        this.activity = activity;
    }

    public void list( ) {
        // The first query argument is left empty here. The building and floor names are read from
        // the activity's fields at call time, not when the presenter is built.
        HttpHelper.create().getRoomList("", activity.buildingName, activity.floName).enqueue(new BaseCallback<Bean<BuildingRoomDto>>() {
            @Override
            protected void onSuccess(Bean<BuildingRoomDto> bean) {
                // Hands the whole building-room result to the activity unchanged.
                activity.refreshData(bean.getData());
            }
            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    public void delete(RoomDto roomDto) {
        HttpHelper.create().roomDel(roomDto.tableId).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                // Only code 200 tells the activity to drop this room. Other codes just show the
                // server message and leave the list unchanged.
                if(bean.getCode() == 200) {
                    ToastUtils.show("删除成功");
                    activity.onRemovedSuccess(roomDto);
                } else {
                    ToastUtils.show(bean.getMsg());
                }
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                // After the base handling, the failure message is shown as a toast.
                ToastUtils.show(message);
            }
        });
    }

}
