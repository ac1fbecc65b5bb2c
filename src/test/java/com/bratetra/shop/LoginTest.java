/*
 * Robolectric tests walk from the start-up screen through the consent dialog into login. They
 * check form validation, a failed and a successful sign-in against the test server's store, and
 * the agreement pages. openLogin builds StartUpActivity, lets 1.5 seconds of main-looper time pass
 * so its delayed hand-off runs, and takes the LoginActivity that was started. Most tests then
 * accept the consent dialog before touching the form.
 */
package com.bratetra.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.ui.home.WebActivity;
import com.bratetra.shop.ui.login.LoginActivity;
import com.bratetra.shop.ui.login.StartUpActivity;
import com.bratetra.shop.ui.main.MainActivity;
import com.bratetra.shop.utils.MySPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class LoginTest extends AppTestBase {

    private LoginActivity openLogin() {
        Robolectric.buildActivity(StartUpActivity.class).setup();
        // 1500 ms of looper time lets the start-up screen's delayed move to the next screen fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return next(LoginActivity.class);
    }

    private void accept() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine));
    }

    private void logIn(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.et_account)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        click(login.findViewById(R.id.bt_login));
    }

    @Test
    public void consentShowsOnceAndIsStoredOnAccept() {
        openLogin();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        accept();
        assertFalse(consent.isShowing());
        // Accepting persists the flag "consentAgreement", which is why the second start-up shows
        // no dialog.
        assertTrue(MySPUtils.getInstance().getBoolean("consentAgreement", false));
        // Resetting makes getLatestDialog return null unless a new dialog appears.
        ShadowDialog.reset();
        openLogin();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void decliningConsentClosesTheApp() {
        LoginActivity login = openLogin();
        // Cancelling consent finishes the login screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginIsRefusedWithoutAgreementOrInput() {
        LoginActivity login = openLogin();
        accept();
        logIn(login, "13800000001", "123456");
        // The unchecked agreement box is refused before the fields are looked at. Once it is
        // checked, an empty account is refused before an empty password.
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        logIn(login, "", "123456");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        logIn(login, "13800000001", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = openLogin();
        accept();
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        logIn(login, "13800000001", "654321");
        // The toast text comes from the server's answer, so it is awaited.
        waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // A failed login leaves no login cached.
        assertNull(DataHelper.getLoginDto());
    }

    @Test
    public void rightPasswordOpensMainAndIsRemembered() {
        LoginActivity login = openLogin();
        accept();
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        logIn(login, "13800000001", "123456");
        waitUntil(login::isFinishing);
        next(MainActivity.class);
        assertEquals(1, (int) DataHelper.getLoginDto().getMerchantId());

        // A second start-up goes straight to MainActivity because the login above is remembered.
        Robolectric.buildActivity(StartUpActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        next(MainActivity.class);
    }

    @Test
    public void agreementPagesShowTheServersArticles() {
        LoginActivity login = openLogin();
        accept();
        click(login.findViewById(R.id.tv_privacy_agreement));
        WebActivity page = next(WebActivity.class);
        waitUntil(() -> "隐私政策".equals(text(page, R.id.tv_title)));
        // The article reaches the WebView through loadDataWithBaseURL, so its HTML is read from
        // that call.
        String html = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("我们只为接单"));
    }
}
