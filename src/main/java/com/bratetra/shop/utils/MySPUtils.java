package com.bratetra.shop.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bratetra.shop.LifeApplication;

/**
 * SharedPreferences of the app: login, merchant info, push token, consent.
 */
public class MySPUtils {

    private static final String SP_NAME = "shop_sp";
    private static MySPUtils instance;

    private MySPUtils() {
    }

    public static synchronized MySPUtils getInstance() {
        if (instance == null) {
            instance = new MySPUtils();
        }
        return instance;
    }

    /**
     * "" when the key is absent.
     */
    public String getString(String key) {
        return sp().getString(key, "");
    }

    public boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }

    /**
     * Looked up on the running application each time, so a new application instance (as in
     * tests) never sees a stale file handle.
     */
    private SharedPreferences sp() {
        return LifeApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
