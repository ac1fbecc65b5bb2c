package com.bratetra.shop.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.widget.EditText;

import com.bratetra.shop.LifeApplication;

public class Utils {

    /**
     * dp to px, rounded.
     */
    public static int getPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callPhone(String number, Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + StringUtils.removeNull(number)));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The app's private files directory, where the notification sounds are copied.
     */
    public static String getBasePath() {
        return LifeApplication.getApplication().getFilesDir().getAbsolutePath();
    }

    /**
     * Keeps an amount field to at most two decimals: a third decimal typed is dropped, and a
     * leading "." becomes "0.".
     */
    public static void afterDotTwo(EditText editText) {
        editText.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text.startsWith(".")) {
                    s.insert(0, "0");
                    return;
                }
                int dot = text.indexOf('.');
                if (dot >= 0 && text.length() - dot - 1 > 2) {
                    s.delete(dot + 3, text.length());
                }
            }
        });
    }
}
