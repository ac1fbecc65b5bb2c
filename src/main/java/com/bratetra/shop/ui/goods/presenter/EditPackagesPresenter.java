/*
 * Backs the package edit screen. findGoodsDetail loads a package by String id through
 * packagesDetail and passes it to activity.config. findShopCategory loads the shop's categories of
 * a given type for activity.selectClassify. editGoods saves the package through the same goodsEdit
 * endpoint used for single goods. On success it posts event 21 and finishes the activity.
 */
package com.bratetra.shop.ui.goods.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.dto.GoodsDto;
import com.bratetra.shop.dto.MerchantInfoDto;
import com.bratetra.shop.dto.ShopCategoryDto;
import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.ui.goods.EditPackagesActivity;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.eventbus.MessageEventHelper;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditPackagesPresenter extends BasePresenter {

    private final EditPackagesActivity activity;

    public EditPackagesPresenter(EditPackagesActivity activity) {
        this.activity = activity;
    }

    public void findGoodsDetail(String id) {
        HttpHelper.create().packagesDetail(id).enqueue(new BaseCallback<Bean<GoodsDto>>() {
            @Override
            protected void onSuccess(Bean<GoodsDto> bean) {
                activity.config(bean.getData());
            }
        });
    }

    /**
     * 获取分类
     *
     * @param stgClassify 分类类型
     */
    public void findShopCategory(String stgClassify) {
        // Without cached merchant info, the method returns and the category picker gets no data.
        MerchantInfoDto merchantInfoDto = DataHelper.getMerchantInfoDto();
        if (merchantInfoDto == null) return;
        HttpHelper.create().shopCategory(merchantInfoDto.getShopId(), stgClassify)
                .enqueue(new BaseCallback<Bean<List<ShopCategoryDto>>>() {
                    @Override
                    protected void onSuccess(Bean<List<ShopCategoryDto>> bean) {
                        activity.selectClassify(bean.getData());
                    }
                });
    }

    /**
     * Pictures are comma-joined with the trailing comma removed. For example, ["p1","p2"] becomes
     * "p1,p2" and an empty list becomes "". Any goodsPics already on data is overwritten, and a
     * null list would fail in the loop.
     */
    public void editGoods(GoodsDto data, List<String> upLoadPictureList) {
        StringBuilder picBuilder = new StringBuilder();
        for (String picture : upLoadPictureList) {
            picBuilder.append(picture).append(",");
        }
        if (picBuilder.length() > 0) {
            data.setGoodsPics(picBuilder.substring(0, picBuilder.length() - 1));
        } else {
            data.setGoodsPics("");
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(data));
        HttpHelper.create().goodsEdit(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                // The event is sent before finishing, then the screen closes only after the server
                // accepted the save.
                MessageEventHelper.sendEmptyEvent(21);
                activity.finish();
            }
        });

    }

}
