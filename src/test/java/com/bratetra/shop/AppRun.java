package com.bratetra.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Starts the app as a user does (README): the launcher activity of the manifest, under
 * Robolectric, against the server address setting (-Dshop.server). It follows the screens the
 * app opens and prints each one with the texts it shows. With -Dphone and -Dpassword it accepts
 * the consent dialog, ticks the agreement and logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = show(launch);
        String phone = System.getProperty("phone");
        for (int i = 0; i < 20 && screen != null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            if (phone != null && screen.findViewById(R.id.bt_login) != null) {
                if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
                    ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
                }
                ((CheckBox) screen.findViewById(R.id.cb_agree)).setChecked(true);
                ((EditText) screen.findViewById(R.id.et_account)).setText(phone);
                ((EditText) screen.findViewById(R.id.et_password)).setText(System.getProperty("password", ""));
                screen.findViewById(R.id.bt_login).performClick();
                phone = null;
                i--;
                continue;
            }
            Intent next = null;
            for (int wait = 0; wait < 50 && next == null; wait++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next == null) {
                print(screen);
                break;
            }
            screen = show(next);
        }
    }

    private static Activity show(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("== " + type.getSimpleName());
        return activity;
    }

    private static void print(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        printTexts(activity.getWindow().getDecorView());
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            System.out.println("-- dialog");
            printTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
