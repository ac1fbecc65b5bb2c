/*
 * Collects feedback text plus optional pictures and submits them. Pictures are picked once the
 * storage and camera permissions are granted. They come back through onActivityResult as local
 * paths in goodsImgList and can be removed through the adapter's delete callback. On save the text
 * is checked first. uploadMorePicture then uploads each file in order, gathers the returned URLs
 * and passes text and URLs to presenter.save after the last upload.
 */
package com.bratetra.shop.ui.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.callBack.NoParamListener;
import com.bratetra.shop.databinding.ActivityFeedbackBinding;
import com.bratetra.shop.helper.ApplyPermissionsHelper;
import com.bratetra.shop.helper.PhotographHelper;
import com.bratetra.shop.helper.PictureHelper;
import com.bratetra.shop.helper.UploadImgHelper;
import com.bratetra.shop.ui.goods.adapter.GoodsImgAdapter;
import com.bratetra.shop.ui.home.presenter.FeedbackPresenter;
import com.bratetra.shop.utils.PermissionsDialogUtil;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ToastUtils;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackPresenter> implements View.OnClickListener {

    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than reassigned.
     */
    private final List<String> goodsImgList = new ArrayList<>();
    private GoodsImgAdapter goodsImgAdapter;
    private PictureHelper pictureHelper;
    /**
     * Holds the uploaded URLs in the same order as goodsImgList, because the uploads run one at a
     * time.
     */
    private List<String> goodsRealImgList = new ArrayList<>();
    private String feedBackContent;


    public static final int REQUEST_CODE_UPLOAD_IMAGE = 513;
    public static final int REQUEST_CODE_PERMISSIONS = 512;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        mBinding.setActivity(this);
        setPresenter(new FeedbackPresenter(this));
        initView();
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvSave.setOnClickListener(this);
        pictureHelper = new PictureHelper(this, new PhotographHelper(this));
        goodsImgAdapter = new GoodsImgAdapter(goodsImgList, this);
        mBinding.rvImg.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvImg.setAdapter(goodsImgAdapter);
        goodsImgAdapter.setAddImgListener(new NoParamListener() {
            @Override
            public void listener() {


                // The tip dialog is shown before the request and dismissed only in the grant
                // callback, after the picker opens.
                PermissionsDialogUtil.isShowPermissionDialogTips(FeedbackActivity.this, 2);
                ApplyPermissionsHelper.getInstance().requestPermissions(FeedbackActivity.this, new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA},
                        REQUEST_CODE_PERMISSIONS, () -> {
                            goodsImgAdapter.choosePicture();
                            PermissionsDialogUtil.dismissPermissionDialog();
                        });


            }

            @Override
            public void showBigPicListener(String url) {

            }
        });

        goodsImgAdapter.setDeleteListener(url -> {
            goodsImgList.remove(url);
            goodsImgAdapter.notifyDataSetChanged();
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:


                // All ASCII spaces are removed before the length check, and this stripped text is
                // what gets submitted; for example, "a b c d" becomes "abcd", length 4, and is
                // rejected.
                feedBackContent = mBinding.etContent.getText().toString().replaceAll(" ", "");
                if (StringUtils.isEmpty(feedBackContent) || feedBackContent.length() < 5) {
                    ToastUtils.show("反馈内容应不低于5个字");
                    return;
                }
                uploadMorePicture(0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_UPLOAD_IMAGE && resultCode == RESULT_OK) {
            if (data == null) return;
            List<String> strings = Matisse.obtainPathResult(data);
            // New picks go in front of the existing ones: with [a, b] shown and [c] picked, the
            // list becomes [c, a, b].
            strings.addAll(goodsImgList);
            goodsImgList.clear();
            goodsImgList.addAll(strings);
            goodsImgAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Each upload callback calls this again with the next position. Position 0 shows the dialog
     * and clears URLs left from an earlier attempt. When position equals the list size the
     * feedback is saved; with no pictures that holds at once and the URL list is empty. With three
     * pictures the uploads run at 0, 1 and 2, and the save happens at 3.
     */
    private synchronized void uploadMorePicture(int position) {
        if (position == 0) {
            showDialog();
            goodsRealImgList.clear();
        }
        if (position == goodsImgList.size()) {
            presenter.save(feedBackContent, goodsRealImgList);
            return;
        }
        File file = new File(goodsImgList.get(position));
        UploadImgHelper.upload(file, url -> {
            goodsRealImgList.add(url);
            uploadMorePicture(position + 1);
        });
    }
}
