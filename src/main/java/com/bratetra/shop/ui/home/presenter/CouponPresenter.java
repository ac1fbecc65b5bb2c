/*
 * Lists and deletes coupons for CouponActivity. list hands the server's coupon list to refreshData
 * and calls findDataAllFinish from onFinish. remove sends a delete request for one coupon and, on
 * success, passes the same CouponDto back to onRemovedSuccess.
 */
package com.bratetra.shop.ui.home.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.dto.CouponDto;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.net.RequestBodyFactory;
import com.bratetra.shop.ui.home.CouponActivity;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class CouponPresenter extends BasePresenter {
    private final CouponActivity activity;

    public CouponPresenter(CouponActivity activity) {
        this.activity = activity;
    }

    public void list() {
        HttpHelper.create().couponList().enqueue(new BaseCallback<Bean<List<CouponDto>>>() {
            @Override
            protected void onSuccess(Bean<List<CouponDto>> bean) {
                // The data is passed on without a check, so refreshData may receive null.
                activity.refreshData(bean.getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.findDataAllFinish();
            }
        });
    }

    public void remove(CouponDto couponDto) {
        HashMap<String, Object> params = new HashMap<>();
        // The endpoint takes an array of ids, so one coupon is removed per call by sending a
        // one-element array.
        params.put("couponIds", new long[]{couponDto.getCouponId()});
        // RequestBodyFactory turns the map into the request body, so the key name couponIds must
        // match what the server expects.
        RequestBody requestBody = RequestBodyFactory.createBody(params);
        HttpHelper.create().couponRemove(requestBody).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> objectBean) {
                // The instance the caller passed in is handed back, not anything from the
                // response.
                activity.onRemovedSuccess(couponDto);
            }
        });
    }
}
