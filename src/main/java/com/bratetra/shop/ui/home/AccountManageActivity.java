/*
 * Account screen showing the cached merchant's phone, binding state and avatar. It opens password
 * change and handles avatar replacement. Avatar replacement runs as a chain: PictureHelper picks
 * or shoots an image, UploadImgHelper uploads it, and the presenter submits the URL. onHeadSuccess
 * then reloads the avatar. Picture results come back through onActivityResult, which must forward
 * them to the same PictureHelper instance.
 */
package com.bratetra.shop.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityAccountManageBinding;
import com.bratetra.shop.dto.MerchantInfoDto;
import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.helper.PhotographHelper;
import com.bratetra.shop.helper.PictureHelper;
import com.bratetra.shop.helper.UploadImgHelper;
import com.bratetra.shop.ui.home.presenter.AccountManagePresenter;
import com.bratetra.shop.utils.GlideUtils;
import com.bratetra.shop.utils.HandlerUtils;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ToastUtils;

/**
 * @description: 账号管理
 **/
public class AccountManageActivity extends BaseActivity<ActivityAccountManageBinding, AccountManagePresenter>
        implements View.OnClickListener {
    private PictureHelper pictureHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        // The binding must be assigned before initView, because initView reads views from
        // mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_manage);
        mBinding.setActivity(this);
        setPresenter(new AccountManagePresenter(this));
        initView();
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.llChangePassword.setOnClickListener(this);
        mBinding.llChangeHead.setOnClickListener(this);
        // Built once per screen. Both the click handler and onActivityResult use this same
        // instance, so the photo result reaches the callback registered on it.
        pictureHelper = new PictureHelper(this, new PhotographHelper(this));

        MerchantInfoDto dto = DataHelper.getMerchantInfoDto();
        // With no cached merchant info, the views keep their layout defaults.
        if (dto != null) {
            mBinding.tvPhone.setText(StringUtils.removeNull(dto.getPhone()));
            // An empty open id shows 未绑定 (unbound). Any non-empty value shows 已绑定 (bound).
            mBinding.tvState.setText(StringUtils.isEmpty(dto.getWxOpenid())?"未绑定":"已绑定");
            Glide.with(this)
                    .load(dto.getAvatar())
                    .apply(GlideUtils.getDefaultHeadOptions())
                    .into(mBinding.ivHeadImg);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_change_password:
                MerchantInfoDto dto = DataHelper.getMerchantInfoDto();
                // Without cached merchant info the click does nothing, so the password screen
                // never opens without a phone extra.
                if (dto == null) {
                    return;
                }
                startActivity(new Intent(this, UpdatePasswordActivity.class)
                .putExtra("phone", StringUtils.removeNull(dto.getPhone()))
                );
                break;
            case R.id.ll_change_head:
                // The success callback is registered again on every click, before choicePicture,
                // so the latest registration receives the chosen file.
                pictureHelper.setOnSuccessCallBack(file -> {
                    // The progress dialog is posted through HandlerUtils rather than shown
                    // directly. Either upload outcome dismisses it.
                    HandlerUtils.postRunnable(this::showDialog);
                    UploadImgHelper.upload(file, (isSuccess, imgUrl) -> {
                        dismissDialog();
                        if (isSuccess) {
                            // Only a successful upload reaches the presenter. A failure shows a
                            // toast and leaves the avatar unchanged.
                            presenter.uploadHead(imgUrl);
                        } else {
                            ToastUtils.show("上传失败");
                        }
                    });
                });
                pictureHelper.choicePicture();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to PictureHelper, which is how the picked or captured image gets
        // back into the upload flow.
        pictureHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sets the new URL on the merchant object returned by DataHelper and reloads the image from
     * it. If no object is cached, the view is left as is.
     */
    public void onHeadSuccess(String avatarUrl) {
        MerchantInfoDto dto = DataHelper.getMerchantInfoDto();
        if (dto != null) {
            dto.setAvatar(avatarUrl);
            Glide.with(this)
                    .load(dto.getAvatar())
                    .apply(GlideUtils.getDefaultHeadOptions())
                    .into(mBinding.ivHeadImg);
        }
    }
}
