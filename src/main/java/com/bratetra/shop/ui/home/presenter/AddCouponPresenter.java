/*
 * Saves a coupon by serializing the whole CouponDto to JSON with Gson. The result is posted to
 * couponEdit for an existing coupon or to couponAdd for a new one. Neither call reads the response
 * or shows a dialog; the activity simply closes once onSuccess runs.
 */
package com.bratetra.shop.ui.home.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.dto.CouponDto;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.ui.home.AddCouponActivity;
import com.bratetra.shop.utils.GsonUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddCouponPresenter extends BasePresenter {

    private final AddCouponActivity activity;

    public AddCouponPresenter(AddCouponActivity activity) {
        this.activity = activity;
    }

    public void change(CouponDto couponDto) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(couponDto));
        HttpHelper.create().couponEdit(body).enqueue(new BaseCallback<Bean<Object>>() {

            @Override
            protected void onSuccess(Bean<Object> data) {
                // No response code is checked here; reaching onSuccess is enough to close the edit
                // screen.
                activity.finish();
            }
        });
    }

    public void add(CouponDto couponDto) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(couponDto));
        HttpHelper.create().couponAdd(body).enqueue(new BaseCallback<Bean<Object>>() {

            @Override
            protected void onSuccess(Bean<Object> data) {
                // Same outcome as change: the response body is ignored and the screen closes.
                activity.finish();
            }
        });
    }
}
