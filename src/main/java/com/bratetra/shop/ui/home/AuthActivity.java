/*
 * Collects a real name and an ID number, rejects either one when blank after trimming, and hands
 * both to AuthPresenter.getAuthInfo; the back button closes the screen.
 */
package com.bratetra.shop.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityAuthBinding;
import com.bratetra.shop.ui.home.presenter.AuthPresenter;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ToastUtils;

/**
 * 实名认证：填写姓名和身份证号，刷脸核身通过后提交认证
 */
public class AuthActivity extends BaseActivity<ActivityAuthBinding, AuthPresenter> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_auth);
        mBinding.setActivity(this);
        setPresenter(new AuthPresenter(this));
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // Both fields are trimmed before the checks, so input of only whitespace counts as
                // empty; the name is checked first, so each tap shows at most one prompt.
                String name = mBinding.etName.getText().toString().trim();
                String code = mBinding.etCode.getText().toString().trim();
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.show("请输入真实姓名");
                    return;
                }
                if (StringUtils.isEmpty(code)) {
                    ToastUtils.show("请输入身份证号");
                    return;
                }
                // This screen only checks the input; the presenter decides what happens with the
                // two values.
                presenter.getAuthInfo(name, code);
                break;
        }
    }
}
