/*
 * Edits the shop's profile: name, phone, address and map position, business hours and up to six
 * pictures. Data from presenter.findShopInfo comes in through config. Saving copies the form into
 * the loaded ShopInfoDto. If the address text changed and no point was picked on the map, it
 * geocodes the address first. It then uploads local pictures one at a time, keeps remote ones, and
 * finally calls presenter.save with the collected URLs. The map pick and the album pick come back
 * through onActivityResult.
 */
package com.bratetra.shop.ui.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityShopSettingBinding;
import com.bratetra.shop.dto.ShopInfoDto;
import com.bratetra.shop.helper.UploadImgHelper;
import com.bratetra.shop.ui.home.adapter.AddPictureAdapter;
import com.bratetra.shop.ui.home.presenter.ShopSettingPresenter;
import com.bratetra.shop.utils.PermissionsDialogUtil;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 店铺设置：店铺名称、电话、地址和位置、营业时间、店铺图片，保存到 shop/edit
 */
public class ShopSettingActivity extends BaseActivity<ActivityShopSettingBinding, ShopSettingPresenter> implements View.OnClickListener {

    /**
     * Passed to the picture adapter as its image limit.
     */
    private static final int MAX_PHOTO = 6;

    private ShopInfoDto shopInfoDto;
    /**
     * 已加载的详细地址，保存时地址改过且没有在地图上选点，就按地址重新查经纬度
     */
    private String loadedAddress;
    /**
     * Set when the map picker returns a point, reset by config; a picked point makes save skip
     * geocoding.
     */
    private boolean locationPicked;
    /**
     * 图片列表：网络地址或本地路径，最后一项是添加按钮
     */
    private final List<String> mPhotoList = new ArrayList<>();
    /**
     * Remote picture addresses collected in display order during one save; rebuilt from index 0
     * each time.
     */
    private final List<String> mPictureUrls = new ArrayList<>();
    private AddPictureAdapter mPictureAdapter;

