/*
 * Loads and acts on a single order for TSOrderDetailsActivity. findOrderDetails fetches the order
 * by the orderId field, keeps the result in orderDto and passes it to activity.config, and most
 * actions re-run it on success so the screen shows the server's current state. The order id comes
 * from different places per action. receivingOrder, cancelCanteenOrder, sendSmsOrder and agree
 * read orderDto, which stays null until a details request has succeeded, while the others use the
 * orderId field or an id argument. hx closes the activity instead of reloading.
 */
package com.bratetra.shop.ui.order.presenter;

import android.os.Handler;
import android.widget.TextView;
import android.widget.Toast;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.dto.OrderDto;
import com.bratetra.shop.helper.Mp3Utils;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.net.RequestBodyFactory;
import com.bratetra.shop.ui.order.TSOrderDetailsActivity;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ToastUtils;
import com.bratetra.shop.utils.Utils;
import com.bratetra.shop.utils.eventbus.MessageEventHelper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TSOrderDetailsPresenter extends BasePresenter {

    /**
     * Last order returned by findOrderDetails. It is null until the first successful load, so
     * methods that read it must run after that.
     */
    public OrderDto orderDto;
    /**
     * The caller must set this before findOrderDetails. addRemark, receiveGoods and pszqx send
     * this field, not the id inside orderDto.
     */
    public long orderId;
    private final TSOrderDetailsActivity activity;

    public TSOrderDetailsPresenter(TSOrderDetailsActivity activity) {
        this.activity = activity;
    }

    public void findOrderDetails() {
        HttpHelper.create().orderDetails(orderId).enqueue(new BaseCallback<Bean<OrderDto>>() {
            @Override
            protected void onSuccess(Bean<OrderDto> bean) {
                // Stored before the activity is configured, so actions started from the configured
                // screen read this order.
                orderDto = bean.getData();
                activity.config(bean.getData());
            }
        });
    }

    /**
     * 接单
     */
    public void receivingOrder() {
        // Needs orderDto to be loaded, and uses its id rather than the orderId field.
        HttpHelper.create().orderReceiving(orderDto.getOrderId()).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                ToastUtils.show("已接单");
                findOrderDetails();
            }
        });
    }

    //退单
    public void cancelCanteenOrder() {
        activity.showDialog();
        HttpHelper.create().cancelCanteenOrder(orderDto.getOrderId()).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                ToastUtils.show(StringUtils.removeNull(bean.getMsg()));
                // The message is shown for any response that reaches onSuccess, but event 22 and
                // the reload only happen when the response code is 200.
                if (bean.getCode() == 200) {
                    MessageEventHelper.sendEmptyEvent(22);
                    findOrderDetails();
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.dismissDialog();
            }
        });
    }

    /**
     * 发送确认信息
     */
    public void sendSmsOrder(TextView view) {
        HttpHelper.create().sendSmsOrder(orderDto.getOrderId()).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                // Unlike the list presenter, this does not reload the order after sending.
                view.setText("再次发送确认信息");
                ToastUtils.showCenter("已发送", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * 添加备注
     */
    public void addRemark(String roomNumber, String tableNumber) {
        activity.showDialog();
        Map<String, Object> mMap = new HashMap<>();
        // The orderId field, not orderDto, supplies the id here. Gson then serializes the map into
        // the JSON body.
        mMap.put("orderId", orderId);
        mMap.put("roomNumber", roomNumber);
        mMap.put("tableNumber", tableNumber);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(mMap));
        HttpHelper.create().addRemark(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                ToastUtils.show("添加成功");
                findOrderDetails();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.dismissDialog();
            }
        });
    }

    /**
     * 修改订单
     */
    public void changeOrder(String changeType, String orderId, String itemId, TextView view, int number,
                            int itemType) {
        // The orderId parameter, not the field, is sent. An itemType of 1 sends itemId as
        // packageId, and any other value sends it as productId.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("changeType", changeType);//0 减 1加
        mMap.put("orderId", orderId);
        if (itemType == 1) {
            mMap.put("packageId", itemId);
        } else {
            mMap.put("productId", itemId);
        }
        activity.showDialog();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(mMap));
        HttpHelper.create().changeOrder(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                // Worked example: with number 3, changeType "0" sets the view to 2 and "1" sets it
                // to 4. With number 1 a decrement leaves the text unchanged, and any changeType
                // other than "0" counts as an increment. Both paths then send event 22 and reload.
                if (changeType.equals("0")) {//减
                    if (number != 1) {
                        view.setText((number - 1) + "");
                    }
                } else {  //加
                    view.setText((number + 1) + "");
                }
                MessageEventHelper.sendEmptyEvent(22);
                findOrderDetails();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.dismissDialog();
            }
        });

    }


    /**
     * 同意取消订单
     */
    public void agree() {
        HashMap<String, Object> mMap = new HashMap<>();
        // Needs orderDto loaded with a non-null cancel application. Its cancelId is the only value
        // sent.
        mMap.put("cancelId", orderDto.getOrderApplyCancel().getCancelId());
        RequestBody body = RequestBodyFactory.createBody(mMap);
        HttpHelper.create().cancelAgree(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                findOrderDetails();
            }
        });
    }

    /**
     * 收货确认
     */
    public void receiveGoods() {
        Map<String, Object> mMap = new HashMap<>();
        // Sends the orderId field as JSON, and on success only the details are reloaded.
        mMap.put("orderId", orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(mMap));
        HttpHelper.create().receiveGoods(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                findOrderDetails();

            }
        });
    }

    /**
     * 配送中取消
     */
    public void pszqx(Long cancelId) {
        Map<String, Object> mMap = new HashMap<>();
        // approveStatus is always sent as "1", alongside the orderId field and the given cancelId.
        mMap.put("orderId", orderId);
        mMap.put("approveStatus", "1");
        mMap.put("cancelId", cancelId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(mMap));
        HttpHelper.create().pszqx(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                findOrderDetails();

            }
        });
    }


    /**
     * 核销订单
     */
    public void hx(String orderId) {
        // The id comes from the argument, not from the field or orderDto.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("orderId", orderId);
        RequestBody body = RequestBodyFactory.createBody(mMap);
        HttpHelper.create().hxOrder(body).enqueue(new BaseCallback<Bean<Object>>(false) {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                Mp3Utils.getInstance().play("self_get_goods.mp3");
                // A Handler posts activity.finish 300 ms after the sound is started, deferring the
                // screen closing.
                new Handler().postDelayed(() -> activity.finish(), 300);
            }

            @Override
            public void analysisFail(Bean bean) {
                // The base failure handling runs first. Code 501 then plays its own sound instead
                // of a toast, and any other code shows the server message after
                // StringUtils.removeNull.
                super.analysisFail(bean);
                if (bean.getCode() == 501) {
                    Mp3Utils.getInstance().play("wu_chongfuhexiao.mp3");
                } else {
                    ToastUtils.showCenter(StringUtils.removeNull(bean.getMsg()), Toast.LENGTH_SHORT);
                }
            }
        });
    }



    public void getVirtualNumber(String numberA, String numberB) {
        // Uses org.json rather than Gson. A JSONException is only printed, and the request is
        // still sent with whatever was put.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bindNumberA", numberA);
            jsonObject.put("bindNumberB", numberB);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), jsonObject.toString());
        HttpHelper.create().getVirtualNumber(body).enqueue(new BaseCallback<Bean<String>>() {
            @Override
            protected void onSuccess(Bean<String> bean) {
                // The string data from the response is passed to Utils.callPhone together with the
                // activity.
                Utils.callPhone(bean.getData(), activity);
            }

            @Override
            public void onFinish() {
                // Adds nothing beyond the base onFinish.
                super.onFinish();
            }
        });
    }
}
