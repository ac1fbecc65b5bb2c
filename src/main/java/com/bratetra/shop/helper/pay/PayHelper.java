/*
 * Keeps one shared instance, and every getInstance call replaces its activity, so pay starts from
 * the activity passed most recently. pay sets payIng. The listener then clears payIng and passes
 * the paid flag to whatever callback is set when the result arrives, not the one set when pay was
 * called. clear removes the callback and resets payIng.
 */
package com.bratetra.shop.helper.pay;

import android.app.Activity;

import pay.standin.AlipayStandIn;
import pay.standin.PayResultListener;
import pay.standin.WechatPayStandIn;

/**
 * 支付帮助类：把服务端返回的支付数据交给支付宝或微信支付，结果通过 PayResultCallBack 回调。
 * payType "alipay" 走支付宝（data 为订单串），其他值走微信（data 为 PayResultDto 的 JSON）。
 */
public class PayHelper {

    private static PayHelper instance;

    private Activity activity;
    private PayResultCallBack payResultCallBack;
    /**
     * 已发起支付、还没有收到结果
     */
    private boolean payIng;

    public interface PayResultCallBack {
        void callBack(boolean success);
    }

    public static PayHelper getInstance(Activity activity) {
        if (instance == null) {
            instance = new PayHelper();
        }
        // The activity is overwritten on every call, and the static instance keeps a reference to
        // the last one until the next call.
        instance.activity = activity;
        return instance;
    }

    public void setPayResultCallBack(PayResultCallBack payResultCallBack) {
        this.payResultCallBack = payResultCallBack;
    }

    public boolean isPayIng() {
        return payIng;
    }

    public void pay(String payType, String data) {
        payIng = true;
        // The code argument is ignored; only paid reaches the callback.
        PayResultListener listener = (paid, code) -> {
            payIng = false;
            if (payResultCallBack != null) {
                payResultCallBack.callBack(paid);
            }
        };
        if ("alipay".equals(payType)) {
            AlipayStandIn.pay(activity, data, listener);
        } else {
            WechatPayStandIn.pay(activity, data, listener);
        }
    }

    /**
     * 清除回调和支付中状态
     */
    public void clear() {
        payResultCallBack = null;
        payIng = false;
    }
}
