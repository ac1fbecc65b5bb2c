/*
 * Shows the merchant's bound bank card. onCreate sets up the layout and presenter, then initView
 * asks BankCardPresenter to load the card list. config(BankDto) fills in the bank name and the
 * masked number. The 客服 button asks the presenter for a phone number; nothing is edited here.
 */
package com.bratetra.shop.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityBankCardBinding;
import com.bratetra.shop.dto.BankDto;
import com.bratetra.shop.ui.home.presenter.BankCardPresenter;
import com.bratetra.shop.utils.StringUtils;

/**
 * 银行卡：展示已绑定的银行卡，更换银行卡需联系客服
 */
public class BankCardActivity extends BaseActivity<ActivityBankCardBinding, BankCardPresenter> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bank_card);
        mBinding.setActivity(this);
        setPresenter(new BankCardPresenter(this));
        initView();
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvService.setOnClickListener(this);
        presenter.findBankList();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_service) {
            // 联系客服
            presenter.getPhone();
        }
    }

    /**
     * Shows the bank name and the card number with all but its last four digits hidden.
     */
    public void config(BankDto bankDto) {
        // A null card leaves the views as they are.
        if (bankDto == null) {
            return;
        }
        mBinding.tvBankName.setText(StringUtils.removeNull(bankDto.getBankName()));
        String cardId = StringUtils.removeNull(bankDto.getCardId());
        // Masks to one fixed pattern whatever the length, e.g. a 19-digit number shows as "****
        // **** **** " followed by its last four digits; a number of four digits or fewer is shown
        // unmasked.
        mBinding.tvCardId.setText(cardId.length() > 4 ? "**** **** **** " + cardId.substring(cardId.length() - 4) : cardId);
    }
}
