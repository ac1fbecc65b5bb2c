package com.bratetra.shop.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bratetra.shop.LifeApplication;

/**
 * Device-local settings kept apart from the login data (e.g. whether permission tips are shown).
 */
public class LocalSPUtils {

    private static final String SP_NAME = "shop_local_sp";
    private static LocalSPUtils instance;

    private LocalSPUtils() {
    }

    public static synchronized LocalSPUtils getInstance() {
        if (instance == null) {
            instance = new LocalSPUtils();
        }
        return instance;
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /**
     * "" when the key is absent.
     */
    public String getString(String key) {
        return sp().getString(key, "");
    }

    /**
     * Looked up on the running application each time, so a new application instance (as in
     * tests) never sees a stale file handle.
     */
    private SharedPreferences sp() {
        return LifeApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
