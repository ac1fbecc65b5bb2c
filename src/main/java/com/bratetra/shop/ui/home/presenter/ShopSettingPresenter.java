/*
 * Loads and saves the shop profile for ShopSettingActivity and turns an address into coordinates
 * through the AMap geocoder. findShopInfo fetches the profile for the cached merchant's shop, and
 * configTime fills time pickers from "HH:mm" strings. save joins the picture list into one field,
 * then posts the whole profile and closes the screen. getLatLon reports its result through
 * LongitudeLatitudeCallback rather than a return value.
 */
package com.bratetra.shop.ui.home.presenter;

import android.widget.TimePicker;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.dto.MerchantInfoDto;
import com.bratetra.shop.dto.ShopInfoDto;
import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.ui.home.ShopSettingActivity;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.PermissionsDialogUtil;
import com.bratetra.shop.utils.StringUtils;

import java.math.BigDecimal;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShopSettingPresenter extends BasePresenter {

    private final ShopSettingActivity activity;

    public ShopSettingPresenter(ShopSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Without cached merchant info the method returns before showing the dialog, so there is
     * nothing to dismiss.
     */
    public void findShopInfo() {
        MerchantInfoDto dto = DataHelper.getMerchantInfoDto();
        if(dto == null) {
            return;
        }
        activity.showDialog();
        HttpHelper.create().shopInfo(dto.getShopId()).enqueue(new BaseCallback<Bean<ShopInfoDto>>() {
            @Override
            protected void onSuccess(Bean<ShopInfoDto> bean) {
                activity.config(bean.getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.dismissDialog();
            }
        });
    }

    /**
     * The picker is first reset to 24-hour 00:00, so an empty, colon-free or unparsable time
     * leaves it at midnight. "09:30" sets 9 and 30, while "0930" splits into one part and stays
     * 00:00. "09:xx" sets the hour to 9 but keeps minute 0, because the hour is applied before the
     * minute fails to parse. Parts after the second are ignored.
     */
    public void configTime(TimePicker picker, String time) {
        picker.setIs24HourView(true);
        picker.setCurrentHour(0);
        picker.setCurrentMinute(0);
        if(StringUtils.isEmpty(time)) {
            return;
        }
        String[] split = time.split(":");
        if(split.length == 1) {
            return;
        }
        try {
            picker.setCurrentHour(Integer.parseInt(split[0]));
            picker.setCurrentMinute(Integer.parseInt(split[1]));
        } catch (NumberFormatException e) {}
    }

    /**
     * Pictures are joined with commas and the trailing comma is cut off, so ["a.jpg", "b.jpg"]
     * becomes "a.jpg,b.jpg" and an empty list becomes "". The dto is changed in place before it is
     * sent.
     */
    public void save(ShopInfoDto dto, List<String> data) {
        StringBuilder sb = new StringBuilder();
        for (String item : data) {
            sb.append(item).append(",");
        }
        if(sb.length() > 0) {
            dto.setShopPics(sb.substring(0, sb.length()-1));
        } else {
            dto.setShopPics("");
        }
        saveShopInfo(dto);
    }
    private void saveShopInfo(ShopInfoDto dto) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(dto));
        HttpHelper.create().shopEdit(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                // Any response that reaches onSuccess closes the screen; the code is not checked.
                activity.finish();
            }
        });

    }
    /**
     * The privacy settings are applied before the GeocodeSearch is built. If its constructor
     * throws AMapException, the catch reports failure through the callback synchronously. The
     * permission tip dialog shown here is dismissed by whichever listener method runs. address
     * must not be null.
     */
    public void getLatLon(String address, LongitudeLatitudeCallback callback) {
        try {
            //隐私合规
            ServiceSettings.updatePrivacyShow(activity, true, true);
            ServiceSettings.updatePrivacyAgree(activity, true);

            GeocodeSearch geocodeSearch = new GeocodeSearch(activity);
            //权限提示
            PermissionsDialogUtil.isShowPermissionDialogTips(activity, 1);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                    PermissionsDialogUtil.dismissPermissionDialog();
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                    PermissionsDialogUtil.dismissPermissionDialog();
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                        if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                                geocodeResult.getGeocodeAddressList().size() > 0) {

                            // Only the first match is used. Its longitude and latitude become
                            // BigDecimal values through the double constructor, which keeps the
                            // full binary value of each double.
                            GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);

                            double longitude = address.getLatLonPoint().getLongitude();//经度
                            double latitude = address.getLatLonPoint().getLatitude();//纬度
                            String adcode = address.getAdcode();//区域编码
                            callback.callBack(true, new BigDecimal(longitude), new BigDecimal(latitude));
                            return;
                        }
                    }
                    // Reached for a non-success code or an empty result list.
                    callback.callBack(false,null, null);
                }
            });
            // 按地址名称和城市搜索
            GeocodeQuery geocodeQuery = new GeocodeQuery(address.trim(),"29");
            geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
        } catch (AMapException e) {
            callback.callBack(false, null, null);
        }
    }

    /**
     * When isOK is true both coordinates are set; when it is false both are null.
     */
    public interface LongitudeLatitudeCallback {
        void callBack(boolean isOK, BigDecimal longitude, BigDecimal latitude);
    }

}
