package com.bratetra.shop.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * CaptureManager that keeps the scanning activity open: a decoded code is handed to the result
 * callback in activity-result form (IntentIntegrator.REQUEST_CODE, RESULT_OK and the scan
 * intent, so IntentIntegrator.parseActivityResult reads it), and, while the screen is in front,
 * scanning starts again two seconds later (the base class pauses the camera on each result).
 */
public class ExCaptureManager extends CaptureManager {

    private static final long RESCAN_DELAY_MILLIS = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ResultCallBack resultCallBack;
    private boolean destroyed;
    private boolean resumed;

    public ExCaptureManager(Activity activity, DecoratedBarcodeView barcodeView) {
        super(activity, barcodeView);
    }

    public void setResultCallBack(ResultCallBack resultCallBack) {
        this.resultCallBack = resultCallBack;
    }

    @Override
    protected void returnResult(BarcodeResult rawResult) {
        Intent intent = resultIntent(rawResult, null);
        if (resultCallBack != null) {
            resultCallBack.callBack(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, intent);
        }
        handler.postDelayed(() -> {
            if (!destroyed && resumed) {
                onResume();
                decode();
            }
        }, RESCAN_DELAY_MILLIS);
    }

    @Override
    public void onResume() {
        resumed = true;
        super.onResume();
    }

    @Override
    public void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public interface ResultCallBack {
        void callBack(int requestCode, int resultCode, Intent data);
    }
}
