/*
 * Pays an existing order for TransOrderActivity: recharge asks the server for payment data, pay
 * hands that data to the shared PayHelper, and the helper's callback reports success or failure
 * back to the activity with the order id. The payType string picks both the request code and the
 * endpoint, and both paths meet again in pay. onResume reports a failure if the helper still shows
 * a payment in progress, and onDestroy clears the helper. findShopInfo separately loads details
 * for the cached merchant's shop.
 */
package com.bratetra.shop.ui.home.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.dto.BankDto;
import com.bratetra.shop.dto.MerchantInfoDto;
import com.bratetra.shop.dto.PayResultDto;
import com.bratetra.shop.dto.ShopInfoDto;
import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.helper.pay.PayHelper;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.ui.home.TransOrderActivity;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * des 转帐充值
 */
public class TransRechargePresenter extends BasePresenter {
    private final TransOrderActivity activity;
    /**
     * Fetched once per presenter; pay, onResume and onDestroy all act on it, so its in-progress
     * state and callback are shared by those calls.
     */
    private PayHelper payHelper;
    private List<BankDto> list =new ArrayList<>();

    public TransRechargePresenter(TransOrderActivity activity) {
        this.activity = activity;
        payHelper = PayHelper.getInstance(activity);
    }

    /**
     * payType is compared with equals, so a null value throws before any request; every value
     * other than "alipay" is sent as "1" and goes to wxOrderPayment.
     */
    public void recharge(String payType,String orderId) {
        activity.showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("orderId",orderId);
        // The code chosen here and the endpoint chosen below rest on the same test, so they must
        // change together.
        if (payType.equals("alipay")){
            params.put("payType","2");
        }else {
            params.put("payType","1");
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(params));
        if (payType.equals("alipay")){
            HttpHelper.create().aliOrderPayment(requestBody).enqueue(new BaseCallback<Bean<String>>() {
                @Override
                protected void onSuccess(Bean<String> bean) {
                    activity.dismissDialog();
                    if (bean!=null){
                        ToastUtils.show(bean.getMsg());
                        // The server message is shown for any code; only 200 starts the
                        // client-side payment.
                        if (bean.getCode()==200){
                            pay(payType,bean.getData(),orderId);
                        }
                    }
                }
                @Override
                public void onFinish() {
                    super.onFinish();
                    activity.dismissDialog();
                }
            });
        }else {
            HttpHelper.create().wxOrderPayment(requestBody).enqueue(new BaseCallback<Bean<PayResultDto>>() {
                @Override
                protected void onSuccess(Bean<PayResultDto> bean) {
                    activity.dismissDialog();
                    if (bean!=null){
                        ToastUtils.show(bean.getMsg());
                        if (bean.getCode()==200){
                            // The structured result is turned back into JSON so that pay takes one
                            // string form for both payment types.
                            pay(payType,GsonUtils.getInstance().toJson(bean.getData()),orderId);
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

    }
    /**
     * The helper is cleared before a new callback is registered, so a result left from an earlier
     * attempt is not reported for this order; the lambda captures orderId for the activity.
     */
    public void pay(String payType,String payData,String orderId) {
        if (payHelper != null) {
            payHelper.clear();
        }
        payHelper.setPayResultCallBack(success -> {
            if (success) {
                activity.onPaySuccess(orderId);
            } else {
                activity.onPayFail(orderId);
            }
        });
        payHelper.pay(payType,payData);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (payHelper != null) {
            payHelper.clear();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The failure carries an empty order id because the presenter keeps no record of which
        // order is being paid.
        if (payHelper != null && payHelper.isPayIng()) {
            activity.onPayFail("");
        }
    }
    /**
     * Returns without a dialog or a request when no merchant info is cached.
     */
    public void findShopInfo(){
        MerchantInfoDto merchantInfoDto = DataHelper.getMerchantInfoDto();
        if (merchantInfoDto==null){
            return;
        }
        activity.showDialog();
        HttpHelper.create().shopInfo(merchantInfoDto.getShopId()).enqueue(new BaseCallback<Bean<ShopInfoDto>>() {
            @Override
            protected void onSuccess(Bean<ShopInfoDto> bean) {
                activity.config(bean.getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.dismissDialog();
            }
        });
    }

}
