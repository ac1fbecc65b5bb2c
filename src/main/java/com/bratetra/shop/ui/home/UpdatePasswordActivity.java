/*
 * Password reset screen: the phone field is filled from the "phone" extra, and tapping get-code
 * checks the number and then shows a captcha page inside the WebView. The page reports its result
 * through vaptchaInterface.signal, and a passing result makes the presenter request an SMS code
 * with the captcha ticket and randstr. sendSuccess runs a countdown that blocks get-code while it
 * lasts. The confirm button hands all four fields to presenter.changePassword without checking
 * them here. Cookies are flushed on pause and on destroy.
 */
package com.bratetra.shop.ui.home;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityUpdatePasswordBinding;
import com.bratetra.shop.ui.home.presenter.UpdatePasswordPresenter;
import com.bratetra.shop.utils.HandlerUtils;
import com.bratetra.shop.utils.KeyBoardUtils;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ThreadUtils;
import com.bratetra.shop.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePasswordActivity extends BaseActivity<ActivityUpdatePasswordBinding, UpdatePasswordPresenter>
        implements View.OnClickListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.f7));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_password);
        setPresenter(new UpdatePasswordPresenter(this));
        init();
    }

    public void init() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvGetCode.setOnClickListener(this);
        mBinding.btOk.setOnClickListener(this);

        mBinding.etPhone.setText(getIntent().getStringExtra("phone"));

        // Sets up the WebView and its JS bridge once, before any tap can load the captcha page.
        setVaptcha();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_get_code:
                String phone = mBinding.etPhone.getText().toString();
                // Only short numbers are rejected: a 10-digit entry shows the message, while 11 or
                // more digits go on to the captcha.
                if (StringUtils.isEmpty(phone) || phone.length() < 11) {
                    ToastUtils.show("请输入11位登录手机号");
                    return;
                }
                showCaptcha();
                break;

            case R.id.bt_ok:
                String phone1 = mBinding.etPhone.getText().toString();
                String code = mBinding.etCode.getText().toString();
                String password = mBinding.etPassword.getText().toString();
                String passwordAgain = mBinding.etPasswordTwo.getText().toString();
                // No local checks; presenter.changePassword receives the raw texts, including an
                // empty code or mismatched passwords.
                presenter.changePassword(phone1, code, password, passwordAgain);
                break;
        }
    }

    /**
     * Disables get-code at once, then counts down on a background executor and posts each label
     * update back through HandlerUtils.
     */
    public void sendSuccess() {
        mBinding.tvGetCode.setClickable(false);
        mBinding.tvGetCode.setText(60 + "s后重试");

        ThreadUtils.scheduledExecutorService.execute(() -> {
            // Runs 61 times with i from 60 down to 0, sleeping one second before each post, so the
            // label reads 60s twice, then 59s, and so on to 0s about 61 seconds in, after which
            // get-code is enabled again.
            for (int i = 60; i >= 0; i--) {
                // Ends the countdown early if the binding is gone; checked only at the start of
                // each second.
                if (mBinding == null) {
                    return;
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {

                }
                // Copy of i for the lambda, which needs an effectively final value.
                int seconds = i;
                HandlerUtils.postRunnable(() -> {
                    mBinding.tvGetCode.setText(seconds + "s后重试");
                });
            }
            HandlerUtils.postRunnable(() -> {
                mBinding.tvGetCode.setClickable(true);
                mBinding.tvGetCode.setText("获取验证码");
            });
        });
    }

    private void showCaptcha() {
        KeyBoardUtils.hideKeyboard(this);
        // The captcha page is a bundled asset and is shown on top of the form until signal hides
        // it.
        mBinding.webView.loadUrl("file:///android_asset/txCaptcha.html");
        mBinding.webView.setVisibility(View.VISIBLE);
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void setVaptcha() {
        mBinding.webView.getSettings().setUseWideViewPort(true);
        mBinding.webView.getSettings().setLoadWithOverviewMode(true);
        mBinding.webView.setBackgroundColor(Color.TRANSPARENT);
        mBinding.webView.getBackground().setAlpha(0);
        mBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Every link the page follows is loaded inside the same WebView.
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        //验证码页面通过 vaptchaInterface.signal 把验证结果回传给 app
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        // The page's scripts must call the bridge by this exact name.
        mBinding.webView.addJavascriptInterface(new vaptchaInterface(), "vaptchaInterface");
    }

    /**
     * Inner, non-static class so the callback can reach mBinding, presenter and runOnUiThread.
     */
    public class vaptchaInterface {

        /**
         * WebView calls this on a background thread, so each outcome posts its view changes with
         * runOnUiThread.
         */
        @JavascriptInterface
        public void signal(String ret) {
            // js端返回的验证结果信息
            try {
                JSONObject jsonObject = new JSONObject(ret);
                // A missing "ret" throws and goes to the catch, which only hides the captcha; the
                // other keys default to empty strings.
                int response = jsonObject.getInt("ret");
                String randstr = jsonObject.optString("randstr", "");
                String tokenStr = jsonObject.optString("ticket", "");
                String errorCode = jsonObject.optString("errorCode", "");     //出错时错误码
                // Every outcome, passing, failing or unreadable, hides the captcha view; only ret
                // 0 can lead to a code request.
                if (response == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.webView.loadUrl("");
                            mBinding.webView.setVisibility(View.GONE);
                            // With ret 0 and errorCode "1001" a load-failure message is shown and
                            // no code is requested.
                            if (!TextUtils.isEmpty(errorCode) && "1001".equals(errorCode)) {
                                ToastUtils.show("加载失败，请稍后重试");
                            } else {
                                // Sends the phone as it reads now with the captcha ticket and
                                // randstr; the presenter decides what follows.
                                presenter.getCode(mBinding.etPhone.getText().toString(), tokenStr, randstr);
                            }
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {   //调用主线程才能执行的操作，否则会另程序崩溃
                        @Override
                        public void run() {
                            mBinding.webView.loadUrl("");
                            mBinding.webView.setVisibility(View.GONE);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.webView.loadUrl("");
                        mBinding.webView.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Before Lollipop cookies are persisted through CookieSyncManager, on later versions
        // through CookieManager.flush.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
    }
}
