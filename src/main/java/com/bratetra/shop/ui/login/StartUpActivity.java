/*
 * Shows the splash screen for 1.5 seconds, then opens the main screen if a saved login exists, or
 * the login screen otherwise, and closes itself.
 */
package com.bratetra.shop.ui.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityStartUpBinding;
import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.ui.login.presenter.StartUpPresenter;
import com.bratetra.shop.ui.main.MainActivity;
import com.bratetra.shop.utils.HandlerUtils;

public class StartUpActivity extends BaseActivity<ActivityStartUpBinding, StartUpPresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.transparent));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_start_up);
        setPresenter(new StartUpPresenter(this));
        // The login check runs when the delayed runnable fires, 1500 ms later, not at creation
        // time.
        HandlerUtils.postRunnable(() -> {
            if (DataHelper.getLoginDto() == null) {
                startActivity(new Intent(StartUpActivity.this, LoginActivity.class));
            } else {
                startActivity(new Intent(StartUpActivity.this, MainActivity.class));
            }
            // Finishing removes the splash from the back stack, so Back from the next screen does
            // not return here.
            finish();
        },1500);
    }
}
