/*
 * Posts a merchant reply to one comment for EvaluateCommitActivity. commentReplyAdd wraps the text
 * in a ReplyContent inside EvaluateCommitParams, serializes it with Gson and sends it. On success
 * it broadcasts an empty event, shows a centered toast and closes the activity. onFinish dismisses
 * the activity's dialog.
 */
package com.bratetra.shop.ui.home.presenter;

import android.widget.Toast;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.dto.EvaluateCommitParams;
import com.bratetra.shop.dto.ReplyContent;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.ui.home.EvaluateCommitActivity;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.ToastUtils;
import com.bratetra.shop.utils.eventbus.MessageEventHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EvaluateCommitPresenter extends BasePresenter {
    private EvaluateCommitActivity activity;


    public EvaluateCommitPresenter(EvaluateCommitActivity activity) {
        this.activity = activity;
    }

    /**
     * commentId and reContent go into the body as given; no check for null or empty text happens
     * here.
     */
    public void commentReplyAdd(String commentId, String reContent) {
        EvaluateCommitParams params = new EvaluateCommitParams();
        params.setCommentId(commentId);
        ReplyContent replyContent = new ReplyContent();
        replyContent.setMessage(reContent);
        params.setReplyContent(replyContent);
        // The media type is plain application/json with no charset parameter, unlike the bodies
        // built in HomePresenter.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(params));

        HttpHelper.create().commentReplyAdd(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> objectBean) {
                // event 24: comment list refresh
                MessageEventHelper.sendEmptyEvent(24);
                // The toast and finish follow the broadcast, so the activity closes only after a
                // successful post.
                ToastUtils.showCenter("回复成功", Toast.LENGTH_SHORT);
                activity.finish();
            }

            @Override
            public void onFail(String msg) {
                // Adds nothing beyond the base failure handling.
                super.onFail(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismissal sits in onFinish rather than onSuccess, so it is not tied to the
                // success path.
                activity.dismissDialog();
            }
        });
    }
}
