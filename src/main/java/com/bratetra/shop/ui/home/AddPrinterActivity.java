/*
 * Lets the user register a printer by typing a name and a serial ID, or by filling the ID from a
 * barcode scan, and then posts it to the server. onCreate binds the layout, wires the click
 * listeners and registers the scan launcher. onClick sends the scan icon to the scanner, the back
 * icon to finish and the add button to validation and the request. The printer is sent as the
 * single element of ParamDto.items in a JSON body, with a progress dialog shown while the call
 * runs.
 */
package com.bratetra.shop.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.databinding.ActivityPrinterAddBinding;
import com.bratetra.shop.dto.ParamDto;
import com.bratetra.shop.dto.PrinterDto;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddPrinterActivity extends BaseActivity<ActivityPrinterAddBinding, BasePresenter> implements View.OnClickListener {

    /**
     * Opens this screen with no extras and expects no result.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AddPrinterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_printer_add);
        mBinding.setActivity(this);
        setPresenter(new BasePresenter());
        initView();
        // The launcher is registered during onCreate because androidx requires result registration
        // before the activity is started. A scan that returns no contents, such as a cancelled
        // one, leaves the printer ID field unchanged.
        barcodeLauncher = registerForActivityResult(new ScanContract(), result -> {
            if (StringUtils.isNotEmpty(result.getContents())) {
                mBinding.etPrinterId.setText(result.getContents());
            }
        });
    }

    ActivityResultLauncher<ScanOptions> barcodeLauncher;

    private void initView() {
        mBinding.ivScan.setOnClickListener(this);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivScan:// 扫描
                ScanOptions options = new ScanOptions();
                // Uses the app's own capture screen instead of the scanner library's default one.
                options.setCaptureActivity(CustomCaptureActivity.class);
                barcodeLauncher.launch(options);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvAdd:
                // Both fields are checked after trimming, so input of only spaces is rejected with
                // a toast and nothing is sent.
                if (TextUtils.isEmpty(mBinding.etPrinterName.getText().toString().trim())) {
                    ToastUtils.show(getResources().getString(R.string.toast_printer_name));
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etPrinterId.getText().toString().trim())) {
                    ToastUtils.show(getResources().getString(R.string.toast_printer_id));
                    return;
                }

                PrinterDto printerDto = new PrinterDto();
                printerDto.name = mBinding.etPrinterName.getText().toString().trim();
                printerDto.sn = mBinding.etPrinterId.getText().toString().trim();
                // The payload takes a list of printers, so the one printer goes into a one-element
                // list.
                ArrayList<PrinterDto> list = new ArrayList<>();
                list.add(printerDto);
                ParamDto paramDto = new ParamDto();
                paramDto.items = list;

                showDialog();
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), GsonUtils.getInstance().toJson(paramDto));
                HttpHelper.create().addPrinter(requestBody).enqueue(new BaseCallback<Bean<String>>() {
                    @Override
                    protected void onSuccess(Bean<String> response) {
                        // Only a successful response closes the screen; otherwise the screen stays
                        // open with the entered values.
                        AddPrinterActivity.this.dismissDialog();
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        AddPrinterActivity.this.dismissDialog();
                    }
                });

                break;
        }
    }
}
