/*
 * Lets the merchant refuse a customer's order cancellation. The merchant picks a reason from a
 * dialog, writes a description and attaches photos, then submits through the presenter. orderId
 * and cancelId come from the intent, and the boolean extra "pszqx" chooses which of two presenter
 * calls sends the refusal. Photos flow through several steps: a tap on the add tile calls
 * PictureHelper, its result comes back through onActivityResult, UploadImgHelper uploads the file,
 * and the returned URL is added to imgList, which GoodsImgAdapter displays.
 */
package com.bratetra.shop.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.callBack.NoParamListener;
import com.bratetra.shop.databinding.ActivityRefuseCancelBinding;
import com.bratetra.shop.helper.PhotographHelper;
import com.bratetra.shop.helper.PictureHelper;
import com.bratetra.shop.helper.UploadImgHelper;
import com.bratetra.shop.ui.goods.adapter.GoodsImgAdapter;
import com.bratetra.shop.ui.order.dialog.ReasonListDialog;
import com.bratetra.shop.ui.order.presenter.RefuseCancelPresenter;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * 拒绝订单取消
 */
public class RefuseCancelActivity extends BaseActivity<ActivityRefuseCancelBinding, RefuseCancelPresenter> implements View.OnClickListener {
    private PictureHelper pictureHelper;
    private GoodsImgAdapter imgAdapter;
    /**
     * Holds uploaded image URLs and is shared with the adapter. It is changed only in place and
     * followed by notifyDataSetChanged, so the adapter's reference stays valid.
     */
    private final List<String> imgList = new ArrayList<>();
    /**
     * Both default to 0 when the intent lacks the extra.
     */
    private Long orderId, cancelId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_refuse_cancel);
        mBinding.setActivity(this);
        setPresenter(new RefuseCancelPresenter(this));
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        orderId = intent.getLongExtra("orderId", 0);
        cancelId = intent.getLongExtra("cancelId", 0);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvOk.setOnClickListener(this);
        mBinding.tvSelect.setOnClickListener(this);

        //选择照片功能相关
        imgAdapter = new GoodsImgAdapter(imgList, this);
        mBinding.rvImg.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvImg.setAdapter(imgAdapter);
        // pictureHelper is assigned further down, but this listener only runs on a later tap,
        // after initView has finished.
        imgAdapter.setAddImgListener(new NoParamListener() {
            @Override
            public void listener() {
                pictureHelper.choicePicture();
            }

            @Override
            public void showBigPicListener(String path) {

            }
        });
        // List.remove(Object) drops only the first equal URL, so of two identical entries one
        // stays.
        imgAdapter.setDeleteListener(image -> {
            imgList.remove(image);
            imgAdapter.notifyDataSetChanged();
        });
        pictureHelper = new PictureHelper(this, new PhotographHelper(this));
        // The dialog covers the upload and closes in the URL callback. URLs are appended in the
        // order uploads finish.
        pictureHelper.setOnSuccessCallBack(file -> {
            showDialog();
            UploadImgHelper.upload(file, url -> {
                dismissDialog();
                imgList.add(url);
                imgAdapter.notifyDataSetChanged();
            });
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_select://原因
                selectReason();
                break;
            case R.id.tv_ok://确认拒绝
                String cancelReason = mBinding.tvSelect.getText().toString();
                // All plain spaces are removed before the length check, so "abc def gh" counts as
                // 8 characters and is rejected.
                String desc = mBinding.tvApproveDesc.getText().toString().replaceAll(" ", "");
                if (StringUtils.isEmpty(cancelReason)) {
                    ToastUtils.show("请选择拒绝原因");
                    return;
                }
                // At least 10 characters must remain after removing spaces.
                if (StringUtils.isEmpty(desc) || desc.length() < 10) {
                    ToastUtils.show("请输入10字以上的拒绝描述");
                    return;
                }
                // Without the extra this defaults to false and cancelRefuse is used; the image
                // list goes with either call.
                if (getIntent().getBooleanExtra("pszqx",false)){
                    presenter.pszqxCancelRefuse(cancelReason, desc, imgList, orderId, cancelId);
                }else{
                    presenter.cancelRefuse(cancelReason, desc, imgList, orderId, cancelId);
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result so PictureHelper can handle the picture choice and reach
        // its success callback.
        pictureHelper.onActivityResult(requestCode, resultCode, data);
    }

    private void selectReason() {
        // The "cancel" argument is passed to the dialog as is. The chosen text is written into
        // tvSelect, which the confirm branch reads as the reason.
        ReasonListDialog dialog = new ReasonListDialog("cancel");
        dialog.show(getSupportFragmentManager(), this.getClass().getName());
        dialog.setCallBack(s -> mBinding.tvSelect.setText(s));
    }
}
