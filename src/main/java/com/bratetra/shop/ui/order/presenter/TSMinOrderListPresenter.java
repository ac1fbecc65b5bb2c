/*
 * Drives a paged order list in TSOrderListFragment through HttpHelper network calls. findData
 * requests one page for the given order state using the shared pageNum and pageSize, hands
 * non-empty rows to the fragment, and then advances pageNum. The order actions (accept, print,
 * cancel, remark, send confirmation) each reset pageNum to 1 on success and call findData with
 * fragment.orderState, so the list is fetched again from the first page. Where a progress dialog
 * is shown, it is shown before the request and dismissed in the callback's onFinish.
 */
package com.bratetra.shop.ui.order.presenter;

import android.app.Dialog;
import android.widget.TextView;
import android.widget.Toast;

import com.bratetra.shop.base.BaseFragmentPresenter;
import com.bratetra.shop.dto.OrderDto;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.net.PageDto;
import com.bratetra.shop.net.RequestBodyFactory;
import com.bratetra.shop.ui.order.fragment.TSOrderListFragment;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TSMinOrderListPresenter extends BaseFragmentPresenter {

    /**
     * Page to request next. findData reads it both for the request and when passing rows to the
     * fragment, and it only grows after a non-empty page.
     */
    public int pageNum = 1;
    /**
     * Fixed page size sent with every list request.
     */
    private int pageSize = 10;
    private final TSOrderListFragment fragment;

    public TSMinOrderListPresenter(TSOrderListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Worked example: with pageNum 1 and ten rows returned, the fragment gets refresh(rows, 1) and
     * pageNum becomes 2, so the next call fetches page 2. An empty or null page leaves pageNum
     * unchanged and only calls updateView(false).
     */
    public void findData(String orderState) {
        HttpHelper.create().orderCanteenList(orderState, pageNum, pageSize).enqueue(new BaseCallback<PageDto<OrderDto>>() {
            @Override
            protected void onSuccess(PageDto<OrderDto> dto) {
                // A null page, null rows or an empty list all count as no data.
                boolean hasData = dto != null && dto.getRows() != null && dto.getRows().size() > 0;
                if (hasData) {
                    fragment.refresh(dto.getRows(), pageNum);
                    if (dto.getRows() != null && dto.getRows().size() > 0) {
                        pageNum++;
                    }
                }
                // Runs whether or not rows arrived, passing the hasData flag to the fragment.
                fragment.updateView(hasData);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The fragment is told the load ended after the base class's onFinish has run.
                fragment.findDataAllFinish();
            }
        });
    }

    /**
     * 接单
     */
    public void receivingOrder(OrderDto dto) {
        HttpHelper.create().orderReceiving(dto.getOrderId()).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                ToastUtils.show("已接单");
                // Reset before findData so the reload starts at page 1 and the fragment receives
                // page number 1 with the rows.
                pageNum = 1;
                findData(fragment.orderState);
            }
        });
    }

    /**
     * 打印
     */
    public void printerOrder(OrderDto dto) {
        HashMap<String, String> mMap = new HashMap<>();
        // The order id is put in the map as a string before RequestBodyFactory.createBody builds
        // the body.
        mMap.put("orderId", String.valueOf(dto.getOrderId()));
        RequestBody body = RequestBodyFactory.createBody(mMap);
        HttpHelper.create().printOrder(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                pageNum = 1;
                findData(fragment.orderState);
            }
        });
    }

    //取消订单
    public void cancelCanteenOrder(Long orderId) {
        HttpHelper.create().cancelCanteenOrder(orderId).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                ToastUtils.showCenter("订单已取消", Toast.LENGTH_SHORT);
                pageNum = 1;
                findData(fragment.orderState);
            }
        });
    }

    /**
     * 添加备注
     */
    public void addRemark(String orderId, String tableNumber, String roomNumber, Dialog dialog) {
        // This progress dialog is dismissed in onFinish, while the caller's dialog is dismissed
        // only on success.
        fragment.showDialog();
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("orderId", orderId);
        mMap.put("roomNumber", roomNumber);
        mMap.put("tableNumber", tableNumber);
        // Gson serializes the map into a JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(mMap));
        HttpHelper.create().addRemark(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                dialog.dismiss();
                pageNum = 1;
                findData(fragment.orderState);
                ToastUtils.show(StringUtils.removeNull(bean.getMsg()));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                fragment.dismissDialog();
            }
        });
    }


    /**
     * 发送确认信息
     */
    public void sendSmsOrder(OrderDto dto, TextView view) {
        fragment.showDialog();
        HttpHelper.create().sendSmsOrder(dto.getOrderId()).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                ToastUtils.showCenter("已发送", Toast.LENGTH_SHORT);
                // The button text changes only after the server accepts the send, and the list is
                // then reloaded from page 1.
                view.setText("再次发送确认信息");
                pageNum = 1;
                findData(fragment.orderState);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                fragment.dismissDialog();
            }
        });
    }

}
