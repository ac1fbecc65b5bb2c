/*
 * Fetches the room list for RoomManageActivity, filtered by its order time, building name and
 * floor name, and hands the result to refreshData.
 */
package com.bratetra.shop.ui.home.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.dto.BuildingRoomDto;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.ui.home.RoomManageActivity;

public class RoomManagePresenter extends BasePresenter {

    private final RoomManageActivity activity;

    public RoomManagePresenter(RoomManageActivity activity) {
        this.activity = activity;
    }

    public void list() {
        // This is the same request the room list screen makes, but the first argument carries the
        // activity's orderTime instead of an empty string.
        HttpHelper.create().getRoomList(activity.orderTime, activity.buildingName, activity.floName).enqueue(new BaseCallback<Bean<BuildingRoomDto>>() {
            @Override
            protected void onSuccess(Bean<BuildingRoomDto> bean) {
                activity.refreshData(bean.getData());
            }
            @Override
            public void onFinish() {
                super.onFinish();
    }
        });
    }

}
