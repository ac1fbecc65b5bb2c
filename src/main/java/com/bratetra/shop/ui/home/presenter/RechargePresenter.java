/*
 * Starts a shop recharge: it posts the amount, shop and pay channel to one of two recharge
 * endpoints, then passes the returned payment data to the shared PayHelper and reports the outcome
 * to RechargeActivity. recharge chooses the endpoint and pay hands a string to the helper. The
 * lifecycle hooks clear the helper on destroy, and on resume they treat a payment still in
 * progress as failed.
 */
package com.bratetra.shop.ui.home.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.dto.BankDto;
import com.bratetra.shop.dto.PayResultDto;
import com.bratetra.shop.dto.ShopRechargeDto;
import com.bratetra.shop.helper.pay.PayHelper;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.ui.home.RechargeActivity;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RechargePresenter extends BasePresenter {

    private final RechargeActivity activity;
    private List<BankDto> list = new ArrayList<>();
    /**
     * Obtained once from PayHelper.getInstance in the constructor and reused by pay, onResume and
     * onDestroy.
     */
    private PayHelper payHelper ;

    public RechargePresenter(RechargeActivity activity) {
        this.activity = activity;
        payHelper = PayHelper.getInstance(activity);
    }

    /**支付充值*/
    public void recharge(String payAmount, String payType, String shopId, String shopType) {
        ShopRechargeDto dto = new ShopRechargeDto();
        dto.setShopId(shopId);
        dto.setShopType(shopType);
        dto.setPayAmount(payAmount);

        // Only the exact string "alipay" maps to pay type "2". Any other value, e.g. "wechat", is
        // sent as "1" and takes the wxRecharge branch below. payType must not be null.
        if(payType.equals("alipay")) {
            dto.setPayType("2");
        } else {
            dto.setPayType("1");
        }
        // Shown before the request; the onFinish of whichever callback runs dismisses it.
        activity.showDialog();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(dto));
        if(payType.equals("alipay")) {
            HttpHelper.create().aliRecharge(body).enqueue(new BaseCallback<Bean<String>>() {
                @Override
                protected void onSuccess(Bean<String> bean) {
                    if(bean != null) {
                        // The server message is shown whatever the code; only code 200 goes on to
                        // payment.
                        ToastUtils.show(bean.getMsg());
                        if(bean.getCode() == 200) {
                            pay(payType, bean.getData());
                        }
                    }
                }
                @Override
                public void onFinish() {
                    super.onFinish();
                    activity.dismissDialog();
                }
            });
            // Returns here so the wxRecharge request below is not sent as well.
            return;
        }
        HttpHelper.create().wxRecharge(body).enqueue(new BaseCallback<Bean<PayResultDto>>() {
            @Override
            protected void onSuccess(Bean<PayResultDto> bean) {
                if(bean != null) {
                    ToastUtils.show(bean.getMsg());
                    if(bean.getCode() == 200) {
                        // The result object is turned back into a JSON string, so pay receives a
                        // string on both branches.
                        pay(payType,  GsonUtils.getInstance().toJson(bean.getData()));
                    }
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
                activity.dismissDialog();
            }
        });
    }

    public void pay(String payType, String data) {
        if( payHelper != null) {
            payHelper.clear();
        }
        // Each call installs a new callback bound to this data. true goes to onPaySuccess and
        // false to onPayFail, both with the same string.
        payHelper.setPayResultCallBack(b ->{
            if(b) {
                activity.onPaySuccess(data);
            } else {
                activity.onPayFail(data);
            }
        });
        payHelper.pay(payType, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(payHelper != null) {
            payHelper.clear();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the helper still reports a payment in progress when the screen resumes, this counts
        // as a failure and is reported with an empty string as data.
        if(payHelper != null && payHelper.isPayIng()) {
            activity.onPayFail("");
        }
    }

}
