/*
 * Backs the account screen. Two content requests load items by id through getWzInfo and pass their
 * data to showTipContent or showTitle. cancellation calls the cancellation endpoint, then clears
 * the stored login and restarts at the login screen. Only cancellation shows and dismisses a
 * progress dialog.
 */
package com.bratetra.shop.ui.login.presenter;

import android.content.Intent;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.dto.ZjShanghuBean;
import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.ui.login.LoginActivity;
import com.bratetra.shop.ui.login.LoginOutActivity;
import com.bratetra.shop.utils.ActivityManager;

public class LoginOutPresenter extends BasePresenter {
    private final LoginOutActivity activity;
    public LoginOutPresenter(LoginOutActivity activity) {
        this.activity = activity;
    }

    /**
     * Loads the item with id "180" for the tip text and, like getTitleInfo, skips a null body or
     * null data.
     */
    public void getWzInfo() {
        HttpHelper.create().getWzInfo("180").enqueue(new BaseCallback<Bean<ZjShanghuBean>>() {
            @Override
            protected void onSuccess(Bean<ZjShanghuBean> zjShanghuBeanBean) {
                if(zjShanghuBeanBean != null && zjShanghuBeanBean.getData() != null){
                    activity.showTipContent(zjShanghuBeanBean.getData());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    public void getTitleInfo() {
        // A null body or null data is ignored, so showTitle is only called with non-null data.
        HttpHelper.create().getWzInfo("178").enqueue(new BaseCallback<Bean<ZjShanghuBean>>() {
            @Override
            protected void onSuccess(Bean<ZjShanghuBean> zjShanghuBeanBean) {
                if(zjShanghuBeanBean != null && zjShanghuBeanBean.getData() != null){
                    activity.showTitle(zjShanghuBeanBean.getData());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    public void cancellation() {
        activity.showDialog();
        HttpHelper.create().cancellation().enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> objectBean) {
                // Clears the saved login before navigating. It then starts LoginActivity from
                // whichever activity is on top, using this screen as the intent context, and
                // finally finishes all tracked activities.
                DataHelper.clearLoginDto();
                ActivityManager.getInstance().getTopActivity().startActivity(new Intent(LoginOutPresenter.this.activity,LoginActivity.class));
                ActivityManager.getInstance().finishAll();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismisses the dialog shown at the start of cancellation.
                activity.dismissDialog();
            }
        });
    }
}
