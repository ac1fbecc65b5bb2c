package com.bratetra.shop.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;

/**
 * Dialogs built from a layout. Each method inflates the layout into a title-less dialog with a
 * transparent window (the layout draws its own background), shows it and returns it, so callers
 * look up views and set listeners afterwards.
 */
public class DialogUtils {

    /**
     * Centred dialog, 85% of the screen width.
     */
    public static Dialog getDialog(@LayoutRes int layout, Context context) {
        Dialog dialog = create(layout, context);
        dialog.show();
        setWidth(dialog, context, 0.85f, Gravity.CENTER);
        return dialog;
    }

    /**
     * Centred dialog with a text input: the window resizes for the soft keyboard and opens it.
     */
    public static Dialog getInputDialog(@LayoutRes int layout, Context context) {
        Dialog dialog = create(layout, context);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.show();
        setWidth(dialog, context, 0.85f, Gravity.CENTER);
        return dialog;
    }

    /**
     * Full-width dialog anchored to the bottom of the screen.
     */
    public static Dialog getDialogBottom(@LayoutRes int layout, Activity activity) {
        Dialog dialog = create(layout, activity);
        dialog.show();
        setWidth(dialog, activity, 1f, Gravity.BOTTOM);
        return dialog;
    }

    private static Dialog create(int layout, Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    private static void setWidth(Dialog dialog, Context context, float ratio, int gravity) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ratio >= 1f ? WindowManager.LayoutParams.MATCH_PARENT : (int) (screenWidth * ratio);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = gravity;
        window.setAttributes(params);
    }
}
