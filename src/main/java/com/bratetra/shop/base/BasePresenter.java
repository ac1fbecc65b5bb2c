package com.bratetra.shop.base;

/**
 * Lifecycle hooks of a screen's presenter. BaseActivity calls onCreate() when the presenter is
 * set, and onResume()/onDestroy() with the activity's own.
 */
public class BasePresenter {

    protected void onCreate() {

    }

    protected void onResume() {

    }

    protected void onDestroy() {

    }
}
