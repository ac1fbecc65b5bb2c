/*
 * Loads the building names, loads the floors of one building and deletes a building. Each call
 * reports through a DataBack passed in, instead of through a view held by the presenter. The two
 * list calls also signal findDataAllFinish from onFinish so the caller can end its loading state;
 * delete does not send that signal.
 */
package com.bratetra.shop.ui.home.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.dto.FloorDto;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.utils.ToastUtils;

import java.util.List;

public class BuildingListPresenter extends BasePresenter {


    public void listBuildingFlo(String buildingId, DataBack dataBack) {
        HttpHelper.create().selectList(buildingId).enqueue(new BaseCallback<Bean<List<FloorDto>>>() {
            @Override
            protected void onSuccess(Bean<List<FloorDto>> data) {
                // data.getData() is passed on without a null check, so the callback must accept a
                // null list.
                dataBack.onBuildingFloBack(data.getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Called from onFinish rather than onSuccess, so ending the caller's loading state
                // does not depend on the success branch.
                dataBack.findDataAllFinish();
            }
        });
    }

    public void listBuilding(DataBack dataBack) {
        HttpHelper.create().selectBuilding().enqueue(new BaseCallback<Bean<List<String>>>() {
            @Override
            protected void onSuccess(Bean<List<String>> data) {
                dataBack.onListBuildingBack(data.getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dataBack.findDataAllFinish();
            }
        });
    }

    public void delete(FloorDto dto, DataBack dataBack) {
        // Only buildingId is sent. The whole dto is handed back to onDelete so the caller can drop
        // that entry from its own list.
        HttpHelper.create().buildingDel(dto.buildingId).enqueue(new BaseCallback<Bean<Object>>() {

            @Override
            protected void onSuccess(Bean<Object> data) {
                ToastUtils.show("删除成功");
                dataBack.onDelete(dto);
            }
        });
    }

    /**
     * The caller implements this to receive both lists, the deleted item and the end-of-request
     * signal; the list arguments are passed through unchanged from the response.
     */
    public interface DataBack {
        void findDataAllFinish();

        void onListBuildingBack(List<String> list);

        void onBuildingFloBack(List<FloorDto> list);

        void onDelete(FloorDto dto);
    }
}
