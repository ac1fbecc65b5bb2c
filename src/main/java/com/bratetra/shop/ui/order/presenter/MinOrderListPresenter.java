/*
 * Fetches order pages for a state through HttpHelper and passes the results to OrderListFragment.
 * pageNum is shared with the fragment, which resets it to 1 for a fresh load. Each non-empty
 * response advances it by one, and an empty response leaves it, so the same page is asked for
 * again next time.
 */
package com.bratetra.shop.ui.order.presenter;

import com.bratetra.shop.base.BaseFragmentPresenter;
import com.bratetra.shop.dto.OrderDto;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.net.PageDto;
import com.bratetra.shop.ui.order.fragment.OrderListFragment;

public class MinOrderListPresenter extends BaseFragmentPresenter {
    private final OrderListFragment fragment;
    public int pageNum = 1;
    private int pageSize = 10;


    public MinOrderListPresenter(OrderListFragment fragment) {
        this.fragment = fragment;
    }


    public void findData(String orderState) {
        HttpHelper.create().orderList(orderState, pageNum, pageSize).enqueue(new BaseCallback<PageDto<OrderDto>>() {
            @Override
            protected void onSuccess(PageDto<OrderDto> dto) {
                // Example: ten rows on page 1 call refresh(rows, 1) and pageNum becomes 2, while
                // an empty response on page 3 leaves pageNum at 3 and calls updateView(false),
                // which shows the no-more-data toast.
                boolean hasData = dto != null && dto.getRows() != null && dto.getRows().size() > 0;
                if (hasData) {
                    fragment.refresh(dto.getRows(), pageNum);
                    if (dto.getRows() != null && dto.getRows().size() > 0) {
                        pageNum++;
                    }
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

    public void receivingOrder(OrderDto orderDto) {
        HttpHelper.create().orderReceiving(orderDto.getOrderId()).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                // After receipt is confirmed, the list reloads from page 1, replacing what is
                // shown with fresh data.
                pageNum = 1;
                findData(fragment.orderState);
            }
        });
    }
}
