/*
 * Fetches one article by id for WebActivity and hands its data to onSuccess. No dialog is shown or
 * closed here, and only the success callback is overridden, so a failed request makes no call into
 * the activity from this class.
 */
package com.bratetra.shop.ui.home.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.dto.ArticleDto;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.ui.home.WebActivity;

/**
 * des 文章详情
 */
public class WebPresenter extends BasePresenter {
    private WebActivity activity;

    public WebPresenter(WebActivity activity) {
        this.activity = activity;
    }

    public void findData(String articleId) {
        HttpHelper.create().articleGetInfo(articleId).enqueue(new BaseCallback<Bean<ArticleDto>>() {
            @Override
            protected void onSuccess(Bean<ArticleDto> bean) {
                activity.onSuccess(bean.getData());
            }
        });
    }
}
