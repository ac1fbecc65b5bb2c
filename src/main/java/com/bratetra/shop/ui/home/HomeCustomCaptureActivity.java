/*
 * Reads a code with the camera scanner, or a QR code from a chosen picture, and sends it to the
 * server to verify an order. The camera scanner starts only after the storage and camera
 * permissions are granted. Lifecycle calls, saved state, permission results and key presses are
 * passed on to the capture manager and the scanner view. A camera result is parsed in the capture
 * callback. A picture comes from pictureHelper after onActivityResult and is decoded in
 * parseInfoFromBitmap. Both routes end in orderHxByHxCode, and the server's reply code chooses a
 * sound and a toast.
 */
package com.bratetra.shop.ui.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.google.zxing.qrcode.QRCodeReader;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.databinding.ActivityCustomCaptureBinding;
import com.bratetra.shop.helper.Mp3Utils;
import com.bratetra.shop.helper.PhotographHelper;
import com.bratetra.shop.helper.PictureHelper;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.net.RequestBodyFactory;
import com.bratetra.shop.utils.ExCaptureManager;
import com.bratetra.shop.utils.PermissionsDialogUtil;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * title: 自定义二维码扫描
 */
public class HomeCustomCaptureActivity extends BaseActivity<ActivityCustomCaptureBinding, BasePresenter> implements View.OnClickListener {
    /**
     * Works with barcodeScannerView, so the view is taken from the binding before the manager is
     * built.
     */
    private ExCaptureManager capture;
    private DecoratedBarcodeView barcodeScannerView;

    /**
     * 图片选择帮助类
     */
    private PictureHelper pictureHelper;

    /**
     * 存储和相机权限
     */
    private final String[] storageAndCameraPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.black));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_custom_capture);
        barcodeScannerView = mBinding.dbvCustom;
        mBinding.dbvCustom.setStatusText("将二维码/条码放入框内，即可自动扫描");
        capture = new ExCaptureManager(this, barcodeScannerView);
        capture.setResultCallBack(new ExCaptureManager.ResultCallBack() {
            @Override
            public void callBack(int requestCode, int resultCode, Intent data) {
                // parseActivityResult returns null for a request code that isn't the scanner's,
                // and getContents is null when nothing was scanned, such as a cancelled scan; in
                // both cases no request is sent.
                IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if (intentResult == null || intentResult.getContents() == null) return;
                orderHxByHxCode(intentResult.getContents());
            }
        });
        mBinding.flashlight.setOnClickListener(this);
        mBinding.tvAlbum.setOnClickListener(this);
        mBinding.ivBack.setOnClickListener(this);
        // The tip dialog stays up while the system asks and is dismissed in both the grant and the
        // denial callback.
        PermissionsDialogUtil.isShowPermissionDialogTips(this, 2);
        XXPermissions.with(this).permission(storageAndCameraPermissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                PermissionsDialogUtil.dismissPermissionDialog();
                // initializeFromIntent, decode and onResume run in this order once access is
                // granted, so scanning starts without waiting for the next onResume.
                capture.initializeFromIntent(getIntent(), savedInstanceState);
                capture.decode();
                capture.onResume();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                PermissionsDialogUtil.dismissPermissionDialog();
                // On denial the scanner is never initialized; a failure dialog is shown instead.
                PermissionsDialogUtil.showPermissionFailDialog(HomeCustomCaptureActivity.this, 3, false);
            }
        });

        pictureHelper = new PictureHelper(this, new PhotographHelper(this));
        pictureHelper.setOnSuccessCallBack(file -> {
            PermissionsDialogUtil.dismissPermissionDialog();
            // A photo with a side of 4096 px or more is decoded scaled down (inSampleSize), so it
            // and the pixel array of parseInfoFromBitmap fit in memory.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            // A 6000 x 4000 photo gives 6000 / 2048 = 2 and decodes at 3000 x 2000, while a 4000 x
            // 3000 photo gives 1 and stays full size. A file that isn't an image leaves outWidth
            // and outHeight at -1, the division gives 0, and max keeps the sample size at 1.
            options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 2048);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);

            // Null means the file is no image or no QR code was found, and in that case no
            // verification request is sent.
            String code = bitmap == null ? null : parseInfoFromBitmap(bitmap);
            if (StringUtils.isNotEmpty(code)) {
                orderHxByHxCode(code);
            }
        });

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
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets each key first, and only a key it doesn't consume reaches the
        // default handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.flashlight:
                light();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_album:
                pictureHelper.getPhoto();
                break;
            default:
                break;

        }
    }

    /**
     * True while the torch is off, which is also its start state, so the first tap turns the torch
     * on and each later tap flips it.
     */
    boolean torchOff = true;

    protected void light() {
        if (torchOff) {
            torchOff = false;

            // 开闪光灯
            mBinding.dbvCustom.setTorchOn();
        } else {
            torchOff = true;
            // 关闪光灯
            mBinding.dbvCustom.setTorchOff();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker and camera results go to pictureHelper, which passes the chosen file to the
        // success callback set in onCreate.
        pictureHelper.onActivityResult(requestCode, resultCode, data);
    }

    public String parseInfoFromBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel; for example, a 3000 x 2000 bitmap needs 6 million ints, about 24 MB.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
        // Only QR codes are read here, so a picture of a one-dimensional barcode yields no result.
        QRCodeReader reader = new QRCodeReader();
        try {
            Result result = reader.decode(binaryBitmap);
            return result.getText();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void orderHxByHxCode(String hxCode) {
        HashMap param = new HashMap<>();
        // The code is the only parameter, sent under the key "hxCode".
        param.put("hxCode", hxCode);
        RequestBody requestBody = RequestBodyFactory.createBody(param);
        // enqueue runs the request asynchronously, and the callbacks below report its outcome.
        HttpHelper.create().orderHxByHxCode(requestBody).enqueue(new BaseCallback<Bean<Object>>(false) {
            @Override
            protected void onSuccess(@NonNull Bean<Object> bean) {
                // Code 200 plays the success sound with a success toast and 501 plays the repeat
                // sound with its own toast; any other code in a successful reply gives no
                // feedback.
                if (bean.getCode() == 200) {
                    Mp3Utils.getInstance().play("self_get_goods.mp3");
                    ToastUtils.show("订单核销成功");
                } else if (bean.getCode() == 501) {
                    Mp3Utils.getInstance().play("wu_chongfuhexiao.mp3");
                    ToastUtils.show("误重复核销");
                }

            }

            @Override
            public void analysisFail(Bean bean) {
                super.analysisFail(bean);
                // After the base handling, code 501 only plays the repeat sound, while any other
                // code shows the server message in a centered toast.
                if (bean.getCode() == 501) {
                    Mp3Utils.getInstance().play("wu_chongfuhexiao.mp3");
                } else {
                    ToastUtils.showCenter(StringUtils.removeNull(bean.getMsg()), Toast.LENGTH_SHORT);
                }
            }
        });
    }
}
