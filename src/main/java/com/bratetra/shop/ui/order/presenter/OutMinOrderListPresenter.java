/*
 * Fetches pages of orders for OutOrderListFragment and tracks which page comes next. pageNum is
 * public state shared with the fragment, which resets it to 1 before a full reload. A non-empty
 * page goes to refresh and then advances pageNum, so the next scroll requests the page after it.
 * updateView runs in every successful response, and onFinish calls findDataAllFinish to stop the
 * refresh spinner.
 */
package com.bratetra.shop.ui.order.presenter;

import com.bratetra.shop.base.BaseFragmentPresenter;
import com.bratetra.shop.dto.OrderDto;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.net.PageDto;
import com.bratetra.shop.net.RequestBodyFactory;
import com.bratetra.shop.ui.order.fragment.OutOrderListFragment;
import com.bratetra.shop.utils.ToastUtils;

import java.util.HashMap;

import okhttp3.RequestBody;

public class OutMinOrderListPresenter extends BaseFragmentPresenter {
    private final OutOrderListFragment fragment;
    public int pageNum = 1;
    /**
     * Ten rows per request.
     */
    private int pageSize = 10;

    public OutMinOrderListPresenter(OutOrderListFragment fragment) {
        this.fragment = fragment;
    }

    public void findData(String orderState) {
        HttpHelper.create().orderList(orderState, pageNum, pageSize).enqueue(new BaseCallback<PageDto<OrderDto>>() {
            @Override
            protected void onSuccess(PageDto<OrderDto> api) {
                // A null response, null rows and zero rows all count as no data.
                boolean hasData;
                if (api != null && api.getRows() != null && api.getRows().size() > 0)
                    hasData = true;
                else hasData = false;

                if (hasData){
                    // pageNum is passed before the increment. Example: pageNum 1 with 10 rows
                    // replaces the list and moves to 2; a later call that gets 0 rows keeps 2, and
                    // updateView(false) shows the no-more toast.
                    fragment.refresh(api.getRows(), pageNum);
                    if (api.getRows() != null && api.getRows().size() > 0) pageNum++;
                }

                fragment.updateView(hasData);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                fragment.findDataAllFinish();
            }
        });
    }

    /**
     * 接单
     * @param dto
     */
    public void receivingOrder(OrderDto dto) {
        HttpHelper.create().orderReceiving(dto.getOrderId()).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> api) {
                ToastUtils.show("已接单");
                // Going back to page 1 makes the reload replace the whole list, so the accepted
                // order shows its new state.
                pageNum = 1;
                findData(fragment.orderState);
            }
        });
    }

    /**
     * 打印订单
     * @param dto
     */
    public void printerOrder(OrderDto dto) {
        HashMap<String, Object> params = new HashMap<>();
        // The id is sent as text.
        params.put("orderId",String.valueOf(dto.getOrderId()));
        RequestBody requestBody = RequestBodyFactory.createBody(params);
        HttpHelper.create().printOrder(requestBody).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> api) {
                pageNum = 1;
                findData(fragment.orderState);
            }
        });
    }
}
