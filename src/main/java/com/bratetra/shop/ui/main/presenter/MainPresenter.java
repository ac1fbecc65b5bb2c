/*
 * Loads the logged-in merchant's info when the presenter is created and stores it through
 * DataHelper. It can also ask the server for the latest app version and compare it with the
 * installed version code. When the installed build is older, it hands the update check to XUpdate,
 * using the update URL and CustomUpdateParser. Both requests run through HttpHelper and only act
 * inside onSuccess.
 */
package com.bratetra.shop.ui.main.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.dto.MerchantInfoDto;
import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.net.HttpService;
import com.bratetra.shop.net.update.CustomUpdateParser;
import com.bratetra.shop.net.update.bean.VersionBean;
import com.bratetra.shop.ui.main.MainActivity;
import com.bratetra.shop.utils.MyUtils;
import com.xuexiang.xupdate.XUpdate;

public class MainPresenter extends BasePresenter {
    /**
     * Used as the context for XUpdate and for reading the installed version code; requestVersion
     * checks it for null before using it.
     */
    private MainActivity activity;

    public MainPresenter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Merchant info is fetched each time this presenter's onCreate runs.
        getInfo();
    }

    /*
    * 获取登陆商户信息
    * */
    public void getInfo() {
        HttpHelper
                .create()
                .getInfo()
                .enqueue(new BaseCallback<Bean<MerchantInfoDto>>() {
                    @Override
                    protected void onSuccess(Bean<MerchantInfoDto> bean) {
                        MerchantInfoDto data = bean.getData();
                        // A response without data leaves any merchant info stored earlier
                        // unchanged.
                        if (null == data) {
                            return;
                        }
                        DataHelper.setMerchantInfoDto(data);
                    }
                });
    }

    public void checkNewAppVersion() {
        XUpdate.newBuild(activity)
                .updateUrl(HttpService.CHECK_UPDATE_VERSION())
                .updateParser(new CustomUpdateParser())
                .update();

    }

    public void requestVersion() {
        HttpHelper.create()
                .checkVersion()
                .enqueue(new BaseCallback<Bean<VersionBean.VersionInfo>>() {
                    @Override
                    protected void onSuccess(Bean<VersionBean.VersionInfo> bean) {
                        // Only code 200 goes on; any other code ends quietly.
                        if (bean.getCode().intValue() != 200) {
                            return;
                        }
                        if (null == activity
                                || null == bean.getData()) {
                            return;
                        }
                        // Example: installed 5 and server 6 gives false, so the update check runs;
                        // installed 6 and server 6 gives true, so nothing happens.
                        boolean isNewFlag = MyUtils.getVersionCode(activity) >= bean.getData().getApkVersionInt();

                        if (!isNewFlag) {
                            // checkNewAppVersion is public but only reached from here when the
                            // installed build is older.
                            checkNewAppVersion();
                        }
                    }
                });
    }
}
