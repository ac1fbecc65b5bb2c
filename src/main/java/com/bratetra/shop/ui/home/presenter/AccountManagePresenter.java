/*
 * Sends a new avatar URL for the merchant to the merchantEdit endpoint as the JSON body {"avatar":
 * url}, showing the activity's dialog while the request runs.
 */
package com.bratetra.shop.ui.home.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.ui.home.AccountManageActivity;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AccountManagePresenter extends BasePresenter {

    private final AccountManageActivity activity;

    public AccountManagePresenter(AccountManageActivity activity) {
        this.activity = activity;
    }

    public void uploadHead(final String url) {
        activity.showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("avatar", url);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
        HttpHelper.create().merchantEdit(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> data) {
                // The server message is toasted only for code 200. onHeadSuccess runs for any
                // response delivered to onSuccess, handing back the URL that was sent.
                if (data.getCode() == 200) {
                    ToastUtils.show(data.getMsg());
                }
                activity.onHeadSuccess(url);
            }

            @Override
            public void onFinish() {
                // The dialog is dismissed in onFinish rather than onSuccess, so closing it does
                // not depend on the success branch.
                super.onFinish();
                activity.dismissDialog();
            }
        });
    }
}
