/*
 * Lets the user write a reply to the comment whose id arrives in the "commentId" intent extra,
 * optionally with up to six pictures, and submits it through ReplyPresenter. mPhotoList is shared
 * by this activity and AddPictureAdapter and starts with one empty entry; selected photos are
 * always inserted ahead of that entry. When the add slot is tapped, storage and camera permissions
 * are checked or requested, and the picker opens once they are granted. Pictures come back through
 * onActivityResult. On save, the photos are uploaded one at a time, each upload callback starting
 * the next, and the collected URLs are joined and sent with the text.
 */
package com.bratetra.shop.ui.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityReplyBinding;
import com.bratetra.shop.helper.UploadImgHelper;
import com.bratetra.shop.ui.home.adapter.AddPictureAdapter;
import com.bratetra.shop.ui.home.presenter.ReplyPresenter;
import com.bratetra.shop.utils.KeyBoardUtils;
import com.bratetra.shop.utils.MyTextWatcher;
import com.bratetra.shop.utils.PermissionsDialogUtil;
import com.bratetra.shop.utils.ToastUtils;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReplyActivity extends BaseActivity<ActivityReplyBinding, ReplyPresenter> implements View.OnClickListener {

    /**
     * Holds local file paths, with an empty string as the final element, so the number of real
     * photos is size() - 1.
     */
    private List<String> mPhotoList = new ArrayList<>(); // 保存选定的图片
    /**
     * Remote URLs, in upload order, for the photos uploaded during the current save; cleared at
     * the start of each save.
     */
    private List<String> mPictureUrls = new ArrayList<>();
    private AddPictureAdapter mPictureAdapter;
    private static final int MAX_PHOTO = 6;
    /**
     * Replaced in onCreate by the "commentId" extra, which becomes null if the extra is absent.
     */
    private String commentId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();// 设置文字颜色为黑色
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_reply);
        setPresenter(new ReplyPresenter(this));
        commentId = getIntent().getStringExtra("commentId");
        init();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the activity itself closes the soft keyboard before normal
        // handling.
        KeyBoardUtils.hideKeyboard(this);
        return super.onTouchEvent(event);
    }

    private void init() {
        mBinding.ivBack.setOnClickListener(this);

        // 图片数据
        mPhotoList.clear();
        // The single empty entry that the adapter shows as the add-picture cell.
        mPhotoList.add("");
        mBinding.addPhotoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mPictureAdapter = new AddPictureAdapter(this, mPhotoList);
        mPictureAdapter.setMaxImageSize(MAX_PHOTO);
        mPictureAdapter.setOnPhotoAlbumClickListener(this::applyForMultiplePermissions);
        mBinding.addPhotoRecyclerView.setAdapter(mPictureAdapter);

        //监听输入框
        mBinding.groupDescEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Shows the current length against 100, e.g. "37/100"; the limit shown here is
                // only text.
                mBinding.groupDescTotalTxt.setText(s.length() + "/" + 100);
            }
        });

        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The description is required even when photos were chosen; whitespace alone
                // counts as empty.
                if (TextUtils.isEmpty(mBinding.groupDescEdit.getText().toString().trim())) {
                    ToastUtils.show(getString(R.string.place_bc_desc));
                    return;
                }

                // A size above 1 means at least one real photo sits before the empty entry, e.g.
                // [p1, ""] has size 2, so uploads start at index 0; otherwise the reply is sent
                // with an empty photo string.
                if (mPhotoList.size() > 1) {
                    uploadSingleImage(0);
                } else {
                    presenter.replyAdd(commentId, "", mBinding.groupDescEdit.getText().toString().trim());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Uploads mPhotoList[index] and then recurses from the callback, so the uploads run in list
     * order and never overlap. The last real photo is at size() - 2. For [p1, p2, ""], index 0
     * uploads p1 and calls index 1. Because 1 == 3 - 2, the reply is sent with "url1,url2". A
     * failed upload, or an empty path at index, closes the progress dialog and stops the chain
     * without sending anything.
     */
    private synchronized void uploadSingleImage(int index) {
        // Only the first call opens the progress dialog and resets the URL list, so it is not
        // reset partway through the chain.
        if (index == 0) {
            showDialog();
            mPictureUrls.clear();
        }
        if (!TextUtils.isEmpty(mPhotoList.get(index))) {
            UploadImgHelper.upload(new File(mPhotoList.get(index)), (isSuccess, url) -> {
                if (isSuccess) {
                    mPictureUrls.add(url);
                    if (index == mPhotoList.size() - 2) {
                        dismissDialog();
                        presenter.replyAdd(commentId, getPhotoUrls(), mBinding.groupDescEdit.getText().toString().trim());
                    } else {
                        uploadSingleImage(index + 1);
                    }
                } else {
                    dismissDialog();
                    ToastUtils.show("上传失败");
                }
            });
        } else {
            dismissDialog();
            ToastUtils.show("上传失败");
        }
    }

    /**
     * Joins the uploaded URLs with commas and no separator before the first, e.g. ["a", "b"] gives
     * "a,b"; no URLs give "".
     */
    private String getPhotoUrls() {
        StringBuilder photos = new StringBuilder();
        for (int i = 0; i < mPictureUrls.size(); i++) {
            photos.append(i == 0 ? "" : ",").append(mPictureUrls.get(i));
        }
        return photos.toString();
    }

    /*************************** start 请求权限 ******************************/
    private String[] PM_MULTIPLE = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };

    /**
     * Runs when the add cell is tapped. Only permissions that are not yet granted are requested,
     * under request code 10000; when all are already granted, the tip dialog is dismissed and the
     * picker opens at once. The check runs only on API 23 and later.
     */
    public void applyForMultiplePermissions() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PermissionsDialogUtil.isShowPermissionDialogTips(this, 2);
                ArrayList<String> deniedPermissions = new ArrayList<>();
                for (String permission : PM_MULTIPLE) {
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(permission);
                    }
                }
                if (deniedPermissions.size() > 0) {
                    ActivityCompat.requestPermissions(this, deniedPermissions.toArray(new String[]{}), 10000);
                } else {
                    PermissionsDialogUtil.dismissPermissionDialog();
                    mPictureAdapter.choosePicture();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            ArrayList<String> needShowPermission = new ArrayList<>();
            ArrayList<String> finishedPermission = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {//被拒绝的权限
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        needShowPermission.add(permissions[i]);
                    } else {
                        finishedPermission.add(permissions[i]);
                    }
                }
            }
            if (finishedPermission.size() > 0) {//彻底拒绝的弹窗
                showFinishedDialog();
            } else if (needShowPermission.size() > 0) {
                showTipDialog(needShowPermission);//显示普通的提示权限指定的letter
            } else {//全部已授权
                mPictureAdapter.choosePicture();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 彻底拒绝的弹窗【不再提示的弹窗】
     */
    public void showFinishedDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("警告").setMessage("请前往设置中打开相关权限，否则功能无法正常运行！")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).create();
        dialog.show();
    }

    /**
     * 大于23的选取权限屏幕提示指定的letter
     */
    public void showTipDialog(ArrayList<String> pmList) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示").setMessage("【" + pmList.toString() + "】权限已不允许，请授权")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String[] permissionArr = pmList.toArray(new String[]{});
                        ActivityCompat.requestPermissions(ReplyActivity.this, permissionArr, 10000);
                    }
                }).create();
        dialog.show();
    }
    /*************************** end ******************************/

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies only to request 513 with RESULT_OK; a cancelled picker leaves the list
        // unchanged.
        if (requestCode == 513 && resultCode == RESULT_OK) {//相册返回
            if (data == null) return;
            List<String> pathResultsList = Matisse.obtainPathResult(data);
            //新选的图片放在已有图片前面
            pathResultsList.addAll(mPhotoList);
            mPhotoList.clear();
            mPhotoList.addAll(pathResultsList);
            mPictureAdapter.notifyDataSetChanged();
        }
    }
}
