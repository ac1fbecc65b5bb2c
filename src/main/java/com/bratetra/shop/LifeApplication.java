package com.bratetra.shop;

import android.app.Application;

import com.bratetra.shop.helper.Mp3Utils;
import com.bratetra.shop.net.update.OKHttpUpdateHttpService;
import com.bratetra.shop.utils.ActivityManager;
import com.bratetra.shop.utils.MySPUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.xuexiang.xupdate.XUpdate;

public class LifeApplication extends Application {

    /**
     * FileProvider authority of the app (same as FileUtils.getFileProviderName).
     */
    public static final String APP_FileProvider = "com.bratetra.shop.fileprovider";

    private static LifeApplication application;

    public static LifeApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The utilities that take no context (toasts, preferences, files) use this instance.
        application = this;
        // Starts keeping the stack of live activities.
        ActivityManager.getInstance();
        // Copies the notification sounds out of the assets.
        Mp3Utils.getInstance().init(this);
        // The version check URL is a GET.
        XUpdate.get()
                .isGet(true)
                .setIUpdateHttpService(new OKHttpUpdateHttpService())
                .init(this);
        // The consent dialog is shown only once, so after consent share is set up at every start.
        if (MySPUtils.getInstance().getBoolean("consentAgreement", false)) {
            initUMShare();
        }
    }

    /**
     * 友盟分享初始化, only once the user has agreed to the privacy policy.
     */
    public void initUMShare() {
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APPID", "YOUR_WEIXIN_APPSECRET");
    }
}
