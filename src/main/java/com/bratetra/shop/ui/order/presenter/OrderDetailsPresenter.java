/*
 * Drives the order details screen. It loads one order by orderId, stores it in orderDto and passes
 * it to the activity to draw. Most actions (accept, agree to cancel, receive goods, cancel
 * approval, refund) send one request and reload the details on success, so the screen shows the
 * new state. orderId must be set before any load, and orderDto must be loaded before the actions
 * that read it. Pickup verification instead plays a sound and closes the screen, and the
 * virtual-number request ends in a phone call.
 */
package com.bratetra.shop.ui.order.presenter;

import android.os.Handler;
import android.widget.Toast;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.dto.OrderDto;
import com.bratetra.shop.helper.Mp3Utils;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.net.RequestBodyFactory;
import com.bratetra.shop.ui.order.OrderDetailsActivity;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ToastUtils;
import com.bratetra.shop.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsPresenter extends BasePresenter {
    private final OrderDetailsActivity activity;
    /**
     * Stays null until findOrderDetails first succeeds.
     */
    public OrderDto orderDto;
    /**
     * Set by the caller and read by findOrderDetails, receiveGoods and pszqx; the other actions
     * take their id from orderDto or from a parameter.
     */
    public long orderId;

    public OrderDetailsPresenter(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    public void findOrderDetails(){
        HttpHelper.create().orderDetails(orderId).enqueue(new BaseCallback<Bean<OrderDto>>() {
            @Override
            protected void onSuccess(Bean<OrderDto> api) {
                // orderDto is stored before config runs, so actions started from the drawn screen
                // use the same order.
                orderDto = api.getData();
                activity.config(api.getData());
            }
        });
    }

    public void receivingOrder() {
        // The id comes from orderDto rather than the orderId field, so the details must already be
        // loaded.
        HttpHelper.create().orderReceiving(orderDto.getOrderId()).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> api) {
                ToastUtils.show("已接单");
                findOrderDetails();
            }
        });
    }

    //同意取消申请
    public void agree() {
        HashMap<String, Object> params = new HashMap<>();
        // orderDto and its cancel-apply record must both be present, or this line throws.
        params.put("cancelId", orderDto.getOrderApplyCancel().getCancelId());
        RequestBody requestBody = RequestBodyFactory.createBody(params);
        HttpHelper.create().cancelAgree(requestBody).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> api) {
                findOrderDetails();
            }
        });
    }
    //收货
    public void receiveGoods(){
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        // The body is built directly as Gson JSON, while agree goes through RequestBodyFactory.
        RequestBody requestBody =  RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(params));
        HttpHelper.create().receiveGoods(requestBody).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> api) {
                findOrderDetails();
            }
        });
    }

    /**
     * 提交取消申请审批，approveStatus 为 1
     */
    public void pszqx(Long cancelId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId",orderId);
        // RefuseCancelPresenter sends "2" to this same endpoint for a refusal.
        params.put("approveStatus","1");
        params.put("cancelId",cancelId);
        RequestBody requestBody =  RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(params));
        HttpHelper.create().pszqx(requestBody).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> api) {
                findOrderDetails();
            }
        });
    }

    /**
     *上门自取订单核销
     */
    public void hx(String orderId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        RequestBody requestBody = RequestBodyFactory.createBody(params);
        HttpHelper.create().hxOrder(requestBody).enqueue(new BaseCallback<Bean<Object>>(false) {
            @Override
            protected void onSuccess(Bean<Object> api) {
                // On success the sound plays and the screen closes 300 ms later, with no reload.
                Mp3Utils.getInstance().play("self_get_goods.mp3");
                new Handler().postDelayed(()->{
                    //关闭界面
                    activity.finish();
                },300);
            }

            @Override
            public void analysisFail(Bean api) {
                super.analysisFail(api);
                // Code 501 gets a sound only; any other failure shows the server message centred,
                // after StringUtils.removeNull.
                if (api.getCode() == 501)
                    Mp3Utils.getInstance().play("wu_chongfuhexiao.mp3");
                else
                    ToastUtils.showCenter(StringUtils.removeNull(api.getMsg()), Toast.LENGTH_SHORT);
            }
        });
    }

    public void getVirtualNumber(String bindNumberA, String bindNumberB) {
        JSONObject data = new JSONObject();
        // put with a literal key and a String value does not throw here, so the catch only logs.
        try {
            data.put("bindNumberA", bindNumberA);
            data.put("bindNumberB", bindNumberB);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody rb = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), data.toString());

        HttpHelper.create().getVirtualNumber(rb).enqueue(new BaseCallback<Bean<String>>() {
            @Override
            protected void onSuccess(Bean<String> api) {
                // The number returned by the server is the one dialled, not either bound number.
                Utils.callPhone(api.getData(), activity);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    public void merchantOrderRefund(String orderId) {
        HttpHelper.create().merchantOrderRefund(orderId).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> api) {
                // The body must also carry code 200; any other code leaves the screen unchanged
                // and shows no toast.
                if (api.getCode() == 200){
                    ToastUtils.show("订单取消成功");
                    findOrderDetails();
                }
            }
        });
    }
}
