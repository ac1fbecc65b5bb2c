/*
 * Requests one page of goods for SelectGoodsActivity, hands the rows to it, and signals in
 * onFinish that loading is done.
 */
package com.bratetra.shop.ui.home.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.dto.GoodsDto;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.net.PageDto;
import com.bratetra.shop.ui.home.SelectGoodsActivity;

public class SelectGoodsPresenter extends BasePresenter {

    /**
     * Public and never changed in this class, so moving to another page means setting it from
     * outside before calling findGoodsData. pageSize stays 10.
     */
    public int pageNum = 1;
    private int pageSize = 10;

    private final SelectGoodsActivity activity;

    public SelectGoodsPresenter(SelectGoodsActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call requests page pageNum of the goods list and hands the returned rows to refresh.
     */
    public void findGoodsData() {
        HttpHelper.create().goodsList(pageNum, pageSize).enqueue(new BaseCallback<PageDto<GoodsDto>>() {
            @Override
            protected void onSuccess(PageDto<GoodsDto> dto) {
                activity.refresh(dto.getRows());
            }
            @Override
            public void onFinish() {
                super.onFinish();
                activity.findDataAllFinish();
            }
        });
    }

}
