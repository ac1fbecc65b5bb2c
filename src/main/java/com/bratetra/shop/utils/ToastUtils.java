package com.bratetra.shop.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.bratetra.shop.LifeApplication;

/**
 * Toasts on the application context. Callable from any thread: off the main thread the toast is
 * posted to the main looper. An empty or null message shows nothing.
 */
public class ToastUtils {

    public static void show(String msg) {
        showToast(msg, Toast.LENGTH_SHORT, false);
    }

    /**
     * Centred toast. duration is a Toast duration (0 is Toast.LENGTH_SHORT).
     */
    public static void showCenter(String msg, int duration) {
        showToast(msg, duration, true);
    }

    private static void showToast(String msg, int duration, boolean center) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Runnable runnable = () -> {
            Toast toast = Toast.makeText(LifeApplication.getApplication(), msg,
                    duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            if (center) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
