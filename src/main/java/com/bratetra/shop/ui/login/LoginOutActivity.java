/*
 * Runs the account-cancellation screen. On creation it configures the content WebView and asks the
 * presenter for two articles. One becomes a tappable agreement line, and the other is HTML
 * rendered in the WebView. The cancel button works only with the agreement box checked; it then
 * opens a confirmation dialog whose OK button calls presenter.cancellation.
 */
package com.bratetra.shop.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityLogOutBinding;
import com.bratetra.shop.dto.ZjShanghuBean;
import com.bratetra.shop.ui.home.WebActivity;
import com.bratetra.shop.ui.login.presenter.LoginOutPresenter;
import com.bratetra.shop.utils.DialogUtils;
import com.bratetra.shop.utils.LinkTouchMovementMethod;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ToastUtils;
import com.bratetra.shop.utils.TouchableSpan;

/**
 * 注销
 */
public class LoginOutActivity extends BaseActivity<ActivityLogOutBinding, LoginOutPresenter> implements View.OnClickListener {
    public  String token;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_log_out);
        mBinding.setActivity(this);
        setPresenter(new LoginOutPresenter(this));
        mBinding.ivBack.setOnClickListener(this);
        mBinding.btLogout.setOnClickListener(this);
        // The WebView is configured before the requests whose results showTipContent loads into it.
        setWebView();

        // The results come back through showTitle and showTipContent.
        presenter.getWzInfo();
        presenter.getTitleInfo();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ivBack:
                finish();
                break;
            case R.id.btLogout:
                // A checked box opens the confirmation dialog. An unchecked box falls through to a
                // centered reminder toast, and nothing else happens.
                if(mBinding.cbAgreementSelect.isChecked()){
                    showTips();
                    return;
                }
                ToastUtils.showCenter("请勾选协议", Toast.LENGTH_SHORT);
                break;
            case R.id.tv_privacy_agreement:
                Intent intent=new Intent(this,WebActivity.class);
                intent.putExtra("cateId", "180");
                startActivity(intent);
                break;
        }
    }

    private void showTips(){
        Dialog dialog= DialogUtils.getDialog(R.layout.dialog_cancellation_tips,this);
        TextView tvCancel=dialog.findViewById(R.id.tv_cancel);
        TextView tvOk=dialog.findViewById(R.id.tv_ok);
        // Cancel only closes the dialog; the cancellation request is sent only from OK, after the
        // dialog is dismissed.
        tvCancel.setOnClickListener(view -> dialog.dismiss());
        tvOk.setOnClickListener(view -> {
            dialog.dismiss();
            presenter.cancellation();
        });
    }

    public void showTitle(ZjShanghuBean article) {
        // A null article leaves the agreement line unchanged.
        if(article==null){
            return;
        }
        SpannableString spannableString = spannableString(StringUtils.removeNull(article.getTitle()));
        // LinkTouchMovementMethod is what lets the TouchableSpan receive taps.
        mBinding.tvLoginAgreement.setMovementMethod(new LinkTouchMovementMethod());
        // append keeps any text already in the view and places the link after it.
        mBinding.tvLoginAgreement.append(spannableString);
    }

    public void showTipContent(ZjShanghuBean article) {
        if(article==null){
            return;
        }
        String content= StringUtils.removeNull(article.getContent());
        // The encoding is set before loading so non-ASCII text in the body decodes as UTF-8.
        mBinding.tvContent.getSettings().setDefaultTextEncodingName("UTF-8");
        mBinding.tvContent.getSettings().setJavaScriptEnabled(true);
        // Replaces any client set earlier, so the margin script runs once this page finishes
        // loading.
        mBinding.tvContent.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Sets the margin of every p element to zero, removing the default gaps between
                // paragraphs.
                String js="(function() {" +
                        "    var ps = document.getElementsByTagName('p');" +
                        "    for (var i = 0; i < ps.length; i++) {" +
                        "        ps[i].style.margin = '0';" +
                        "    } " +
                        "})();";
                mBinding.tvContent.evaluateJavascript(js, null);
            }
        });
        // The article body is wrapped by getHtmlData and loaded as an HTML string rather than
        // fetched from a URL.
        mBinding.tvContent.loadDataWithBaseURL(null, getHtmlData(content), "text/html;charset=UTF-8","UTF-8", null);
    }

    private String getHtmlData(String bodyHTML) {
        // The viewport meta fits the page to the device width with user zoom turned off. The img
        // rule shrinks wide images to the screen width while keeping their aspect ratio.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"></meta> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    private void setWebView(){
        WebSettings settings = mBinding.tvContent.getSettings();
        settings.setLoadWithOverviewMode(false);
        // Appends a marker to the default user agent, so pages loaded here send it with their
        // requests.
        settings.setUserAgentString(settings.getUserAgentString() + " bazhongbaUser");
        settings.setSaveFormData(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setUseWideViewPort(true);
        // An initial scale of 100, together with a text zoom of 100, keeps the page and its text
        // at 100 percent.
        mBinding.tvContent.setInitialScale(100);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setSupportMultipleWindows(true);
        // setMixedContentMode exists only from Lollipop, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setTextZoom(100);
    }

    private SpannableString spannableString(String title) {
        // A null title becomes empty so that title.length below is valid. An empty title still
        // yields a link over the two book-title marks.
        if(TextUtils.isEmpty(title)){
            title="";
        }
        String des="已同意并阅读《%s》";
        String text=String.format(des,title);
        SpannableString spannableString=new SpannableString(text);
        int color=getResources().getColor(R.color.color_1B52DB);
        TouchableSpan privacy =new TouchableSpan(color,color,color) {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent=new Intent(LoginOutActivity.this,WebActivity.class);
                intent.putExtra("cateId", "178");
                startActivity(intent);
            }
        };
        // The prefix before the opening mark is 6 characters long, and the span covers both marks
        // plus the title. For a 4-character title the text is 12 characters and the span runs from
        // 6 to 12.
        spannableString.setSpan(privacy,6,6+title.length()+2,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

}
