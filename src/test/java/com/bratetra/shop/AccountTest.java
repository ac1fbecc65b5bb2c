/*
 * Robolectric scenarios for the merchant account screens, run against the test server in the
 * inherited server field. Each test drives screens through real clicks and answers pickers and the
 * captcha bridge by hand. It then checks both sides: the UI (toasts, view states, the next
 * activity) and the tables in server.store. The helpers share one flow: openMainWithInfo clears
 * the static merchant cache and waits for a fresh load, openLogin walks from start-up to the login
 * screen, and requestCode passes the captcha and reads back the SMS code the server stored.
 */
package com.bratetra.shop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.ui.home.AccountManageActivity;
import com.bratetra.shop.ui.home.AuthActivity;
import com.bratetra.shop.ui.home.FeedbackActivity;
import com.bratetra.shop.ui.home.SettingActivity;
import com.bratetra.shop.ui.home.UpdatePasswordActivity;
import com.bratetra.shop.ui.home.WebActivity;
import com.bratetra.shop.ui.login.ForgotPasswordActivity;
import com.bratetra.shop.ui.login.LoginActivity;
import com.bratetra.shop.ui.login.LoginOutActivity;
import com.bratetra.shop.ui.login.StartUpActivity;
import com.bratetra.shop.ui.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

public class AccountTest extends AppTestBase {

    /**
     * Tests add properties to this object in place to change what the server answers for the
     * merchant with id 1.
     */
    private JsonObject merchant() {
        return server.store.find("merchants", "merchantId", 1);
    }

    /** Opens Main and waits for this test's merchant info (the cache is static). */
    private MainActivity openMainWithInfo() {
        // Without clearing, the wait below would pass at once on info left over from an earlier
        // test.
        DataHelper.setMerchantInfoDto(null);
        MainActivity main = openMain();
        waitUntil(() -> DataHelper.getMerchantInfoDto() != null);
        return main;
    }

    private SettingActivity openSettings() {
        click(openMainWithInfo().findViewById(R.id.ll_setting));
        return next(SettingActivity.class);
    }

