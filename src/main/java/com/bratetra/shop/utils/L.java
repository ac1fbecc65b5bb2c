/*
 * Writes to Logcat under one tag, at debug, error and warning level.
 */
package com.bratetra.shop.utils;

import android.util.Log;

/**
 * Log with one tag. Throwables are logged with their stack trace.
 */
public class L {

    private static final String TAG = "shop";

    public static void d(Object o) {
        // A Throwable goes to the three-argument Log call with an empty message so its stack trace
        // prints; anything else, null included, goes through String.valueOf, so null logs "null".
        if (o instanceof Throwable) {
            Log.d(TAG, "", (Throwable) o);
        } else {
            Log.d(TAG, String.valueOf(o));
        }
    }

    public static void e(Object o) {
        if (o instanceof Throwable) {
            Log.e(TAG, "", (Throwable) o);
        } else {
            Log.e(TAG, String.valueOf(o));
        }
    }

    public static void w(Object o) {
        if (o instanceof Throwable) {
            Log.w(TAG, "", (Throwable) o);
        } else {
            Log.w(TAG, String.valueOf(o));
        }
    }
}
