/*
 * Keeps the start-up activity passed in and adds no behaviour of its own beyond BasePresenter.
 */
package com.bratetra.shop.ui.login.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.ui.login.StartUpActivity;

public class StartUpPresenter extends BasePresenter {

    private StartUpActivity activity;

    public StartUpPresenter(StartUpActivity activity) {
        this.activity = activity;
    }
}
