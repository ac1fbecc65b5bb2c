/*
 * Shows the account-and-password login screen and gates it behind user consent. Until consent is
 * stored, a non-cancelable dialog presents the agreements and permissions. Declining closes every
 * activity, while agreeing saves the consent flags and starts the share setup. Logging in requires
 * the agree checkbox, and each time it becomes checked the device registers for push and saves the
 * returned token. The agreement links on the screen and in the dialog open WebActivity with a
 * cateId extra.
 */
package com.bratetra.shop.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bratetra.shop.LifeApplication;
import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityLoginBinding;
import com.bratetra.shop.ui.home.WebActivity;
import com.bratetra.shop.ui.login.presenter.LoginPresenter;
import com.bratetra.shop.utils.ActivityManager;
import com.bratetra.shop.utils.DialogUtils;
import com.bratetra.shop.utils.L;
import com.bratetra.shop.utils.LocalSPUtils;
import com.bratetra.shop.utils.MySPUtils;
import com.bratetra.shop.utils.ToastUtils;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginPresenter> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.f7));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Gives the layout's data binding access to this activity.
        mBinding.setActivity(this);
        setPresenter(new LoginPresenter(this));
        mBinding.btLogin.setOnClickListener(this);
        // consentAgreement is written only by the dialog's agree button, so the dialog comes back
        // on every launch until the user agrees.
        if(MySPUtils.getInstance().getBoolean("consentAgreement",false)==false){
            showAgreementDialog();
        }

        mBinding.tvRegistrationAgreement.setOnClickListener(this);
        mBinding.tvPrivacyAgreement.setOnClickListener(this);
        mBinding.tvForgotPassword.setOnClickListener(this);
        // Push registration starts only when the agree box is checked, and runs again on every
        // re-check.
        mBinding.cbAgree.setOnCheckedChangeListener((buttonView,isChecked)->{
            if(isChecked) {
                pushToken();
            }
        });
    }

    private void pushToken() {
        L.w("注册");
        // Registration is asynchronous; the outcome arrives in one of the two callbacks below.
        XGPushManager.registerPush(this, new XGIOperateCallback() {
                    @Override
                    public void onSuccess(Object data, int flag) {
                        // The push token is kept in the token field and stored under the
                        // Authorization key, replacing any earlier value.
                        token = String.valueOf(data);
                        MySPUtils.getInstance().put("Authorization",token);
                        L.d("TPush注册成功");
                    }
                    @Override
                    public void onFail(Object data, int errCode, String msg) {
                        L.d("TPush注册失败，错误码：" + errCode +",错误信息：" + msg);
                    }
                });
    }

    /**
     * Stays null until push registration succeeds.
     */
    public String token;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                // An unchecked box blocks the login request and shows the reminder toast instead.
                if(!mBinding.cbAgree.isChecked()){
                    ToastUtils.show("请先阅读并同意《用户协议》和《隐私政策》");
                    return;
                }
                // Account and password are sent as typed; any checking is left to the presenter.
                presenter.login(mBinding.etAccount.getText().toString(), mBinding.etPassword.getText().toString());
                break;
            case R.id.tv_registration_agreement:
                Intent intent=new Intent(LoginActivity.this,WebActivity.class);
                // Both registration links, here and in the dialog, use cateId 35, and the privacy
                // links use 36.
                intent.putExtra("cateId","35");
                startActivity(intent);
                break;
            case R.id.tv_privacy_agreement:
                Intent intent1=new Intent(LoginActivity.this,WebActivity.class);
                intent1.putExtra("cateId","36");
                startActivity(intent1);
                break;
            case R.id.tv_forgot_password:
                startActivity(new Intent(LoginActivity.this,ForgotPasswordActivity.class));
                break;
        }
    }

    private void  showAgreementDialog(){
        Dialog dialog= DialogUtils.getDialog(R.layout.dialog_agreement,this);
        // Not cancelable, so Back or a tap outside cannot skip the choice.
        dialog.setCancelable(false);
        TextView tvContent=dialog.findViewById(R.id.tv_content);
        TextView tvCancel=dialog.findViewById(R.id.tv_cancel);
        TextView tvDetermine=dialog.findViewById(R.id.tv_determine);
        String des ="1、您将使用云八赚所提供的短视频、购物等服务,使用云八赚需姜建立网络连接，产生的流量费请咨询当地运营商点击“同意”接受";
        tvContent.setText(des);
        // Each link is its own SpannableString whose span covers all of its text, so a tap
        // anywhere on it opens the document. The plain text between links is appended without
        // spans.
        SpannableString registrationAgreement=new SpannableString("《用户注册服务协议》");
        registrationAgreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent=new Intent(LoginActivity.this,WebActivity.class);
                intent.putExtra("cateId","35");
                startActivity(intent);
            }
        },0,registrationAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.append(registrationAgreement);
        tvContent.append("和");

        SpannableString privacyPolicy=new SpannableString("《隐私政策》");
        privacyPolicy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent1=new Intent(LoginActivity.this,WebActivity.class);
                intent1.putExtra("cateId","36");
                startActivity(intent1);
            }
        },0,privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.append(privacyPolicy);

        tvContent.append("\n2、为了保证您的正常使用，在使用云八赚的过程中，云八赚需要获取以下权限包括" +
                "但不限于:访问网络、获取用户麦克风、相机、存储空间、设备信息、获取位置等权限。具体获取权限请参考");


        // The permission notice opens the same cateId as the privacy policy link.
        SpannableString permissionInstructions=new SpannableString("《隐私政策-云八赚权限申请与使用情况说明》");
        permissionInstructions.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent=new Intent(LoginActivity.this,WebActivity.class);
                intent.putExtra("cateId","36");
                startActivity(intent);
            }
        },0,permissionInstructions.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.append(permissionInstructions);

        tvContent.append("这些权限云八赚并不会默认开启，只有您同意授权后才会生效：未经授权我们不会收集、处理和泄露您的个人信息。" +
                "\n如果点击同意按钮即表示您己接受上述协议及约定。");

        // Without LinkMovementMethod the TextView would ignore taps on the ClickableSpans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvCancel.setOnClickListener(view -> {
            // Declining closes every activity tracked by ActivityManager, not just this screen.
            ActivityManager.getInstance().finishAll();
        });
        tvDetermine.setOnClickListener(view -> {
            // Both consent flags are written before the share setup runs, so the dialog is skipped
            // on the next launch.
            dialog.dismiss();
            MySPUtils.getInstance().put("consentAgreement",true);
            LocalSPUtils.getInstance().put("is_open_permission_tip_function","true");
            LifeApplication.getApplication().initUMShare();
        });
    }
}