    private static void type(Object screen, int id, String text) {
        // Searching from the window's decor view works the same for an activity and for a dialog.
        View root = screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView()
                : ((Dialog) screen).getWindow().getDecorView();
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static void toast(String expected) {
        // Toasts that come from server replies arrive later, so this polls. Direct assertions are
        // used where the click itself shows the toast.
        waitUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A picture file in the app's cache, as a picker hands it back. */
    private static Uri picture(String name, byte[] bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return Uri.fromFile(file);
    }

    /** Answers the picker the screen started with the given result data. */
    private static void pick(Activity screen, Intent data) {
        // getNextStartedActivityForResult takes the pending request off the queue, so each call
        // answers one started picker. The main looper is then idled so the result handling
        // finishes before the test goes on.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private byte[] served(String url) {
        // Stored uploads are keyed by the last path segment of the saved URL, e.g. a URL ending in
        // /ab.png looks up "ab.png".
        return server.store.files.get(url.substring(url.lastIndexOf('/') + 1));
    }

    private LoginActivity openLogin() {
        Robolectric.buildActivity(StartUpActivity.class).setup();
        // 1.5 s of simulated main-looper time lets the start-up screen's delayed steps run before
        // the login screen is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        LoginActivity login = next(LoginActivity.class);
        // A dialog may or may not be showing on the login screen; its confirm button is tapped
        // only when it is there. The agreement box is then ticked so that login taps take effect.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine));
        }
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        return login;
    }

    private void logIn(LoginActivity login, String password) {
        type(login, R.id.et_account, "13800000001");
        type(login, R.id.et_password, password);
        click(login.findViewById(R.id.bt_login));
    }

    /** Taps "get code" and passes the captcha page as its button does. */
    private static void passCaptcha(Activity screen) {
        click(screen.findViewById(R.id.tv_get_code));
        WebView captcha = screen.findViewById(R.id.web_view);
        // The captcha page must be visible and loaded from the app's assets before the bridge is
        // called.
        assertEquals(View.VISIBLE, captcha.getVisibility());
        assertEquals("file:///android_asset/txCaptcha.html", shadowOf(captcha).getLastLoadedUrl());
        // Calls the page's JavaScript bridge signal method by reflection with a success result
        // (ret 0), as the page itself would. The looper is then idled so the screen hides the web
        // view and goes on to request the code.
        Object bridge = shadowOf(captcha).getJavascriptInterface("vaptchaInterface");
        try {
            bridge.getClass().getMethod("signal", String.class).invoke(bridge,
                    "{\"ret\":0,\"ticket\":\"tr0123\",\"randstr\":\"@abc\",\"errorCode\":\"\"}");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, captcha.getVisibility());
    }

    /** Passes the captcha and returns the SMS code the server printed. */
    private String requestCode(Activity screen) {
        passCaptcha(screen);
        toast("发送成功");
        // The button label shows that the 60-second countdown began once the code was sent.
        assertEquals("60s后重试", text(screen, R.id.tv_get_code));
        // The code is read from the server's smsCodes table, so no real SMS is involved.
        return server.store.find("smsCodes", "phone", "13800000001").get("code").getAsString();
    }

    private static boolean showsPicture(Activity screen, int id) {
        // Only a BitmapDrawable counts as a shown picture; the first assertion in the avatar test
        // shows the screen starts with something else.
        return ((ImageView) screen.findViewById(id)).getDrawable() instanceof BitmapDrawable;
    }

    /**
     * Album flow end to end: the picked bytes reach the server unchanged, the cached merchant info
     * gets the new URL, and a freshly loaded Main shows the picture.
     */
    @Test
    public void avatarIsUploadedSavedAndShown() throws Exception {
        MainActivity main = openMainWithInfo();
        click(main.findViewById(R.id.iv_head));
        AccountManageActivity account = next(AccountManageActivity.class);
        assertEquals("13800000001", text(account, R.id.tv_phone));
        assertEquals("未绑定", text(account, R.id.tv_state));
        assertFalse(showsPicture(account, R.id.iv_head_img));
        click(account.findViewById(R.id.ll_change_head));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_album));
        byte[] head = {1, 2, 3, 4};
        pick(account, new Intent().setData(picture("head.png", head)));
        // The upload finishes in the background, so the test waits for the server record to change
        // before reading the URL.
        waitUntil(() -> !merchant().get("avatar").getAsString().isEmpty());
        String url = merchant().get("avatar").getAsString();
        assertArrayEquals(head, served(url));
        toast("操作成功");
        assertEquals(url, DataHelper.getMerchantInfoDto().getAvatar());
        waitUntil(() -> showsPicture(account, R.id.iv_head_img));

