/*
 * Backs the goods edit screen. findGoodsDetail loads one goods item into activity.config.
 * findShopCategory loads the shop's categories of a given type for activity.selectClassify.
 * editGoods writes the uploaded pictures into the dto and sends it to the goods edit endpoint,
 * then posts event 21 and finishes the activity. The three requests are independent, and each one
 * touches the activity only from its success callback.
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
import com.bratetra.shop.ui.goods.EditGoodsActivity;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.eventbus.MessageEventHelper;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditGoodsPresenter extends BasePresenter {
    private final EditGoodsActivity activity;

    public EditGoodsPresenter(EditGoodsActivity activity) {
        this.activity = activity;
    }

    public void findGoodsDetail(Long id) {
        HttpHelper.create().goodsDetail(id).enqueue(new BaseCallback<Bean<GoodsDto>>() {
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
        // Without cached merchant info, nothing is requested and selectClassify is never called.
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
     * Joins the pictures with commas and drops the trailing comma. For example, ["a.jpg","b.jpg"]
     * gives "a.jpg,b.jpg" and an empty list gives "". This replaces any earlier goodsPics on data,
     * and the list must not be null.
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
                // Event 21 is posted before finish, so it goes out while this activity still
                // exists.
                MessageEventHelper.sendEmptyEvent(21);
                activity.finish();
            }
        });

    }
}
