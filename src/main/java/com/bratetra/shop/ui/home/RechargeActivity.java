/*
 * Recharge screen where the user enters an amount, picks a payment mode in a dialog and starts the
 * recharge through the presenter. On confirm the amount text is normalised, written back to the
 * field and passed as a string to PayModeDialog. When the user pays in the dialog, the amount goes
 * to presenter.recharge with the merchant's shop id from DataHelper. onPaySuccess closes the
 * screen, while onPayFail and config have empty bodies.
 */
package com.bratetra.shop.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityRechargeBinding;
import com.bratetra.shop.dto.MerchantInfoDto;
import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.ui.home.presenter.RechargePresenter;
import com.bratetra.shop.utils.DecimalDigitsInputFilter;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ToastUtils;
import com.bratetra.shop.utils.Utils;
import com.bratetra.shop.utils.paydialog.PayModeDialog;

public class RechargeActivity extends BaseActivity<ActivityRechargeBinding, RechargePresenter> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_recharge);
        mBinding.setActivity(this);
        setPresenter(new RechargePresenter(this));
        initView();
    }


    private void initView() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.btnQueren.setOnClickListener(this);
        mBinding.llProtocal.setOnClickListener(this);
        Utils.afterDotTwo(mBinding.etMoney);
        // config has an empty body, so this call only reads the merchant info.
        config(DataHelper.getMerchantInfoDto());
        mBinding.etMoney.setFilters(DecimalDigitsInputFilter.getFilters(new DecimalDigitsInputFilter(6, 2)));
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_queren) {
            // Only an empty field is rejected here; any other text goes straight to Double.valueOf
            // below.
            if (StringUtils.isEmpty(mBinding.etMoney.getText().toString())) {
                ToastUtils.show("请输入正确的金额");
                return;
            }
            // Parsing through double normalises the text, e.g. "5" becomes "5.0" and "05.50"
            // becomes "5.5", and keeps the 8 digits the filter allows (999999.99 stays so). That
            // normalised string is both shown and sent as the amount.
            double money = Double.valueOf(mBinding.etMoney.getText().toString());
            mBinding.etMoney.setText(money + "");
            showPayDialog(money + "");
        } else if (id == R.id.ll_protocal) {
            // The agreement link opens WebActivity, and the page it shows depends only on the
            // fixed cateId extra.
            Intent intent = new Intent(RechargeActivity.this, WebActivity.class);
            intent.putExtra("cateId", "79");
            startActivity(intent);
        }
    }

    private void showPayDialog(String money) {
        // money is the normalised string from onClick, so the dialog and the later recharge
        // request carry the same text.
        final PayModeDialog payModeDialog = new PayModeDialog("", money, this);
        payModeDialog.show(getSupportFragmentManager(), getClass().getName());
        // Dismissing the dialog without paying leaves the screen unchanged.
        payModeDialog.setOnDismissListener(() -> {
        });

        payModeDialog.setOnPayListener((payMode, payCode) -> {
            // The shop id is read when the user pays, not when the dialog opens, and is turned
            // into a String by concatenation.
            String shopId = DataHelper.getMerchantInfoDto().getShopId() + "";
            presenter.recharge(money, payMode, shopId, "1");
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void config(MerchantInfoDto data) {
    }


    /**
     * Closes the screen on success; msg is not shown.
     */
    public void onPaySuccess(String msg) {
        finish();
    }

    /**
     * A failure leaves the screen open with the entered amount still in the field.
     */
    public void onPayFail(String msg) {
    }


}
