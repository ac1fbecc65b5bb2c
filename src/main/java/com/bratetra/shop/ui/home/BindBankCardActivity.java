/*
 * Lets a merchant send bank account details and a business licence image for review. An optional
 * BankCardToExamineDto from the intent pre-fills the form. Its audit status decides which status
 * panel shows and whether the form stays editable. The licence image goes through PictureHelper,
 * which needs onActivityResult forwarded, and then through UploadImgHelper, whose returned URL is
 * what submit() sends. submit() checks five values in order, posts them with bindBankCard, and
 * closes the screen on success.
 */
package com.bratetra.shop.ui.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.databinding.ActivityBindBankCardBinding;
import com.bratetra.shop.dto.BankCardToExamineDto;
import com.bratetra.shop.helper.PhotographHelper;
import com.bratetra.shop.helper.PictureHelper;
import com.bratetra.shop.helper.UploadImgHelper;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定银行卡：填写账户信息并上传营业执照后提交审核。带着 "bankCardToExamineDto" 打开时，按审核状态
 * 显示审核中 / 审核通过 / 审核未通过（可修改后重新提交）。
 */
public class BindBankCardActivity extends BaseActivity<ActivityBindBankCardBinding, BasePresenter> implements View.OnClickListener {

    /**审核状态 0:审核中 1:审核通过 2:审核未通过*/
    private static final String AUDIT_IN_REVIEW = "0";
    /**
     * These codes are compared with the dto's auditStatus string; any other value shows no panel
     * and leaves the form editable.
     */
    private static final String AUDIT_APPROVED = "1";
    private static final String AUDIT_FAILED = "2";
    /**
     * The labels shown in the account type picker; the chosen label itself is what gets sent as
     * cardType.
     */
    private static final String[] CARD_TYPES = new String[]{"对公账户", "对私账户"};

    //审核中的银行卡信息，未绑定过时为空
    private BankCardToExamineDto bankCardToExamineDto;
    private PictureHelper pictureHelper;
    /**
     * Null until the user picks a type or a stored card fills it in; submit() refuses to send
     * without it.
     */
    private String cardType;
    /**
     * URL of the uploaded licence, taken from the stored card or from the upload callback, not a
     * local file path.
     */
    private String businessLicense;
    //审核中或已通过时不可修改
    private boolean editable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bind_bank_card);
        setPresenter(new BasePresenter());
        pictureHelper = new PictureHelper(this, new PhotographHelper(this));
        // The picked file is uploaded first; businessLicense and the preview change only when the
        // upload callback delivers a URL.
        pictureHelper.setOnSuccessCallBack(file -> UploadImgHelper.upload(file, url -> {
            businessLicense = url;
            Glide.with(BindBankCardActivity.this).load(url).into(mBinding.bindBusinessLicense);
        }));
        initView();
    }

    private void initView() {
        // Null when the screen is opened without this extra, as for a first binding.
        bankCardToExamineDto = (BankCardToExamineDto) getIntent().getSerializableExtra("bankCardToExamineDto");
        mBinding.ivBack.setOnClickListener(this);
        mBinding.cardTypeButton.setOnClickListener(this);
        mBinding.bindBusinessLicense.setOnClickListener(this);
        mBinding.submitButton.setOnClickListener(this);
        config(bankCardToExamineDto);
    }

    /**
     * Fills the form from the card under review and shows the panel of its audit state.
     */
    private void config(BankCardToExamineDto dto) {
        // All three panels are hidden first, so only the panel that matches the status shows.
        mBinding.inReviewLayout.setVisibility(View.GONE);
        mBinding.approvedLayout.setVisibility(View.GONE);
        mBinding.reviewFailedLayout.setVisibility(View.GONE);
        if (dto == null) {
            // Without a stored card, the form stays empty and editable.
            return;
        }
        // Kept in fields because submit() reads the type and licence from these fields, not from
        // the views.
        cardType = dto.cardType;
        businessLicense = dto.businessLicense;
        mBinding.cardTypeButton.setText(StringUtils.removeNull(dto.cardType));
        mBinding.accountName.setText(StringUtils.removeNull(dto.accountName));
        mBinding.bankName.setText(StringUtils.removeNull(dto.bankName));
        mBinding.bankCardNumber.setText(StringUtils.removeNull(dto.cardId));
        if (StringUtils.isNotEmpty(dto.businessLicense)) {
            Glide.with(this).load(dto.businessLicense).into(mBinding.bindBusinessLicense);
        }
        if (AUDIT_IN_REVIEW.equals(dto.auditStatus)) {
            mBinding.inReviewLayout.setVisibility(View.VISIBLE);
            editable = false;
        } else if (AUDIT_APPROVED.equals(dto.auditStatus)) {
            mBinding.approvedLayout.setVisibility(View.VISIBLE);
            editable = false;
        } else if (AUDIT_FAILED.equals(dto.auditStatus)) {
            // A failed review keeps the form editable and shows the reason, so the merchant can
            // correct the details and send them again.
            mBinding.reviewFailedLayout.setVisibility(View.VISIBLE);
            mBinding.reviewFailedReason.setText(StringUtils.removeNull(dto.remark));
            mBinding.submitButton.setText("重新提交");
        }
        // Only the three text fields are disabled; the account type button and licence image stay
        // clickable, so onClick blocks them instead.
        mBinding.accountName.setEnabled(editable);
        mBinding.bankName.setEnabled(editable);
        mBinding.bankCardNumber.setEnabled(editable);
        mBinding.bottomButtonLayout.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (!editable) {
            return;
        } else if (id == R.id.cardTypeButton) {
            // The dialog's item index maps straight into CARD_TYPES, e.g. which = 1 gives 对私账户.
            new AlertDialog.Builder(this).setTitle("账户类型").setItems(CARD_TYPES, (dialog, which) -> {
                cardType = CARD_TYPES[which];
                mBinding.cardTypeButton.setText(cardType);
            }).show();
        } else if (id == R.id.bindBusinessLicense) {
            pictureHelper.choicePicture();
        } else if (id == R.id.submitButton) {
            submit();
        }
    }

    private void submit() {
        String accountName = mBinding.accountName.getText().toString().trim();
        String bankName = mBinding.bankName.getText().toString().trim();
        String cardId = mBinding.bankCardNumber.getText().toString().trim();
        if (StringUtils.isEmpty(cardType)) {
            ToastUtils.show("请选择账户类型");
            return;
        }
        if (StringUtils.isEmpty(accountName)) {
            ToastUtils.show("请输入账户名称");
            return;
        }
        if (StringUtils.isEmpty(bankName)) {
            ToastUtils.show("请输入开户银行");
            return;
        }
        if (StringUtils.isEmpty(cardId)) {
            ToastUtils.show("请输入银行卡号");
            return;
        }
        if (StringUtils.isEmpty(businessLicense)) {
            ToastUtils.show("请上传营业执照");
            return;
        }
        // Field names of the bind request body; the values are the trimmed texts plus the picked
        // type and the licence URL.
        Map<String, Object> params = new HashMap<>();
        params.put("cardType", cardType);
        params.put("accountName", accountName);
        params.put("bankName", bankName);
        params.put("cardId", cardId);
        params.put("businessLicense", businessLicense);
        // The progress dialog opened here is closed in the callback's onFinish override.
        showDialog();
        HttpHelper.create().bindBankCard(params).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                ToastUtils.show("提交成功，请等待审核");
                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so PictureHelper receives the camera or gallery result it started.
        pictureHelper.onActivityResult(requestCode, resultCode, data);
    }
}
