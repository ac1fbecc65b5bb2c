/*
 * Shows the merchant's balance and turns a typed amount into a withdrawal request. The withdraw
 * button checks the amount against the cached merchant info. It then either asks the user to set a
 * withdrawal password or runs a server tax check before asking for the password. onResume has the
 * presenter fetch the merchant info and bank list again, and config and configBankCard fill the
 * balance and account fields. The password typed in the last dialog goes to presenter.withdrawal
 * together with the amount that was checked.
 */
package com.bratetra.shop.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityWithdrawalBinding;
import com.bratetra.shop.dto.BankDto;
import com.bratetra.shop.dto.MerchantInfoDto;
import com.bratetra.shop.dto.WithdrawalCheckTaxBean;
import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.ui.home.presenter.WithdrawalPresenter;
import com.bratetra.shop.utils.DialogUtils;
import com.bratetra.shop.utils.IntUtils;
import com.bratetra.shop.utils.MyUtils;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ToastUtils;
import com.bratetra.shop.utils.view.WithdrawTaxDialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class WithdrawalActivity extends BaseActivity<ActivityWithdrawalBinding, WithdrawalPresenter>
        implements View.OnClickListener{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        // mBinding must be assigned before initView, because initView and config write to its
        // views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_withdrawal);
        mBinding.setActivity(this);
        setPresenter(new WithdrawalPresenter(this));

        initView();
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvWithdrawal.setOnClickListener(this);

        // The balance shows at once from the cached merchant info, and onResume then asks the
        // presenter to fetch it again.
        MerchantInfoDto merchantInfoDto = DataHelper.getMerchantInfoDto();
        config(merchantInfoDto);
    }

    public void config(MerchantInfoDto merchantInfoDto){
        // When no merchant info is cached yet, the balance field keeps its layout text.
        if (merchantInfoDto == null){
            return;
        }

        // 余额
        mBinding.tvBalance.setText(IntUtils.removedNull(merchantInfoDto.getBalance()).toString());
    }

    public void configBankCard(BankDto bankDto){
        if (bankDto == null){
            return;
        }
        // Shows the bank name and the last four characters of the card id, so "6222000012345678"
        // appears as "<bank> 5678"; the card id must be non-null and at least four characters
        // long.
        mBinding.tvAccount.setText(bankDto.getBankName() + " " + bankDto.getCardId().substring(
                bankDto.getCardId().length() - 4));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.iv_back){
            finish();
        } else if (id == R.id.tv_withdrawal){
            // Empty input, or a lone "." (the field takes only digits and one "."), is rejected
            // before it is parsed as a BigDecimal.
            String amount = mBinding.etAmount.getText().toString();
            if (StringUtils.isEmpty(amount) || ".".equals(amount)) {
                ToastUtils.show("请输入正确的金额");
                return;
            }
            // Without cached merchant info the balance can't be checked, so the tap only starts a
            // refetch and the user must tap again.
            MerchantInfoDto merchantInfoDto = DataHelper.getMerchantInfoDto();
            if (merchantInfoDto == null){
                presenter.getInfo();
                return;
            }
            BigDecimal amountValue = new BigDecimal(amount);
            // Compared as decimals, so a cent over the balance is refused at any size of balance.
            if (amountValue.compareTo(merchantInfoDto.getBalance()) > 0){
                ToastUtils.show("提现金额不能大于当前余额");
                return;
            }
            // 判断是否需要设置密码
            String isSetWithdrawalPassword = merchantInfoDto.getIsSetWithdrawalPassword();
            // Any value other than "1", including null or empty, counts as no password set, so
            // this tap leads to setting one and never to a withdrawal.
            if (StringUtils.isEmpty(isSetWithdrawalPassword) || ! "1".equals(isSetWithdrawalPassword)){
                showDialogTips();
            }else {
                // The raw text goes to the server, and the parsed value is kept for the later
                // withdrawal call.
                requestWithdrawalCheckTax(amount, amountValue);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, not only after onCreate, so the balance and
        // bank list are fetched again each time.
        presenter.getInfo();
        presenter.findBankList();
    }

    private void showDialogTips() {
        // Confirming closes the tips and starts presenter.checkFace; cancelling only closes them.
        Dialog dialog = DialogUtils.getDialog(R.layout.dialog_password_tips, this);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        tv_cancel.setOnClickListener(view -> dialog.dismiss());
        tv_ok.setOnClickListener(view -> {
            dialog.dismiss();
            presenter.checkFace();
        });
    }

    /**
     * The password typed here is passed to presenter.setWithdrawalPassword, not used for a
     * withdrawal.
     */
    public void showSetPasswordDialog() {
        Dialog dialog = DialogUtils.getDialog(R.layout.dialog_settting_password, this);
        MyUtils.configPassword(dialog , value -> presenter.setWithdrawalPassword(value));
    }

    private void showPasswordDialog(BigDecimal amountValue) {
        Dialog dialog = DialogUtils.getDialog(R.layout.dialog_password, this);
        // The lambda captures amountValue, so the amount withdrawn is the one checked at tap time
        // even if the field is edited later.
        MyUtils.configPassword(dialog , value -> presenter.withdrawal(amountValue, value));
    }

    /**
     * 提现检查扣税
     */
    public void requestWithdrawalCheckTax(String amount, BigDecimal amountValue){
        // The amount is sent as the user typed it, for example "100.50", not as the parsed
        // BigDecimal.
        Map<String, Object> params = new HashMap<>();
        params.put("amount", amount);
        HttpHelper.create().requestWithdrawalCheckTax(params).enqueue(new BaseCallback<Bean<WithdrawalCheckTaxBean>>() {

            @Override
            protected void onSuccess(Bean<WithdrawalCheckTaxBean> data) {
                // A positive startMoney means tax applies, and the message names that threshold
                // twice along with taxRate; with startMoney 800 the user is told that withdrawals
                // over 800 a month are taxed at taxRate.
                if (data.getData().startMoney > 0){
                    String message = "一个月内提现超过" + data.getData().startMoney + "元，按国家规定需要扣税，您累计提现已超过"
                            + data.getData().startMoney + "元，需要按" + data.getData().taxRate + "扣税";
                    new WithdrawTaxDialog(WithdrawalActivity.this, message)
                            .setOnSubmitButtonClickListener(view -> {
                                // The password dialog opens only from the tax dialog's submit
                                // button.
                                showPasswordDialog(amountValue);
                            }).showDialog();
                }else {
                    // A startMoney of zero or less means no tax notice, so the flow goes straight
                    // to the password.
                    showPasswordDialog(amountValue);
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                ToastUtils.show(msg);
                // A failed tax check does not block the withdrawal: the error is shown and the
                // password dialog still opens.
                showPasswordDialog(amountValue);
            }
        });
    }
}
