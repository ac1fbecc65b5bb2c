/*
 * Sorts Retrofit results for subclasses. A Bean body with code 200 goes to onSuccess; code 401
 * clears the stored login and opens a login dialog on the top activity; any other code goes to
 * analysisFail and then to onFail with the server message. A network failure is logged and
 * reported through onError, then through onFail with an empty message. onFinish runs last on both
 * paths, and only onSuccess must be implemented.
 */
package com.bratetra.shop.net;

import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.utils.ActivityManager;
import com.bratetra.shop.utils.L;
import com.bratetra.shop.utils.LoginDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class PicBaseCallback<T> implements Callback<T> {
    private Boolean showToast = true;

    public PicBaseCallback() {

    }

    public PicBaseCallback(Boolean showToast) {
        this.showToast = showToast;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T res = response.body();
        // A null body, which Retrofit gives for a non-2xx HTTP status, or a non-Bean type skips
        // every hook except onFinish.
        if (res instanceof Bean) {
            Bean body = (Bean) res;
            if (body.getCode() == 200) {
                onSuccess(res);
            } else if (body.getCode() == 401) {
                DataHelper.clearLoginDto();
                new LoginDialog(ActivityManager.getInstance().getTopActivity()).showDialog();
            } else {
                if (showToast) {
                }
                analysisFail(body);
                onFail(body.getMsg());

            }
        }
        onFinish();
    }


    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (showToast) {
        }

        L.e(t);
        onError();
        onFail("");
        onFinish();
    }

    protected abstract void onSuccess(T res);

    public void analysisFail(Bean body) {

    }

    public void onError() {

    }

    public void onFinish() {

    }

    public void onFail(String msg) {

    }
}
