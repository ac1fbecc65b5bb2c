/*
 * Handles HomeFragment's network work. getInfo loads the merchant info, shows it and stores it
 * through DataHelper, then starts findData for order statistics. setStatus changes the shop status
 * and, on success, updates the MerchantInfoDto stored in MySPUtils. hx and getHXOrderId pass false
 * to BaseCallback and override analysisFail, answering code 501 with a sound and other failures
 * with a toast. getPhone takes a number from the response message and chains into
 * getVirtualNumber, which dials the number returned.
 */
package com.bratetra.shop.ui.home.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.bratetra.shop.base.BaseFragmentPresenter;
import com.bratetra.shop.dto.MerchantInfoDto;
import com.bratetra.shop.dto.OrderDto;
import com.bratetra.shop.dto.OrderStatisticsDto;
import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.helper.Mp3Utils;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.net.RequestBodyFactory;
import com.bratetra.shop.ui.home.HomeFragment;
import com.bratetra.shop.ui.order.OrderDetailsActivity;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.MySPUtils;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ToastUtils;
import com.bratetra.shop.utils.Utils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePresenter extends BaseFragmentPresenter {
    private HomeFragment fragment;

    public HomePresenter(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    /**
     * Only the status string is sent; the local copy changes only after the server accepts it.
     */
    public void setStatus(String shopStatus) {


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shopStatus", shopStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as JSON with an explicit UTF-8 charset.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), jsonObject.toString());
        HttpHelper.create().setShopStatus(requestBody).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> objectBean) {
                // Reads the stored JSON under the key MerchantInfoDto instead of fetching again.
                // If nothing is stored, or it does not parse to an object, the screen keeps its
                // old state even though the server change succeeded.
                String merchantInfoDtoStr = MySPUtils.getInstance().getString("MerchantInfoDto");
                if (StringUtils.isNotEmpty(merchantInfoDtoStr)) {
                    MerchantInfoDto merchantInfoDto = GsonUtils.getInstance().fromJson(merchantInfoDtoStr, MerchantInfoDto.class);
                    if (merchantInfoDto != null) {
                        // Patches only shopStatus, shows the result, then stores it back through
                        // DataHelper.
                        merchantInfoDto.setShopStatus(shopStatus);
                        fragment.config(merchantInfoDto);
                        DataHelper.setMerchantInfoDto(merchantInfoDto);


                    }
                }

            }
        });

    }

    public void getInfo() {
        HttpHelper.create().getInfo().enqueue(new BaseCallback<Bean<MerchantInfoDto>>() {
            @Override
            protected void onSuccess(Bean<MerchantInfoDto> bean) {
                MerchantInfoDto merchantInfoDto = bean.getData();
                if (merchantInfoDto == null) {
                    return;
                }
                fragment.config(merchantInfoDto);
                DataHelper.setMerchantInfoDto(merchantInfoDto);

            }
        });
        // findData is started right after getInfo is enqueued, not from its callback, so both
        // requests are in flight together and their results may arrive in either order.
        findData();
    }

    public void findData() {
        HttpHelper.create().orderStatistics().enqueue(new BaseCallback<Bean<OrderStatisticsDto>>() {
            @Override
            protected void onSuccess(Bean<OrderStatisticsDto> bean) {
                // getData may be null; it is passed to the fragment unchanged.
                fragment.configData(bean.getData());
            }
        });
    }

    public void hx(OrderDto order) {
        HashMap<String, Object> params = new HashMap<>();
        // The order id is sent as a string, not a number.
        params.put("orderId", String.valueOf(order.getOrderId()));
        RequestBody requestBody = RequestBodyFactory.createBody(params);
        // Built with false, like the callback in getHXOrderId, and failures are handled in
        // analysisFail below.
        HttpHelper.create().hxOrder(requestBody).enqueue(new BaseCallback<Bean<Object>>(false) {
            @Override
            protected void onSuccess(Bean<Object> objectBean) {
                // Success is reported by sound only, with no toast.
                Mp3Utils.getInstance().play("self_get_goods.mp3");
            }

            @Override
            public void analysisFail(Bean bean) {
                // Code 501 plays its own sound file. Any other failure, including a null bean,
                // shows the server message in a centered toast, with removeNull applied to a
                // missing message.
                if (bean != null && bean.getCode() == 501) {
                    Mp3Utils.getInstance().play("wu_chongfuhexiao.mp3");
                } else {
                    ToastUtils.showCenter(StringUtils.removeNull(bean != null ? bean.getMsg() : null), Toast.LENGTH_SHORT);
                }
            }
        });
    }

    public void getHXOrderId(String hxCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("hxCode", hxCode);
        RequestBody requestBody = RequestBodyFactory.createBody(params);
        // Looks up an order from the scanned hxCode, with the same false-argument callback as hx.
        HttpHelper.create().findHxOrderId(requestBody).enqueue(new BaseCallback<Bean<OrderDto>>(false) {
            @Override
            protected void onSuccess(Bean<OrderDto> orderDtoBean) {
                // An answer without order data opens nothing. The details screen is opened with
                // fromScan set to true.
                if (orderDtoBean != null && orderDtoBean.getData() != null) {
                    Intent intent = new Intent(fragment.getActivity(), OrderDetailsActivity.class);
                    intent.putExtra("orderId", orderDtoBean.getData().getOrderId());
                    intent.putExtra("fromScan", true);
                    fragment.startActivity( intent);
                }
            }

            @Override
            public void analysisFail(Bean bean) {
                // Same failure handling as hx: code 501 plays a sound, anything else shows a
                // toast.
                if (bean != null && bean.getCode() == 501) {
                    Mp3Utils.getInstance().play("wu_chongfuhexiao.mp3");
                } else {
                    ToastUtils.showCenter(StringUtils.removeNull(bean != null ? bean.getMsg() : null), Toast.LENGTH_SHORT);
                }
            }
        });
    }

    public void getPhone() {
        HttpHelper.create().phone().enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> objectBean) {
                // Goes on only when the code is 200 and the fragment still has a context;
                // otherwise nothing is shown.
                if (objectBean.getCode() == 200 && fragment != null && fragment.getContext() != null) {
                    // Relies on merchant info already being in DataHelper, as set by getInfo or
                    // setStatus.
                    MerchantInfoDto dto = DataHelper.getMerchantInfoDto();
                    String merchantPhone = dto.getPhone();
                    // The number to bind comes from the response's msg field, not its data.
                    String msgNumber = objectBean.getMsg();
                    if (StringUtils.isNotEmpty(objectBean.getMsg()) && !TextUtils.isEmpty(merchantPhone)) {
                        // The merchant phone goes first and the number from msg second, matching
                        // the order getVirtualNumber requires.
                        getVirtualNumber(merchantPhone, msgNumber);
                    } else {
                        ToastUtils.show("手机号查询失败");
                    }
                }
            }
        });
    }

    /**
     * Argument order matters: the merchant's own phone goes first, as bindNumberA.
     */
    public void getVirtualNumber(String bindNumberA, String bindNumberB) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bindNumberA", bindNumberA);
            jsonObject.put("bindNumberB", bindNumberB);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), jsonObject.toString());
        HttpHelper.create().getVirtualNumber(requestBody).enqueue(new BaseCallback<Bean<String>>() {
            @Override
            protected void onSuccess(Bean<String> stringBean) {
                String virtualNumber = stringBean.getData();
                // The returned number is dialled with the fragment's context at the moment the
                // response arrives.
                Utils.callPhone(virtualNumber, fragment.getContext());
            }

            @Override
            public void onFinish() {
                // Only delegates to the base onFinish.
                super.onFinish();
            }
        });
    }
}
