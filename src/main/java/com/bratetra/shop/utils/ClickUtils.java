package com.bratetra.shop.utils;

import android.os.SystemClock;

public class ClickUtils {

    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime = -1;

    /**
     * True when the click may go through: it is the first one, or at least 500 ms have passed
     * since the last click that went through. A repeated tap within 500 ms gives false.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime < 0 || now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