    private final String[] picturePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_setting);
        mBinding.setActivity(this);
        setPresenter(new ShopSettingPresenter(this));
        initView();
        presenter.findShopInfo();
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvLocation.setOnClickListener(this);
        mBinding.tvSave.setOnClickListener(this);
        // Sets up the time pickers with no value before data arrives; config sets them again with
        // the loaded hours.
        presenter.configTime(mBinding.tpStart, null);
        presenter.configTime(mBinding.tpEnd, null);

        // The empty string is the add-button slot, so the photo list is never empty and the slot
        // always comes last.
        mPhotoList.add("");
        mBinding.rvPics.setLayoutManager(new GridLayoutManager(this, 3));
        mPictureAdapter = new AddPictureAdapter(this, mPhotoList);
        mPictureAdapter.setMaxImageSize(MAX_PHOTO);
        mPictureAdapter.setOnPhotoAlbumClickListener(this::choosePicture);
        mBinding.rvPics.setAdapter(mPictureAdapter);
    }

    /**
     * 显示店铺信息
     */
    public void config(ShopInfoDto data) {
        // A null result is ignored, and shopInfoDto stays null, which keeps save and the location
        // button inert.
        if (data == null) {
            return;
        }
        shopInfoDto = data;
        loadedAddress = StringUtils.removeNull(data.getShopAddress());
        locationPicked = false;
        mBinding.etShopName.setText(StringUtils.removeNull(data.getShopName()));
        mBinding.etShopPhone.setText(StringUtils.removeNull(data.getShopPhone()));
        // Province, city and area are joined without separators for display.
        mBinding.tvArea.setText(StringUtils.removeNull(data.getProvince()) + StringUtils.removeNull(data.getCity()) + StringUtils.removeNull(data.getArea()));
        mBinding.etShopAddress.setText(loadedAddress);
        presenter.configTime(mBinding.tpStart, data.getBusinessStartTime());
        presenter.configTime(mBinding.tpEnd, data.getBusinessEndTime());
        mPhotoList.clear();
        if (StringUtils.isNotEmpty(data.getShopPics())) {
            // Pictures are stored comma-separated, and empty pieces are skipped: "a.jpg,,b.jpg"
            // gives two pictures, followed by the add slot.
            for (String pic : data.getShopPics().split(",")) {
                if (StringUtils.isNotEmpty(pic)) {
                    mPhotoList.add(pic);
                }
            }
        }
        mPhotoList.add("");
        mPictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_location:
                // Ignored until shop info has loaded.
                if (shopInfoDto == null) {
                    return;
                }
                // Xpoint is passed as latitude and Ypoint as longitude, matching how
                // onActivityResult stores them. A missing value makes the picker locate the device
                // instead.
                ShopAddressChooseActivity.start4Result(this,
                        shopInfoDto.getXpoint() == null ? null : shopInfoDto.getXpoint().doubleValue(),
                        shopInfoDto.getYpoint() == null ? null : shopInfoDto.getYpoint().doubleValue());
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    private void save() {
        if (shopInfoDto == null) {
            return;
        }
        // Only the name is required; the phone and address may be saved empty.
        String shopName = mBinding.etShopName.getText().toString().trim();
        if (StringUtils.isEmpty(shopName)) {
            ToastUtils.show("请输入店铺名称");
            return;
        }
        String address = mBinding.etShopAddress.getText().toString().trim();
        shopInfoDto.setShopName(shopName);
        shopInfoDto.setShopPhone(mBinding.etShopPhone.getText().toString().trim());
        shopInfoDto.setShopAddress(address);
        // Hours are stored as two-digit "HH:mm"; 9 and 5 become "09:05".
        shopInfoDto.setBusinessStartTime(getTime(mBinding.tpStart.getCurrentHour(), mBinding.tpStart.getCurrentMinute()));
        shopInfoDto.setBusinessEndTime(getTime(mBinding.tpEnd.getCurrentHour(), mBinding.tpEnd.getCurrentMinute()));
        // Geocoding runs only when no map point was picked, the address is not empty and it
        // differs from the loaded text.
        if (!locationPicked && StringUtils.isNotEmpty(address) && !address.equals(loadedAddress)) {
            // 地址改了但没有在地图上选点：按地址查经纬度，查不到就保留原来的坐标
            String fullAddress = StringUtils.removeNull(shopInfoDto.getProvince()) + StringUtils.removeNull(shopInfoDto.getCity())
                    + StringUtils.removeNull(shopInfoDto.getArea()) + address;
            // The callback gives longitude before latitude; Xpoint receives latitude and Ypoint
            // longitude.
            presenter.getLatLon(fullAddress, (isOK, longitude, latitude) -> {
                if (isOK) {
                    shopInfoDto.setXpoint(latitude);
                    shopInfoDto.setYpoint(longitude);
                }
                // The upload and save continue whether or not geocoding succeeded.
                uploadSingleImage(0);
            });
        } else {
            uploadSingleImage(0);
        }
    }

    private String getTime(int hour, int minute) {
        return String.format(Locale.getDefault(), "%02d:%02d", hour, minute);
    }

    /**
     * 依次上传本地图片，网络图片直接保留；全部完成后保存
     */
    private void uploadSingleImage(int index) {
        // Recursive: each step handles one photo and moves to the next, and index 0 starts a fresh
        // run. For [remote address, local file, add slot], step 0 keeps the address, step 1
        // uploads and appends the returned URL, and step 2 reaches size − 1 and saves two URLs.
        if (index == 0) {
            showDialog();
            mPictureUrls.clear();
        }
        // 最后一项是添加按钮
        if (index >= mPhotoList.size() - 1) {
            dismissDialog();
            presenter.save(shopInfoDto, mPictureUrls);
            return;
        }
        String path = mPhotoList.get(index);
        if (TextUtils.isEmpty(path)) {
            uploadSingleImage(index + 1);
        } else if (path.startsWith("http://") || path.startsWith("https://")) {
            mPictureUrls.add(path);
            uploadSingleImage(index + 1);
        } else {
            UploadImgHelper.upload(new File(path), (isSuccess, url) -> {
                if (isSuccess) {
                    mPictureUrls.add(url);
                    uploadSingleImage(index + 1);
                } else {
                    // A failed upload ends the chain; nothing is saved, and the next save starts
                    // over from index 0.
                    dismissDialog();
                    ToastUtils.show("上传失败");
                }
            });
        }
    }

    /**
     * 申请存储和相机权限后打开相册
     */
    private void choosePicture() {
        // Shows the explanation dialog first; both callbacks dismiss it, and only a grant opens
        // the album through the adapter.
        PermissionsDialogUtil.isShowPermissionDialogTips(this, 2);
        XXPermissions.with(this).permission(picturePermissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                PermissionsDialogUtil.dismissPermissionDialog();
                mPictureAdapter.choosePicture();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                PermissionsDialogUtil.dismissPermissionDialog();
                PermissionsDialogUtil.showPermissionFailDialog(ShopSettingActivity.this, 3, false);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 513) {//相册返回
            List<String> pathResultsList = Matisse.obtainPathResult(data);
            // New paths go in front of the existing entries, so the add slot stays last: [A, slot]
            // plus a pick of [B] gives [B, A, slot].
            pathResultsList.addAll(mPhotoList);
            mPhotoList.clear();
            mPhotoList.addAll(pathResultsList);
            mPictureAdapter.notifyDataSetChanged();
        } else if (requestCode == ShopAddressChooseActivity.REQUEST_CODE && shopInfoDto != null) {
            double latitude = data.getDoubleExtra("latitude", 0);
            double longitude = data.getDoubleExtra("longitude", 0);
            // Going through String.valueOf gives the BigDecimal the double's printed decimal form
            // rather than its exact binary value.
            shopInfoDto.setXpoint(new BigDecimal(String.valueOf(latitude)));
            shopInfoDto.setYpoint(new BigDecimal(String.valueOf(longitude)));
            // Marks the position as picked, so save uses these coordinates instead of geocoding
            // the address.
            locationPicked = true;
            mBinding.tvLocation.setText("已选择位置：" + latitude + "," + longitude);
        }
    }
}
