/*
 * A map screen built on AMap for picking the shop's position. It opens at the given coordinates at
 * zoom 16, or, without coordinates, asks for location permission and moves to the device's first
 * location fix. Confirming returns the camera's center point under the same extra keys it accepts.
 * The MapView's lifecycle is forwarded from each activity callback, and the location manager
 * exists only once permission is granted.
 */
package com.bratetra.shop.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityShopAddressChooseBinding;
import com.bratetra.shop.ui.home.presenter.MapPresenter;
import com.bratetra.shop.utils.PermissionsDialogUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * 店铺位置选择：拖动地图，使屏幕中心的标记对准店铺，确定后返回中心点的经纬度
 * （extra "latitude"/"longitude"，double）
 */
public class ShopAddressChooseActivity extends BaseActivity<ActivityShopAddressChooseBinding, MapPresenter> {

    /**
     * The caller matches this code in onActivityResult to read the returned coordinates.
     */
    public static final int REQUEST_CODE = 518;

    private AMap aMap;
    /**
     * Created only after location permission is granted; otherwise it stays null, hence the null
     * check in onDestroy.
     */
    private AMapLocationManager mLocationManager;

    private final String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * 以当前店铺坐标打开；没有坐标（传 null）时先定位到当前位置
     */
    public static void start4Result(Activity activity, Double latitude, Double longitude) {
        Intent intent = new Intent(activity, ShopAddressChooseActivity.class);
        // Extras are added only when both values are present; otherwise the screen takes the
        // locate-device path.
        if (latitude != null && longitude != null) {
            intent.putExtra("latitude", latitude.doubleValue());
            intent.putExtra("longitude", longitude.doubleValue());
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_address_choose);
        mBinding.setActivity(this);
        setPresenter(new MapPresenter(this));
        // MapView needs the activity lifecycle forwarded: onCreate here, and onResume, onPause,
        // onSaveInstanceState and onDestroy below.
        mBinding.mMapView.onCreate(savedInstanceState);
        aMap = mBinding.mMapView.getMap();
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);

        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.tvEnsure.setOnClickListener(v -> {
            // The result is whatever the camera is centered on at the moment of confirming, not a
            // tapped point.
            LatLng target = aMap.getCameraPosition().target;
            Intent intent = new Intent();
            intent.putExtra("latitude", target.latitude);
            intent.putExtra("longitude", target.longitude);
            setResult(RESULT_OK, intent);
            finish();
        });

        // The 0 defaults are never used, because both extras were checked first.
        if (getIntent().hasExtra("latitude") && getIntent().hasExtra("longitude")) {
            LatLng latLng = new LatLng(getIntent().getDoubleExtra("latitude", 0), getIntent().getDoubleExtra("longitude", 0));
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        } else {
            // Zoom is set right away, so the map is at zoom 16 while it waits for a fix, and stays
            // there if location fails or is denied.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
            initLocation();
        }
    }

    /**
     * 定位到当前位置
     */
    private void initLocation() {
        // The explanation dialog is shown before the request and dismissed in both the granted and
        // denied callbacks.
        PermissionsDialogUtil.isShowPermissionDialogTips(this, 1);
        XXPermissions.with(this)
                .permission(locationPermissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        PermissionsDialogUtil.dismissPermissionDialog();
                        mLocationManager = new AMapLocationManager();
                        mLocationManager.initLocation(ShopAddressChooseActivity.this);
                        mLocationManager.startLocation(new AMapLocationManager.LocationCallback() {
                            @Override
                            public void onLocationSuccess(AMapLocation location) {
                                // Stopping after the first fix keeps later updates from moving the
                                // camera while the user drags the map.
                                mLocationManager.stopLocation();
                                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                            }

                            // On error the camera stays where zoomTo left it.
                            @Override
                            public void onLocationError(Throwable e) {
                            }
                        });
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        PermissionsDialogUtil.dismissPermissionDialog();
                        PermissionsDialogUtil.showPermissionFailDialog(ShopAddressChooseActivity.this, 2, false);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location manager is null when permission was never granted.
        if (mLocationManager != null) {
            mLocationManager.onDestroy();
        }
        mBinding.mMapView.onDestroy();
    }
}
