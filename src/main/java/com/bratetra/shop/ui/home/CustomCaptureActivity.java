/*
 * Hosts the barcode scanner used as the capture screen. A CaptureManager drives the camera view
 * dbvCustom, reads the scan options from the launching intent, and returns the result when
 * decoding ends. Each lifecycle, permission and state callback is passed on to the manager, so the
 * camera starts, pauses and stops with the activity. The activity itself adds only a back button
 * and a torch toggle.
 */
package com.bratetra.shop.ui.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.databinding.ActivityCustomCaptureBinding;
import com.journeyapps.barcodescanner.CaptureManager;

/**
 * 扫码页（ScanOptions.setCaptureActivity）：扫到的内容由 CaptureManager 按 ScanContract 的格式返回给调用方
 */
public class CustomCaptureActivity extends BaseActivity<ActivityCustomCaptureBinding, BasePresenter> implements View.OnClickListener {

    private CaptureManager capture;
    /**
     * true 表示闪光灯关闭
     */
    private boolean torchOff = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.black));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_custom_capture);
        mBinding.setActivity(this);
        setPresenter(new BasePresenter());
        mBinding.dbvCustom.setStatusText("将二维码/条码放入框内，即可自动扫描");
        mBinding.ivBack.setOnClickListener(this);
        mBinding.flashlight.setOnClickListener(this);
        // 这里只返回扫码结果，不从相册识别
        mBinding.tvAlbum.setVisibility(View.GONE);

        // initializeFromIntent must run before decode(), which starts decoding.
        capture = new CaptureManager(this, mBinding.dbvCustom);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.flashlight:
                // torchOff records the state this button last set; each tap flips it and switches
                // the light to match.
                if (torchOff) {
                    torchOff = false;
                    mBinding.dbvCustom.setTorchOn();
                } else {
                    torchOff = true;
                    mBinding.dbvCustom.setTorchOff();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The saved state comes back as savedInstanceState in onCreate and is passed to
        // initializeFromIntent.
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the camera permission answer so the manager can handle it.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys go to the barcode view first; the activity's default handling runs only when the
        // view does not consume them.
        return mBinding.dbvCustom.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
