/*
 * Form for creating or editing a delivery address held in one AddressBean. An existing bean passed
 * in as extra_data means edit; otherwise a new bean is used. The area row opens
 * AddressChooseActivity. A result with request code 517 fills the region, the detail text and the
 * coordinates from the chosen POI. Submitting validates the fields and asks the server for
 * distance and freight between the address and the shop point passed as xpoint/ypoint. The bean is
 * then returned as RESULT_OK. getLatLon is a separate asynchronous geocoding helper that reports
 * through a callback.
 */
package com.bratetra.shop.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.databinding.ActivityAddAddressBinding;
import com.bratetra.shop.dto.AddressBean;
import com.bratetra.shop.dto.ShopDistanceDto;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.ui.home.presenter.ShopSettingPresenter;
import com.bratetra.shop.utils.PermissionsDialogUtil;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ToastUtils;

import java.math.BigDecimal;

/**
 * @description: 新增|修改 地址
 **/
public class AddAddressActivity extends BaseActivity<ActivityAddAddressBinding,
        BasePresenter>
        implements View.OnClickListener {

    /**
     * Always set by the end of initView, either to the passed-in bean or to a new one. The submit
     * handler and onActivityResult mutate it in place.
     */
    private AddressBean addressBean;

    public interface LongitudeLatitudeCallback{
        void callBack(boolean success,BigDecimal longitude,BigDecimal latitude);
    }

    /**
     * xpoint and ypoint are only stored in the intent. They are read back at submit time for the
     * distance request.
     */
    public static void start4Result(Activity activity,AddressBean addressBean,String xpoint,String ypoint,int requestCode) {
        Intent intent = new Intent(activity, AddAddressActivity.class);
        intent.putExtra("extra_data",addressBean);
        intent.putExtra("xpoint",xpoint);
        intent.putExtra("ypoint",ypoint);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_address);
        mBinding.setActivity(this);
        setPresenter(new BasePresenter());
        initView();
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.llArea.setOnClickListener(v->{
            AddressChooseActivity.start(AddAddressActivity.this);
        });
        mBinding.tvAdd.setOnClickListener(v->{
            // Validation stops at the first failure, in this order: region, detail, phone, phone
            // length, contact. Only the region is checked on the bean; the rest are checked on the
            // trimmed field text.
            if (TextUtils.isEmpty(addressBean.province)) {
                ToastUtils.show("收货地址不能为空");
                return;
            }
            if (TextUtils.isEmpty(mBinding.etAddNum.getText().toString().trim())) {
                ToastUtils.show("门牌号不能为空");
                return;
            }
            if (TextUtils.isEmpty(mBinding.etPhone.getText().toString().trim())) {
                ToastUtils.show("手机号不能为空");
                return;
            }
            // Only the lower bound is checked: a 10-digit "1380013800" is rejected, while 11 or
            // more characters pass.
            if (mBinding.etPhone.getText().toString().trim().length()<11) {
                ToastUtils.show("请输入正确的11位电话号码");
                return;
            }
            if (TextUtils.isEmpty(mBinding.etName.getText().toString().trim())) {
                ToastUtils.show("联系人不能为空");
                return;
            }
            // Trimmed field text overwrites the bean at submit time, so edits made after picking a
            // POI take precedence over the POI's text.
            addressBean.addressDesc = mBinding.etAddNum.getText().toString().trim();
            addressBean.phone = mBinding.etPhone.getText().toString().trim();
            addressBean.consignee = mBinding.etName.getText().toString().trim();
            // Sends the address coordinates, latitude first, as the strings stored from the POI. A
            // new bean that never picked an area has no coordinates, but the region check above
            // has already stopped it.
            HttpHelper.create().distanceMessage(addressBean.latitude,addressBean.longitude,
                    getIntent().getStringExtra("xpoint"),
                    getIntent().getStringExtra("ypoint")).enqueue(new BaseCallback<Bean<ShopDistanceDto>>(){
                @Override
                protected void onSuccess(Bean<ShopDistanceDto> shopDistanceDtoBean) {
                    // Distance and freight are copied from the response into the bean before it is
                    // returned. The caller receives them under the key addressBean.
                    addressBean.distance = shopDistanceDtoBean.getData().distance;
                    addressBean.freightPrice = shopDistanceDtoBean.getData().freightPrice;
                    Intent intent = new Intent();
                    intent.putExtra("addressBean",addressBean);
                    setResult(RESULT_OK,intent);
                    finish();
                }

                @Override
                public void onFail(String msg) {
                    // On failure the screen stays open with the entered data, so the user can
                    // submit again.
                    super.onFail(msg);
                }
            });
        });

        AddressBean address = (AddressBean) getIntent().getSerializableExtra("extra_data");
        if (address != null) {
            addressBean = address;
            mBinding.etName.setText(address.consignee);
            mBinding.etPhone.setText(address.phone);
            // The area text concatenates province, city and district with no separator.
            mBinding.tvArea.setText(address.province + address.city + address.area);
            mBinding.etAddNum.setText(address.addressDesc);
        } else {
            addressBean = new AddressBean();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code, a cancel, or no data leave the form unchanged.
        if (requestCode == 517 && resultCode == Activity.RESULT_OK && data != null) {
            PoiItem poiItem = data.getParcelableExtra("extra_data");
            addressBean.province = poiItem.getProvinceName();
            addressBean.city = poiItem.getCityName();
            addressBean.area = poiItem.getAdName();
            // The POI snippet and title are joined into the detail field. Any detail the user
            // typed earlier is replaced.
            addressBean.addressDesc = StringUtils.changeEmptyForStr(poiItem.getSnippet()) + poiItem.getTitle();
            mBinding.tvArea.setText(addressBean.province + addressBean.city + addressBean.area);
            mBinding.etAddNum.setText(addressBean.addressDesc);
            // Coordinates are stored as strings by appending "" to the doubles, in the format the
            // distance request receives.
            addressBean.latitude = poiItem.getLatLonPoint().getLatitude() + "";
            addressBean.longitude = poiItem.getLatLonPoint().getLongitude() + "";
        }
    }

    /**
     * Returns before any result arrives; cb is called later from the geocode listener. Success
     * passes longitude then latitude from the first match. An error code, an empty list or a
     * constructor exception gives (false, null, null).
     */
    public void getLatLon(String address, ShopSettingPresenter.LongitudeLatitudeCallback cb) {
        try {
            ServiceSettings.updatePrivacyShow(this,true,true);
            ServiceSettings.updatePrivacyAgree(this,true);
            GeocodeSearch geocodeSearch = new GeocodeSearch(this);
            // The tips dialog shown here is dismissed in both listener methods, whichever search
            // result arrives.
            PermissionsDialogUtil.isShowPermissionDialogTips(AddAddressActivity.this, 1);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    PermissionsDialogUtil.dismissPermissionDialog();
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int rcode) {
                    PermissionsDialogUtil.dismissPermissionDialog();
                    if (rcode == AMapException.CODE_AMAP_SUCCESS && geocodeResult != null && geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                        double mLongitude = geocodeAddress.getLatLonPoint().getLongitude();
                        double mLatitude = geocodeAddress.getLatLonPoint().getLatitude();
                        geocodeAddress.getAdcode();
                        // new BigDecimal(double) keeps the exact binary value of the double, so
                        // the values can carry many more digits than the printed coordinate.
                        cb.callBack(true,new BigDecimal(mLongitude), new BigDecimal(mLatitude));
                        return;
                    }
                    cb.callBack(false,null, null);
                }
            });
            GeocodeQuery query = new GeocodeQuery(address.trim(), "29");  // 第一个参数为地址，第二个参数为城市
            geocodeSearch.getFromLocationNameAsyn(query);     // 发起异步地理编码请求
        } catch (AMapException e) {
            cb.callBack(false,null, null);
        }
    }



}
