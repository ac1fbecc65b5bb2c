/*
 * Supplies GoodsFragment with its category list and goods lists and tells it when loading ends.
 * findData loads categories for the cached shop and a type. findGoodsData loads the goods of one
 * category and remembers that category in categoryId. tsGoodsList loads goods by package type.
 * change saves one item and then reloads the goods of the remembered category. Each request calls
 * findDataAllFinish from its onFinish override.
 */
package com.bratetra.shop.ui.goods.presenter;

import com.bratetra.shop.base.BaseFragmentPresenter;
import com.bratetra.shop.dto.GoodsDto;
import com.bratetra.shop.dto.MerchantInfoDto;
import com.bratetra.shop.dto.ShopCategoryDto;
import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.net.PageDto;
import com.bratetra.shop.ui.goods.GoodsFragment;
import com.bratetra.shop.utils.GsonUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GoodsPresenter extends BaseFragmentPresenter {
    private GoodsFragment fragment;
    /**
     * Holds the id from the last findGoodsData call; change relies on it, so calling change first
     * reloads with a null id.
     */
    private Long categoryId;

    public GoodsPresenter(GoodsFragment fragment) {
        this.fragment = fragment;
    }

    public void findData(String stgClassify) {
        MerchantInfoDto merchantInfoDto = DataHelper.getMerchantInfoDto();
        if (merchantInfoDto == null) return;
        HttpHelper.create().shopCategory(merchantInfoDto.getShopId(), stgClassify).enqueue(new BaseCallback<Bean<List<ShopCategoryDto>>>() {
            @Override
            protected void onSuccess(Bean<List<ShopCategoryDto>> bean) {
                fragment.refreshAdapter(bean.getData());
                // For a null or empty list findDataAllFinish is called here as well as from
                // onFinish, and a failure calls it from onFail too. The fragment can therefore see
                // it more than once for one request.
                if (bean.getData() == null || bean.getData().size() == 0) {
                    fragment.findDataAllFinish();
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                fragment.findDataAllFinish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                fragment.findDataAllFinish();
            }
        });
    }

    /**
     * The id is stored before the request is sent, so change refreshes this category even while
     * the load is still running. The type is not stored, so change's caller must pass the matching
     * value.
     */
    public void findGoodsData(Long id, String stgClassify) {
        categoryId = id;
        HttpHelper.create().goodsList(id, stgClassify).enqueue(new BaseCallback<PageDto<GoodsDto>>() {
            @Override
            protected void onSuccess(PageDto<GoodsDto> dto) {
                fragment.refreshGoodsList(dto.getRows());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                fragment.findDataAllFinish();
            }
        });
    }

    /**
     * Needs cached merchant info for the shop id. This path does not update categoryId, so a later
     * change still reloads the last category list rather than this package list.
     */
    public void tsGoodsList(String packageType) {
        MerchantInfoDto merchantInfoDto = DataHelper.getMerchantInfoDto();
        if (merchantInfoDto == null) return;
        HttpHelper.create().tsGoodsList(merchantInfoDto.getShopId(), packageType).enqueue(new BaseCallback<Bean<List<GoodsDto>>>() {
            @Override
            protected void onSuccess(Bean<List<GoodsDto>> bean) {
                fragment.refreshGoodsList(bean.getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                fragment.findDataAllFinish();
            }
        });
    }

    /**
     * Sends the item exactly as given, with no picture joining. On success it reloads by
     * categoryId and the given type, and there is no onFinish override, so findDataAllFinish comes
     * only from that reload.
     */
    public void change(GoodsDto item, String stgClassify) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(item));
        HttpHelper.create().goodsEdit(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                findGoodsData(categoryId, stgClassify);
            }
        });
    }
}
