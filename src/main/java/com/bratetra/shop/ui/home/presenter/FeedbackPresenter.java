/*
 * Submits feedback text and image addresses for FeedbackActivity. save joins the image list into
 * one comma-separated string, puts both values in a map, serializes it with Gson and posts it. On
 * success it shows a toast and closes the activity. onFinish dismisses the dialog.
 */
package com.bratetra.shop.ui.home.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.ui.home.FeedbackActivity;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FeedbackPresenter extends BasePresenter {
    private final FeedbackActivity activity;

    public FeedbackPresenter(FeedbackActivity activity) {
        this.activity = activity;
    }

    /**
     * imgList must not be null, because it is iterated directly; an empty list sends an empty
     * feedbackPics string.
     */
    public void save(String editText, List<String> imgList) {

        StringBuilder imageUrls = new StringBuilder();
        for (String s : imgList) {
            imageUrls.append(s);
            imageUrls.append(",");
        }
        // Drops the trailing comma: ["a", "b"] builds "a,b," and becomes "a,b", while an empty
        // builder gives "".
        String finalImageUrls = imageUrls.length() > 0 ? imageUrls.substring(0, imageUrls.length() - 1) : "";

        Map<String, Object> params = new HashMap<>();
        params.put("feedbackContent", editText);
        params.put("feedbackPics", finalImageUrls);
        // The map keys feedbackContent and feedbackPics become the JSON field names, and the
        // content type carries no charset.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(params));
        HttpHelper.create().feedbackAdd(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> objectBean) {
                ToastUtils.show("反馈成功");
                // The screen is closed only on success. A failed request dismisses the dialog in
                // onFinish.
                activity.dismissDialog();
                activity.finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.dismissDialog();
            }
        });
    }
}
