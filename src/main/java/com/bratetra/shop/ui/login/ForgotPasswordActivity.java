/*
 * Runs the password-reset screen. The user enters a phone number, passes a captcha shown in a
 * WebView, receives an SMS code and submits it with a new password. Pressing the get-code button
 * checks the number and loads the bundled captcha page. That page answers through the JavaScript
 * bridge vaptchaInterface.signal, which on success hands the captcha's ticket and randstr to the
 * presenter's getCode. sendSuccess then locks the button behind a one-second countdown for about a
 * minute.
 */
package com.bratetra.shop.ui.login;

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
import com.bratetra.shop.databinding.ActivityForgotPasswordBinding;
import com.bratetra.shop.ui.login.presenter.ForgotPasswordPresenter;
import com.bratetra.shop.utils.HandlerUtils;
import com.bratetra.shop.utils.KeyBoardUtils;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ThreadUtils;
import com.bratetra.shop.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordActivity extends BaseActivity<ActivityForgotPasswordBinding, ForgotPasswordPresenter> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.f7));
        // The binding must exist before init runs, because init and every listener work through
        // mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        setPresenter(new ForgotPasswordPresenter(this));
        init();
    }

    public void init(){
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvGetCode.setOnClickListener(this);
        mBinding.btOk.setOnClickListener(this);
        // The WebView and its JavaScript bridge are set up once here, so every later showCaptcha
        // load can call back into signal.
        setVaptcha();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                String phone = mBinding.etPhone.getText().toString();
                // Only input shorter than 11 characters is rejected; longer input passes, and the
                // characters are not checked for digits. For example, a 10-character entry shows
                // the toast and no captcha is loaded.
                if(StringUtils.isEmpty(phone)||phone.length()<11){
                    ToastUtils.show("请输入11位登录手机号");
                    return;
                }
                // The SMS code is not requested here; it is requested only after the captcha
                // succeeds in vaptchaInterface.signal.
                showCaptcha();
                break;
            case R.id.bt_ok:
                String phones = mBinding.etPhone.getText().toString();
                String code = mBinding.etCode.getText().toString();
                String password = mBinding.etPassword.getText().toString();
                // Code and password are passed exactly as typed, empty or not, so any checking is
                // left to the presenter.
                presenter.changePassword(phones,code,password);
                break;
        }
    }

    public void sendSuccess(){
        // Disabling clicks stops a second captcha or code request while the countdown runs.
        mBinding.tvGetCode.setClickable(false);
        mBinding.tvGetCode.setText("60s后重试");
        // The countdown sleeps on a pool thread so the UI thread never blocks. Each label change
        // is posted back to the main thread, because views may only be touched there.
        ThreadUtils.scheduledExecutorService.execute(() -> {
            // Runs 61 times, with i going from 60 down to 0, and sleeps a second before each post.
            // The label reaches 0s after about 61 seconds and is then reset.
            for (int i=60;i>=0;i--){
                // Stops early once mBinding is null, leaving the button in its current state.
                if(mBinding==null)
                {
                    return;
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                }
                // The posted lambda needs an effectively final copy of the loop counter.
                int finalI = i;
                HandlerUtils.postRunnable(() -> mBinding.tvGetCode.setText(finalI +"s后重试"));
            }
            // Posted after the last count, so it lands after every countdown update and makes the
            // button usable again.
            HandlerUtils.postRunnable(() -> {
                mBinding.tvGetCode.setClickable(true);
                mBinding.tvGetCode.setText("获取验证码");
            });
        });
    }

    //获取验证码
    private void showCaptcha(){
        KeyBoardUtils.hideKeyboard(this);
        // Reloading on every tap gives a fresh captcha each time the button is pressed.
        mBinding.webView.loadUrl("file:///android_asset/txCaptcha.html");
        mBinding.webView.setVisibility(View.VISIBLE);
    }

    //渲染页面
    private void setVaptcha(){
        // Wide viewport plus overview mode lets the captcha page lay out at its own width and
        // scale to fit the view.
        mBinding.webView.getSettings().setUseWideViewPort(true);
        mBinding.webView.getSettings().setLoadWithOverviewMode(true);
        // The transparent background and zero alpha let the screen behind show through the page's
        // empty areas.
        mBinding.webView.setBackgroundColor(Color.TRANSPARENT);
        mBinding.webView.setBackgroundColor(0);
        mBinding.webView.getBackground().setAlpha(0);
        // With no cache, the captcha page is fetched fresh on each load.
        mBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Every navigation is loaded inside this same WebView instead of being handed to another
        // app.
        mBinding.webView.setWebViewClient (new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mBinding. webView.getSettings().setJavaScriptEnabled(true);
        // The page reaches this object under the name vaptchaInterface, which only works because
        // JavaScript was enabled on the line above.
        mBinding. webView.addJavascriptInterface(new vaptchaInterface(), "vaptchaInterface");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Writes WebView cookies to storage: CookieSyncManager below Lollipop, CookieManager.flush
        // from Lollipop on. onPause does the same, so cookies are saved whichever way the activity
        // goes away.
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

    //回调
    public class vaptchaInterface {
        /**
         * Bridge methods run on a WebView background thread, not the main thread, so every branch
         * switches to runOnUiThread before touching views.
         */
        @JavascriptInterface
        public void signal(String msg) {
            try {
                JSONObject jsonObject = new JSONObject(msg);
                // getInt throws when ret is missing or not a number, and the catch then only hides
                // the captcha. The other three fields fall back to empty strings.
                int ret = jsonObject.getInt("ret");
                String randstr = jsonObject.optString("randstr", "");
                String ticket = jsonObject.optString("ticket", "");
                String errorCode=jsonObject.optString("errorCode","");
                // When ret is 0, the captcha is hidden and the SMS code is requested, unless
                // errorCode is 1001, which only shows a load-failure toast. Any other ret just
                // hides the captcha.
                if (ret == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding. webView.loadUrl("");
                            mBinding. webView.setVisibility(View.GONE);
                            if(!TextUtils.isEmpty(errorCode)&&"1001".equals(errorCode)){
                                ToastUtils.show("加载失败，请稍后重试");
                            }else {
                                // The phone number is read from the field again at this moment,
                                // not taken from when the button was tapped.
                                presenter.getCode(mBinding.etPhone.getText().toString() ,ticket,randstr);
                            }
                        }
                    });
                }else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding. webView.loadUrl("");
                            mBinding. webView.setVisibility(View.GONE);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding. webView.loadUrl("");
                        mBinding. webView.setVisibility(View.GONE);
                    }
                });
            }
        }
    }
}
