/*
 * Backs the bank card screen with two separate flows. findBankList loads the bank list and passes
 * only its first row to the activity. getPhone asks the server for a number, which comes back in
 * the message field, and pairs it with the merchant's cached phone. getVirtualNumber then requests
 * a binding for that pair and dials the number the binding call returns, using Utils.callPhone.
 */
package com.bratetra.shop.ui.home.presenter;

import android.text.TextUtils;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.dto.BankDto;
import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.net.PageDto;
import com.bratetra.shop.ui.home.BankCardActivity;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ToastUtils;
import com.bratetra.shop.utils.Utils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BankCardPresenter extends BasePresenter {
    private BankCardActivity activity;


    public BankCardPresenter(BankCardActivity bankCardActivity) {
        activity = bankCardActivity;
    }

    public void findBankList() {
        HttpHelper.create().bankList().enqueue(new BaseCallback<PageDto<BankDto>>() {

            @Override
            protected void onSuccess(PageDto<BankDto> data) {
                List<BankDto> list = data.getRows();
                // Only the first row is used; an empty list leaves the screen unchanged.
                if (list.size() > 0) {
                    activity.config(list.get(0));
                }
            }
        });
    }

    public void getPhone() {
        HttpHelper.create().phone().enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> data) {
                if (data.getCode() == 200) {
                    // The server's number is read from msg, not data. Both it and the cached phone
                    // must be non-empty, or a toast shows and no binding is requested. A non-200
                    // code does nothing.
                    String phone = DataHelper.getMerchantInfoDto().getPhone();
                    if (StringUtils.isNotEmpty(data.getMsg()) && !TextUtils.isEmpty(phone)) {
                        getVirtualNumber(phone, data.getMsg());
                    } else {
                        ToastUtils.show("手机号查询失败");
                    }
                }
            }
        });
    }

    /**
     * 获取虚拟电话
     *
     * @param phone
     * @param msg
     */
    public void getVirtualNumber(String phone, String msg) {
        //号码A 商户自己的手机号
        String bindNumberA = phone;

        //号码B 消息返回的号码
        String bindNumberB = msg;

        // Number A is the merchant's phone and B is the server's number. A JSONException is only
        // printed, and the request is still sent with whatever fields were set.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bindNumberA", bindNumberA);
            jsonObject.put("bindNumberB", bindNumberB);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The charset is stated explicitly here, unlike the Gson-built bodies in the other
        // presenters.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), jsonObject.toString());
        HttpHelper.create().getVirtualNumber(body).enqueue(new BaseCallback<Bean<String>>() {
            @Override
            protected void onSuccess(Bean<String> data) {
                // The number dialled is the one returned in data by the binding call, not either
                // of the two numbers sent.
                Utils.callPhone(data.getData(), activity);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
}
