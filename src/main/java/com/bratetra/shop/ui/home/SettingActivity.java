/*
 * Settings screen that sends each row's tap to a web page, an update check, withdrawal-password
 * setup, real-name authentication, logout or account cancellation. The version request starts in
 * onCreate, and updateVersion stores its result in isLatestVersion, which the update row reads.
 * The authentication and password rows both depend on merchant info cached in DataHelper. When
 * that cache is empty they only call presenter.getInfo and do nothing else on that tap.
 * showConfigDialog collects a new withdrawal password and hands it to
 * presenter.setWithdrawalPassword.
 */
package com.bratetra.shop.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivitySettingBinding;
import com.bratetra.shop.dto.MerchantInfoDto;
import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.net.HttpService;
import com.bratetra.shop.net.update.CustomUpdateParser;
import com.bratetra.shop.net.update.bean.VersionBean;
import com.bratetra.shop.ui.home.presenter.SettingPresenter;
import com.bratetra.shop.ui.login.LoginOutActivity;
import com.bratetra.shop.utils.DialogUtils;
import com.bratetra.shop.utils.MyUtils;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ToastUtils;
import com.xuexiang.xupdate.XUpdate;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingPresenter>
        implements View.OnClickListener {


    /**
     * Starts as false, so a tap on update made before updateVersion has set it runs the XUpdate
     * check instead of reporting the app as current.
     */
    private boolean isLatestVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // Binds this activity as a layout variable so that expressions in the layout can refer to
        // it.
        mBinding.setActivity(this);
        setPresenter(new SettingPresenter(this));
        // Issued before initView, so the version check is already under way when the rows become
        // clickable.
        presenter.requestVersion();
        initView();
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.llBusinessCode.setOnClickListener(this);
        mBinding.llClearCache.setOnClickListener(this);
        mBinding.llUpdate.setOnClickListener(this);
        mBinding.llAboutUs.setOnClickListener(this);
        mBinding.llPassword.setOnClickListener(this);
        mBinding.llAuth.setOnClickListener(this);
        mBinding.tvLogout.setOnClickListener(this);
        mBinding.llUserAgreement.setOnClickListener(this);
        mBinding.llPrivacyPolicy.setOnClickListener(this);
        mBinding.tvCancellation.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_business_code: {
                Intent intent_web = new Intent(this, WebActivity.class);
                // cateId tells WebActivity which content to load, and each web row passes its own
                // value.
                intent_web.putExtra("cateId", "43");
                startActivity(intent_web);
                break;
            }
            case R.id.ll_clear_cache:
                ToastUtils.show("缓存已清除");
                break;
            case R.id.ll_update:
                if (isLatestVersion) {
                    ToastUtils.show("当前已是最新版本");
                } else {
                    // Builds an XUpdate check against the server's version-check URL, with
                    // CustomUpdateParser reading the response.
                    XUpdate.newBuild(this)
                            .updateUrl(HttpService.CHECK_UPDATE_VERSION())
                            .updateParser(new CustomUpdateParser())
                            .update();
                }
                break;
            case R.id.ll_about_us: {
                Intent intent_web = new Intent(this, WebActivity.class);
                intent_web.putExtra("cateId", "42");
                startActivity(intent_web);
                break;
            }
            case R.id.ll_password:
                configPassword();
                break;
            case R.id.ll_auth: {
                // Only the string "1" counts as authenticated; any other value, including null,
                // opens AuthActivity.
                MerchantInfoDto merchantInfoDto = DataHelper.getMerchantInfoDto();
                if (merchantInfoDto == null) {
                    presenter.getInfo();
                } else {
                    if ("1".equals(merchantInfoDto.getIsRealNameAuth())) {
                        ToastUtils.show("已实名认证");
                    } else {
                        startActivity(new Intent(this, AuthActivity.class));
                    }
                }
                break;
            }
            case R.id.tv_logout:
                presenter.logout();
                break;
            case R.id.tv_cancellation: {
                startActivity(new Intent(this, LoginOutActivity.class));
                break;
            }
            case R.id.ll_user_agreement: {
                Intent intent_web = new Intent(this, WebActivity.class);
                intent_web.putExtra("cateId", "35");
                startActivity(intent_web);
                break;
            }
            case R.id.ll_privacy_policy: {
                Intent intent_web = new Intent(this, WebActivity.class);
                intent_web.putExtra("cateId", "36");
                startActivity(intent_web);
                break;
            }
        }
    }


    /**
     * Checks three conditions in order: the cached info is present, no withdrawal password is set
     * yet, and real-name authentication is done ("1"). Only when all three hold does
     * presenter.checkFace run. Missing info triggers getInfo, a password that is already set shows
     * a toast, and missing authentication shows a different toast.
     */
    public void configPassword() {
        MerchantInfoDto merchantInfoDto = DataHelper.getMerchantInfoDto();
        if (merchantInfoDto == null) {
            presenter.getInfo();
        } else {
            if (StringUtils.isNotEmpty(merchantInfoDto.getWithdrawalPassword())) {
                ToastUtils.show("提现密码已设置");
            } else {
                if ("1".equals(merchantInfoDto.getIsRealNameAuth())) {
                    presenter.checkFace();
                } else {
                    ToastUtils.show("请先进行实名认证");
                }
            }
        }

    }

    public void showConfigDialog() {
        // Builds the password dialog from its layout and passes the string the user enters, s,
        // straight to the presenter.
        MyUtils.configPassword(DialogUtils.getDialog(R.layout.dialog_settting_password, this), s -> {
            presenter.setWithdrawalPassword(s);
        });

    }

    /**
     * Null data leaves isLatestVersion unchanged. The app counts as current when the installed
     * version code is equal to or higher than the server's, e.g. installed 12 and server 12 gives
     * true.
     */
    public void updateVersion(VersionBean.VersionInfo data) {
        if (data == null) {
            return;
        }
        isLatestVersion = MyUtils.getVersionCode(this) >= data.getApkVersionInt();
    }

}
