/*
 * Holds a reference to ShopAddressChooseActivity and issues no requests of its own.
 */
package com.bratetra.shop.ui.home.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.ui.home.ShopAddressChooseActivity;

public class MapPresenter extends BasePresenter {
    private final ShopAddressChooseActivity activity;

    public MapPresenter(ShopAddressChooseActivity activity) {
        this.activity = activity;
    }
}
