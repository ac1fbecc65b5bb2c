/*
 * Saves a promotion activity by serializing the whole ActivityDto with Gson. The JSON is posted to
 * activityAdd for a new one or to activityEdit for a change. Neither request reads the reply; the
 * activity screen closes as soon as onSuccess fires.
 */
package com.bratetra.shop.ui.home.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.dto.ActivityDto;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.ui.home.AddFullMinusActivity;
import com.bratetra.shop.utils.GsonUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddFullMinusPresenter extends BasePresenter {

    private final AddFullMinusActivity activity;

    public AddFullMinusPresenter(AddFullMinusActivity activity) {
        this.activity = activity;
    }

    public void add(ActivityDto dto) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(dto));
        HttpHelper.create().activityAdd(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> data) {
                // No code check, unlike uploadHead, which tests for 200 before toasting.
                activity.finish();
            }
        });
    }

    public void change(ActivityDto dto) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(dto));
        HttpHelper.create().activityEdit(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> data) {
                // The edit path ends the same way as add, so the caller cannot tell the two apart
                // after closing.
                activity.finish();
            }
        });
    }

}
