/*
 * Shows one withdrawal's details. It reads the "withdrawalId" extra from the launching intent and
 * asks the presenter for that record. configData then copies the record's fields into the layout.
 * Approval status "3" and "4" also fill the end time and end-state text, and any other status
 * leaves them as the layout set them.
 */
package com.bratetra.shop.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityWithdrawalDetailsBinding;
import com.bratetra.shop.dto.WithdrawalDto;
import com.bratetra.shop.ui.home.presenter.WithdrawalDetailsPresenter;
import com.bratetra.shop.utils.IntUtils;
import com.bratetra.shop.utils.StringUtils;

public class WithdrawalDetailsActivity extends BaseActivity<ActivityWithdrawalDetailsBinding, WithdrawalDetailsPresenter>
        implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_withdrawal_details);
        mBinding.setActivity(this);
        setPresenter(new WithdrawalDetailsPresenter(this));
        initView();
    }

    private void initView(){
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvOk.setOnClickListener(this);

        // A missing extra yields 0, and that id is still passed to findDetails.
        Long id = getIntent().getLongExtra("withdrawalId", 0L);
        presenter.findDetails(id);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back arrow and the OK button both just close the screen.
        if (id == R.id.iv_back || id == R.id.tv_ok){
            finish();
        }
    }

    public void configData(WithdrawalDto data){
        // A null record leaves every field with its layout text.
        if (data == null){
            return;
        }
        mBinding.tvCreateTime.setText(StringUtils.removeNull(data.getCreateTime()));
        // The approve time is shown even when the status is neither approved nor rejected;
        // removeNull guards it in case it is unset.
        mBinding.tvApproveTime.setText(StringUtils.removeNull(data.getApproveTime()));
        // Only the final statuses "3" (passed) and "4" (not passed) fill the end row, and both
        // reuse the approve time as the end time.
        if ("3".equals(data.getApproveStatus())){
            mBinding.tvEndTime.setText(StringUtils.removeNull(data.getApproveTime()));
            mBinding.tvEndState.setText("审核通过");
        }else if ("4".equals(data.getApproveStatus())){
            mBinding.tvEndTime.setText(StringUtils.removeNull(data.getApproveTime()));
            mBinding.tvEndState.setText("审核不通过");
        }
        mBinding.tvWithdrawalAmount.setText(IntUtils.removedNull(data.getWithdrawalAmount()).toString());
        // The create time is shown in two places, the progress row above and the summary row here.
        mBinding.tvTime.setText(StringUtils.removeNull(data.getCreateTime()));
        mBinding.tvAccount.setText(StringUtils.removeNull(data.getAccount()));
        mBinding.tvBalance.setText(IntUtils.removedNull(data.getBalance()).toString());
        mBinding.tvWithdrawalCode.setText(StringUtils.removeNull(data.getWithdrawalCode()));
    }
}
