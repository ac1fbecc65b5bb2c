/*
 * Posts a reply to a comment for ReplyActivity, showing a progress dialog during the request and
 * closing the screen when it succeeds.
 */
package com.bratetra.shop.ui.home.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.ui.home.ReplyActivity;
import com.bratetra.shop.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class ReplyPresenter extends BasePresenter {

    private ReplyActivity activity;

    public ReplyPresenter(ReplyActivity activity) {
        this.activity = activity;
    }


    /**
     * The body is {"commentId": id, "replyContent": {"pictures": pictures, "message": msg}}, with
     * pictures sent as the given string. A JSONException is rethrown unchecked, so the dialog and
     * the request are never reached.
     */
    public void replyAdd(String id, String pictures, String msg) {
        JSONObject jsonParam = new JSONObject();
        JSONObject replyContent = new JSONObject();
        try {
            replyContent.put("pictures", pictures);
            replyContent.put("message", msg);
            jsonParam.put("replyContent", replyContent);
            jsonParam.put("commentId", id);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        activity.showDialog();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonParam.toString());
        HttpHelper.create().replyAdd(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                // Success does not look at the returned code: any response that reaches onSuccess
                // shows the toast and finishes the activity.
                activity.dismissDialog();
                ToastUtils.show("回复成功");
                activity.finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.dismissDialog();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                activity.dismissDialog();
            }

            @Override
            public void onFailure(Call<Bean<Object>> call, Throwable t) {
                super.onFailure(call, t);
                activity.dismissDialog();
            }
        });

    }

}
