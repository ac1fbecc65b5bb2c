// A plain stand-in for Alipay (the payment provider), written for this project. There is no
// Alipay app or server here: pay() takes the order string the merchant server signed and
// answers, on the main thread, that it was not paid (result status 6001, the user cancelled).
package pay.standin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AlipayStandIn {
    /** Alipay's result status for "the user cancelled". */
    public static final String RESULT_CANCELLED = "6001";

    public static void pay(Activity activity, String orderInfo, PayResultListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onPayResult(false, RESULT_CANCELLED));
    }
}
