package com.bratetra.shop.net;

import android.app.Activity;

import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.utils.ActivityManager;
import com.bratetra.shop.utils.L;
import com.bratetra.shop.utils.LoginDialog;
import com.bratetra.shop.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for answers wrapped in Bean (or PageDto). Code 200 goes to onSuccess. Code 401 clears
 * the stored login and opens the login dialog, with neither onSuccess nor onFail called. Any
 * other code toasts msg (unless built with false), then goes to analysisFail and onFail. A
 * network failure toasts and goes to onFail(""). onFinish runs last in every case.
 */
public abstract class BaseCallback<T> implements Callback<T> {
    private Boolean showToast = true;

    public BaseCallback() {

    }

    public BaseCallback(Boolean showToast) {
        this.showToast = showToast;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T res = response.body();
        if (res instanceof Bean) {
            Bean body = (Bean) res;
            Integer code = body.getCode();
            if (code != null && code == 200) {
                onSuccess(res);
            } else if (code != null && code == 401) {
                DataHelper.clearLoginDto();
                Activity activity = ActivityManager.getInstance().getTopActivity();
                if (activity != null) {
                    new LoginDialog(activity).showDialog();
                }
            } else {
                if (showToast) {
                    ToastUtils.show(body.getMsg());
                }
                analysisFail(body);
                onFail(body.getMsg());
            }
        }
        onFinish();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        L.e(t);
        if (showToast) {
            ToastUtils.show("网络连接失败，请稍后重试");
        }
        onFail("");
        onFinish();
    }

    protected abstract void onSuccess(T res);

    public void analysisFail(Bean bean) {

    }

    public void onFinish() {

    }

    public void onFail(String msg) {

    }
}