        // Opening Main again clears the cache again, so the avatar shown here comes from a fresh
        // server load.
        MainActivity home = openMainWithInfo();
        waitUntil(() -> showsPicture(home, R.id.iv_head));
        assertEquals(url, DataHelper.getMerchantInfoDto().getAvatar());
    }

    @Test
    public void cameraPhotoBecomesTheAvatar() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(openMainWithInfo().findViewById(R.id.iv_head));
        AccountManageActivity account = next(AccountManageActivity.class);
        click(account.findViewById(R.id.ll_change_head));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_photograph));
        Intent camera = shadowOf(account).peekNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera hands back no data, so the screen must read the file at its own EXTRA_OUTPUT
        // name. The test writes bytes under that name in the external Pictures directory before
        // answering.
        Files.write(new File(account.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                photo.getLastPathSegment()).toPath(), new byte[]{5, 6});
        // The result data is null, as it is when the camera wrote to EXTRA_OUTPUT.
        pick(account, null);
        waitUntil(() -> !merchant().get("avatar").getAsString().isEmpty());
        assertArrayEquals(new byte[]{5, 6}, served(merchant().get("avatar").getAsString()));
    }

    @Test
    public void changedPasswordLogsOutAndOnlyTheNewOneLogsIn() {
        click(openMainWithInfo().findViewById(R.id.iv_head));
        click(next(AccountManageActivity.class).findViewById(R.id.ll_change_password));
        UpdatePasswordActivity screen = next(UpdatePasswordActivity.class);
        assertEquals("13800000001", text(screen, R.id.et_phone));
        String code = requestCode(screen);
        type(screen, R.id.et_code, code);
        type(screen, R.id.et_password, "abc789");
        type(screen, R.id.et_password_two, "abc789");
        click(screen.findViewById(R.id.bt_ok));
        toast("修改成功");
        // A successful change logs the user out: the local login data is cleared, the screen
        // closes, and the server holds no tokens.
        waitUntil(() -> DataHelper.getLoginDto() == null && screen.isFinishing());
        assertEquals("abc789", merchant().get("password").getAsString());
        assertTrue(server.store.tokens.isEmpty());

        LoginActivity login = openLogin();
        // The old password must now be refused and the new one accepted.
        logIn(login, "123456");
        toast("账号或密码错误");
        logIn(login, "abc789");
        waitUntil(login::isFinishing);
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        LoginActivity login = openLogin();
        click(login.findViewById(R.id.tv_forgot_password));
        ForgotPasswordActivity screen = next(ForgotPasswordActivity.class);
        type(screen, R.id.et_phone, "13800000001");
        String code = requestCode(screen);
        type(screen, R.id.et_code, code);
        type(screen, R.id.et_password, "xyz456");
        click(screen.findViewById(R.id.bt_ok));
        toast("修改成功");
        waitUntil(screen::isFinishing);
        logIn(login, "xyz456");
        waitUntil(login::isFinishing);
    }

    @Test
    public void passwordFormsRefuseMistakes() {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // A seven-digit number fails the 11-digit check before any captcha, so the web view stays
        // hidden.
        type(forgot, R.id.et_phone, "1380000");
        click(forgot.findViewById(R.id.tv_get_code));
        assertEquals("请输入11位登录手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, forgot.findViewById(R.id.web_view).getVisibility());
        // A well-formed but unregistered number passes the captcha and is then refused by the
        // server.
        type(forgot, R.id.et_phone, "13900000000");
        passCaptcha(forgot);
        toast("该手机号未注册");
        type(forgot, R.id.et_phone, "13800000001");
        String code = requestCode(forgot);
        click(forgot.findViewById(R.id.bt_ok));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(forgot, R.id.et_code, code);
        click(forgot.findViewById(R.id.bt_ok));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Uses six digits that differ from the real code, so the server must answer 验证码错误.
        type(forgot, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        type(forgot, R.id.et_password, "xyz456");
        click(forgot.findViewById(R.id.bt_ok));
        toast("验证码错误");
        assertFalse(forgot.isFinishing());
        // The password keeps its seeded value after the refused reset.
        assertEquals("123456", merchant().get("password").getAsString());

        // Started directly with the phone extra. With code and password filled, the confirm field
        // is checked first for being empty, then for matching.
        UpdatePasswordActivity update = Robolectric.buildActivity(UpdatePasswordActivity.class,
                new Intent().putExtra("phone", "13800000001")).setup().get();
        type(update, R.id.et_code, "123456");
        type(update, R.id.et_password, "abc789");
        click(update.findViewById(R.id.bt_ok));
        assertEquals("请再次输入密码", ShadowToast.getTextOfLatestToast());
        type(update, R.id.et_password_two, "abc788");
        click(update.findViewById(R.id.bt_ok));
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsPagesUpdateCacheAndLogout() {
        SettingActivity settings = openSettings();
        click(settings.findViewById(R.id.ll_business_code));
        WebActivity page = next(WebActivity.class);
        waitUntil(() -> "证照信息".equals(text(page, R.id.tv_title)));
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data
                .contains("营业执照信息以工商登记为准"));
        for (int id : new int[]{R.id.ll_about_us, R.id.ll_user_agreement, R.id.ll_privacy_policy}) {
            click(settings.findViewById(id));
            // Each of the three info rows starts WebActivity. getNextStartedActivity takes each
            // start off the queue, so each pass of the loop sees its own.
            assertEquals(WebActivity.class.getName(),
                    shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        }
        click(settings.findViewById(R.id.ll_clear_cache));
        // The cache row answers with a toast at once, so the assertion needs no wait.
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        // the version check answers on its own time; the row tells only once it has
        waitUntil(() -> ReflectionHelpers.<Boolean>getField(settings, "isLatestVersion"));
        click(settings.findViewById(R.id.ll_update));
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());

        click(settings.findViewById(R.id.tv_logout));
        waitUntil(settings::isFinishing);
        next(LoginActivity.class);
        assertNull(DataHelper.getLoginDto());
        // Logging out clears the local login data and leaves no token on the server.
        assertTrue(server.store.tokens.isEmpty());
    }

    @Test
    public void newerVersionIsOfferedFromSettings() {
        // Editing the seed before openSettings makes the version check report a newer build:
        // status 1, version number 2, version name 2.0.
        JsonObject version = server.store.seed.getAsJsonObject("version");
        version.addProperty("status", "1");
        version.addProperty("apkVersionInt", 2);
        version.addProperty("apkVersion", "2.0");
        SettingActivity settings = openSettings();
        // Reset so that the wait below sees only a dialog shown after the update tap.
        ShadowAlertDialog.reset();
        click(settings.findViewById(R.id.ll_update));
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The dialog title carries the seeded version name.
        assertEquals("是否升级到2.0版本？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void cancelledAccountCanNoLongerLogIn() {
        // a colour and a percent sign are plain markup: the page shows them as they are
        String tip = "<p style=\"color:#e4393c\">余额须100%提现后再申请注销。</p>";
        server.store.find("articles", "cateId", "180").addProperty("content", tip);
        SettingActivity settings = openSettings();
        click(settings.findViewById(R.id.tv_cancellation));
        LoginOutActivity page = next(LoginOutActivity.class);
        // Waits until both the agreement link text and the HTML content have arrived.
        waitUntil(() -> text(page, R.id.tvLoginAgreement).contains("《注销协议》")
                && shadowOf((WebView) page.findViewById(R.id.tvContent)).getLastLoadDataWithBaseURL() != null);
        // The article HTML reaches the WebView with its markup unchanged.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.tvContent)).getLastLoadDataWithBaseURL().data.contains(tip));
        click(page.findViewById(R.id.btLogout));
        // Without the agreement ticked, the button only shows a toast.
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) page.findViewById(R.id.cbAgreementSelect)).setChecked(true);
        click(page.findViewById(R.id.btLogout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        waitUntil(page::isFinishing);
        // The server marks the merchant as cancelled, and a later login with the correct password
        // is refused.
        assertTrue(merchant().has("cancelled"));
        logIn(openLogin(), "123456");
        toast("该账号已注销");
    }

    @Test
    public void withdrawalPasswordIsSetAfterTheFaceCheck() {
        // Clearing both fields makes the app treat the withdrawal password as unset, so the tap
        // starts the face check.
        merchant().addProperty("withdrawalPassword", "");
        merchant().addProperty("isSetWithdrawalPassword", "0");
        SettingActivity settings = openSettings();
        click(settings.findViewById(R.id.ll_password));
        // Waits for the password dialog itself, found by its confirm field, since another dialog
        // may be the latest one first.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_password_confirm) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Exactly one face-check order was created on the server before the dialog appeared.
        assertEquals(1, server.store.table("faceOrders").size());
        // Five digits fail the six-digit rule in the dialog before anything is sent.
        type(dialog, R.id.et_password, "12345");
        click(dialog.findViewById(R.id.tv_ok));
        assertEquals("请输入6位数字密码", ShadowToast.getTextOfLatestToast());
        type(dialog, R.id.et_password, "246810");
        type(dialog, R.id.et_password_confirm, "246810");
        click(dialog.findViewById(R.id.tv_ok));
        toast("设置成功");
        // The cached info holds a masked value, while the server stores the real digits.
        waitUntil(() -> "******".equals(DataHelper.getMerchantInfoDto().getWithdrawalPassword()));
        assertEquals("246810", merchant().get("withdrawalPassword").getAsString());
        assertEquals("1", DataHelper.getMerchantInfoDto().getIsSetWithdrawalPassword());
        click(settings.findViewById(R.id.ll_password));
        // Once a password is set, the row answers with a toast instead of starting another face
        // check.
        assertEquals("提现密码已设置", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedFaceCheckClosesTheLoadingDialog() {
        merchant().addProperty("withdrawalPassword", "");
        SettingActivity settings = openSettings();
        merchant().addProperty("isRealNameAuth", "0");   // revoked after the app cached it
        click(settings.findViewById(R.id.ll_password));
        toast("请先进行实名认证");
        // The dialog shown for the request must be closed after the server refuses.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withdrawalPasswordNeedsRealNameAuthentication() {
        merchant().addProperty("withdrawalPassword", "");
        merchant().addProperty("isRealNameAuth", "0");
        click(openSettings().findViewById(R.id.ll_password));
        // With the flag already 0 in the cached info, the check fails in the app: an immediate
        // toast, and no face-check order on the server.
        assertEquals("请先进行实名认证", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.table("faceOrders").isEmpty());
    }

    @Test
    public void realNameIsCertifiedAfterTheFaceCheck() {
        merchant().addProperty("isRealNameAuth", "0");
        SettingActivity settings = openSettings();
        click(settings.findViewById(R.id.ll_auth));
        AuthActivity auth = next(AuthActivity.class);
        click(auth.findViewById(R.id.tv_submit));
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        type(auth, R.id.et_name, "张三");
        click(auth.findViewById(R.id.tv_submit));
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        // A 17-character ID number is refused; the same number with a trailing X, 18 characters in
        // all, is accepted.
        type(auth, R.id.et_code, "51010719900101123");
        click(auth.findViewById(R.id.tv_submit));
        toast("请输入正确的姓名和身份证号");
        type(auth, R.id.et_code, "51010719900101123X");
        click(auth.findViewById(R.id.tv_submit));
        toast("成功");
        waitUntil(auth::isFinishing);
        assertEquals("1", merchant().get("isRealNameAuth").getAsString());
        // Both the server record and the cached merchant info now show the user as certified.
        assertEquals("1", DataHelper.getMerchantInfoDto().getIsRealNameAuth());
        click(settings.findViewById(R.id.ll_auth));
        assertEquals("已实名认证", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackIsSentWithItsPictures() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(openMainWithInfo().findViewById(R.id.ll_feedback));
        FeedbackActivity screen = next(FeedbackActivity.class);
        // Spaces are not counted: this text has three characters besides spaces, under the five
        // required.
        type(screen, R.id.et_content, "出 餐 慢");
        click(screen.findViewById(R.id.tv_save));
        assertEquals("反馈内容应不低于5个字", ShadowToast.getTextOfLatestToast());

        RecyclerView grid = screen.findViewById(R.id.rv_img);
        // Tapping the first grid cell opens the picker. Answering with two ClipData items adds
        // both pictures, so the grid then has 3 cells.
        click(grid.getChildAt(0).findViewById(R.id.iv_img));
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("", picture("a.jpg", new byte[]{1})));
        picked.getClipData().addItem(new ClipData.Item(picture("b.jpg", new byte[]{2})));
        pick(screen, picked);
        assertEquals(3, grid.getAdapter().getItemCount());

        type(screen, R.id.et_content, "打印机 经常 断线");
        click(screen.findViewById(R.id.tv_save));
        toast("反馈成功");
        waitUntil(screen::isFinishing);
        JsonObject feedback = server.store.table("feedback").get(0);
        // Spaces are stripped from the content before it is sent.
        assertEquals("打印机经常断线", feedback.get("feedbackContent").getAsString());
        // The picture URLs are sent joined by commas, in the order they were picked.
        String[] pics = feedback.get("feedbackPics").getAsString().split(",");
        assertArrayEquals(new byte[]{1}, served(pics[0]));
        assertArrayEquals(new byte[]{2}, served(pics[1]));
    }

    @Test
    public void failedFeedbackLeavesTheScreenUsable() {
        click(openMainWithInfo().findViewById(R.id.ll_feedback));
        FeedbackActivity screen = next(FeedbackActivity.class);
        type(screen, R.id.et_content, "打印机经常断线");
        // With the server stopped, the submit request fails at the network level.
        server.stop();
        click(screen.findViewById(R.id.tv_save));
        toast("网络连接失败，请稍后重试");
        // After the failure the dialog is closed and the screen stays open, so the user can try
        // again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
    }
}
