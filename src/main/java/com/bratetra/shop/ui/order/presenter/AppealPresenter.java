/*
 * Keeps a reference to its AppealActivity and sends no requests of its own.
 */
package com.bratetra.shop.ui.order.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.ui.order.AppealActivity;

public class AppealPresenter extends BasePresenter {
    private final AppealActivity activity;

    public AppealPresenter(AppealActivity activity) {
        this.activity = activity;
    }
}
