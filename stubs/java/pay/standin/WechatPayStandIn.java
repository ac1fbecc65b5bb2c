// A plain stand-in for WeChat Pay (the payment provider), written for this project. There is no
// WeChat app or server here: pay() takes the payment parameters (JSON) the merchant server made
// and answers, on the main thread, that it was not paid (errCode -2, the user cancelled).
package pay.standin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class WechatPayStandIn {
    /** WeChat Pay's errCode for "the user cancelled". */
    public static final String ERR_USER_CANCEL = "-2";

    public static void pay(Activity activity, String payParams, PayResultListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onPayResult(false, ERR_USER_CANCEL));
    }
}
