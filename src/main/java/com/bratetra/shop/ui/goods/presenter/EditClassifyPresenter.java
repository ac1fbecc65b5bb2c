/*
 * Loads and saves shop categories for EditClassifyActivity over HTTP. findData fetches the
 * categories of one type for the cached shop and hands them to refreshAdapter. change and add post
 * a JSON body to the edit or create endpoint. On success, each posts event 23 and calls findData
 * with the same type, so the list on screen is rebuilt from the server. Without cached merchant
 * info, findData and add return before sending anything.
 */
package com.bratetra.shop.ui.goods.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.dto.MerchantInfoDto;
import com.bratetra.shop.dto.ShopCategoryDto;
import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.ui.goods.EditClassifyActivity;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.eventbus.MessageEventHelper;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditClassifyPresenter extends BasePresenter {
    private final EditClassifyActivity activity;

    public EditClassifyPresenter(EditClassifyActivity activity) {
        this.activity = activity;
    }

    /**
     * If no merchant info is cached there is no request and no callback, so the adapter keeps its
     * previous rows.
     */
    public void findData(String classifyType) {
        MerchantInfoDto merchantInfoDto = DataHelper.getMerchantInfoDto();
        if (merchantInfoDto == null) return;

        HttpHelper.create().shopCategory(merchantInfoDto.getShopId(), classifyType).enqueue(new BaseCallback<Bean<List<ShopCategoryDto>>>() {
            @Override
            protected void onSuccess(Bean<List<ShopCategoryDto>> bean) {
                activity.refreshAdapter(bean.getData());
            }
        });
    }

    /**
     * Sets the category type on the caller's own dto before serialising it, so that object holds
     * the new type even if the request fails.
     */
    public void change(ShopCategoryDto data, String stgClassify) {
        data.setCategoryType(stgClassify);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(data));
        HttpHelper.create().editCategory(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                MessageEventHelper.sendEmptyEvent(23);
                findData(stgClassify);
            }
        });
    }

    /**
     * Builds a new category from the dialog values. Status, name and type are sent exactly as
     * given, and the shop id comes from the cached merchant info.
     */
    public void add(String status, String classifyName, String stgClassify) {
        MerchantInfoDto merchantInfoDto = DataHelper.getMerchantInfoDto();
        if (merchantInfoDto == null) return;
        ShopCategoryDto dto = new ShopCategoryDto();
        dto.setCategoryStatus(status);
        dto.setCategoryName(classifyName);
        dto.setShopId(merchantInfoDto.getShopId());
        dto.setCategoryType(stgClassify);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(dto));

        HttpHelper.create().createCategory(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                // The event is posted before the reload starts, so listeners run before the fresh
                // list arrives.
                MessageEventHelper.sendEmptyEvent(23);
                findData(stgClassify);
            }
        });
    }
}
