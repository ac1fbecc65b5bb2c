/*
 * Shows one article: the "cateId" intent extra is passed to presenter.findData, and onSuccess
 * receives the article and shows its title and HTML body in the WebView.
 */
package com.bratetra.shop.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityWebBinding;
import com.bratetra.shop.dto.ArticleDto;
import com.bratetra.shop.ui.home.presenter.WebPresenter;
import com.bratetra.shop.utils.StringUtils;

public class WebActivity extends BaseActivity<ActivityWebBinding, WebPresenter> implements View.OnClickListener {

    private String cateId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        setPresenter(new WebPresenter(this));
        init();
    }

    private void init() {
        mBinding.ivBack.setOnClickListener(this);
        // cateId must be present, since equals is called on it; a missing extra throws here.
        cateId = getIntent().getStringExtra("cateId");
        presenter.findData(cateId);
        // Placeholder titles for two ids only; any other id keeps an empty title until onSuccess
        // replaces it with the article's own title.
        if (cateId.equals("27")) {
            mBinding.tvTitle.setText("商家守则");
        } else if (cateId.equals("28")) {
            mBinding.tvTitle.setText("关于我们");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public void onSuccess(ArticleDto dto) {
        if (dto == null) {
            return;
        }
        mBinding.tvTitle.setText(StringUtils.removeNull(dto.getTitle()));
        // The content is loaded as UTF-8 HTML with no base URL or history URL.
        mBinding.webView.loadDataWithBaseURL(null, StringUtils.removeNull(dto.getContent()), "text/html; charset=utf-8", "utf-8", null);
    }
}
