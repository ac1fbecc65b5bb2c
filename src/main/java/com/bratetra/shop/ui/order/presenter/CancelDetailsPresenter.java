/*
 * Keeps a reference to its CancelDetailsActivity and adds no requests or other methods beyond
 * BasePresenter.
 */
package com.bratetra.shop.ui.order.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.ui.order.CancelDetailsActivity;

public class CancelDetailsPresenter extends BasePresenter {
    private final CancelDetailsActivity activity;

    public CancelDetailsPresenter(CancelDetailsActivity activity) {
        this.activity = activity;
    }
}
