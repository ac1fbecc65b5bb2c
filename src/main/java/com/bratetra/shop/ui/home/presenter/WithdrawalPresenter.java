/*
 * Backs the withdrawal screen. It loads merchant info and the bank card, sets the withdrawal
 * password after face verification, and submits withdrawals. getInfo updates the activity and
 * caches the merchant info in DataHelper, and withdrawal later reads that cache for the balance
 * and merchant id. findBankList fills the list field, and its first card is used as the payout
 * account. A successful face check, reached through checkFace and open, ends in
 * showSetPasswordDialog; setWithdrawalPassword then sends the new password and reloads merchant
 * info.
 */
package com.bratetra.shop.ui.home.presenter;

import android.os.Bundle;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.constant.Config;
import com.bratetra.shop.dto.BankDto;
import com.bratetra.shop.dto.LoginDto;
import com.bratetra.shop.dto.MerchantInfoDto;
import com.bratetra.shop.dto.VerifiedDto;
import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.net.PageDto;
import com.bratetra.shop.ui.home.WithdrawalActivity;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.L;
import com.bratetra.shop.utils.RSAUtil;
import com.bratetra.shop.utils.ToastUtils;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 提现页
 */
public class WithdrawalPresenter extends BasePresenter {
    private final WithdrawalActivity activity;
    /**
     * Shared by findBankList, which replaces it with the server's rows, and by withdrawal, which
     * reads only the first card. It starts empty, so a withdrawal attempted before the list loads
     * shows the bank-card prompt.
     */
    private List<BankDto> list=new ArrayList<>();

    public WithdrawalPresenter(WithdrawalActivity activity) {
        this.activity = activity;
    }

    /**
     * An empty data payload is ignored, leaving both the activity and the cached merchant info as
     * they were; otherwise the activity is updated first and the cache is written after.
     */
    public void getInfo() {
        HttpHelper.create().getInfo().enqueue(new BaseCallback<Bean<MerchantInfoDto>>() {
            @Override
            protected void onSuccess(Bean<MerchantInfoDto> bean) {
                MerchantInfoDto merchantInfoDto = bean.getData();
                if (merchantInfoDto == null) {
                    return;
                }
                activity.config(merchantInfoDto);
                DataHelper.setMerchantInfoDto(merchantInfoDto);
            }

        });
    }
    public void findBankList(){
        HttpHelper.create().bankList().enqueue(new BaseCallback<PageDto<BankDto>>() {
            @Override
            protected void onSuccess(PageDto<BankDto> dto) {
                // The list is replaced even when the rows are null or empty, so a later withdrawal
                // then asks for a card; only the first card is shown in the activity.
                list = dto.getRows();
                if (list!=null&&list.size()>0){
                    activity.configBankCard(list.get(0));
                }
            }
        });
    }

    /**
     * Returns with no request when no login is stored, even though encryption has already run.
     * merchantId comes from the login data, not the cached merchant info. getInfo runs after any
     * parsed response, so the activity is refreshed from the server whatever the code.
     */
    public void setWithdrawalPassword(String password) {
        String encryptedPassword=null;
        try {
            encryptedPassword = RSAUtil.publicEncrypt(password, Config.key);
        } catch (Exception e) {
            L.e(e);
        }
        LoginDto loginDto = DataHelper.getLoginDto();
        if (loginDto==null){
            return;
        }
        Map<String, Object> params=new HashMap<>();
        params.put("merchantId",loginDto.getMerchantId());
        params.put("password",encryptedPassword);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(params));
        HttpHelper.create().withdrawalPassword(requestBody).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                if (bean.getCode() == 200) {
                    ToastUtils.show("设置成功");
                }
                getInfo();
            }
        });
    }
    /**
     * Requires merchant info to be cached. Without a loaded card it only asks for one.
     */
    public void withdrawal(BigDecimal amount,String password){
        MerchantInfoDto merchantInfoDto = DataHelper.getMerchantInfoDto();
        if (list == null || list.isEmpty()) {
            ToastUtils.show("请先配置银行卡信息");
            return;
        }
        // The first card is used, which is the same card findBankList showed in the activity.
        BankDto bankDto = list.get(0);
        Map<String, Object> params=new HashMap<>();
        String encryptedPassword=null;
        try {
            encryptedPassword = RSAUtil.publicEncrypt(password, Config.key);
        } catch (Exception e) {
            L.e(e);
        }
        params.put("account",bankDto.getCardId());
        // balance comes from the cached merchant info, so it is only as fresh as the last getInfo
        // call. The same BigDecimal is sent twice, under withdrawalAmount and under amount.
        params.put("balance",merchantInfoDto.getBalance());
        params.put("merchantId",merchantInfoDto.getMerchantId());
        params.put("withdrawalAmount",amount);
        params.put("amount",amount);
        params.put("password",encryptedPassword);
        // The dialog is shown only after the card check and encryption, so the early return above
        // leaves no dialog open.
        activity.showDialog();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(params));
        HttpHelper.create().withdrawal(requestBody).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                if (bean!=null){
                    ToastUtils.show(bean.getMsg());
                    // Any message is shown, but only code 200 closes the screen; onFinish closes
                    // the dialog.
                    if (bean.getCode()==200){
                        activity.finish();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.dismissDialog();
            }
        });
    }
    /**
     * Requests face-verification parameters with appType "4" and starts the SDK on code 200. The
     * dialog stays up until the SDK login callback dismisses it, or goes when the request fails.
     */
    public void checkFace() {
        Map<String, Object> params = new HashMap<>();
        params.put("appType", "4");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(params));
        activity.showDialog();
        HttpHelper.create().faceNucleus(requestBody).enqueue(new BaseCallback<Bean<VerifiedDto>>() {
            @Override
            protected void onSuccess(Bean<VerifiedDto> bean) {
                if (bean.getCode() == 200) {
                    open(bean.getData());
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                activity.dismissDialog();
            }
        });
    }
    /**
     * dto and its result must be non-null, because their fields are read directly.
     */
    public void open(VerifiedDto dto) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("inputData",
                new WbCloudFaceVerifySdk.InputData(
                        dto.result.faceId,
                        dto.result.orderNo,
                        dto.wbappid,
                        "1.0.0",
                        dto.nonce,
                        dto.userId,
                        dto.clientSign,
                        FaceVerifyStatus.Mode.GRADE,
                        dto.faceLicense));
        // The SDK is set to show its own success and failure pages and to use the white color
        // mode. Video upload and voice prompts are turned off, and the face is compared against an
        // ID card.
        bundle.putBoolean("showSuccessPage", true);
        bundle.putBoolean("showFailPage", true);
        bundle.putString("colorMode", "white");
        bundle.putBoolean("videoUpload", false);
        bundle.putBoolean("playVoice", false);
        bundle.putString("compareType", "idCard");
        // The face check itself starts only after SDK login succeeds, and both login callbacks
        // close the dialog that checkFace opened.
        WbCloudFaceVerifySdk.getInstance().initSdk(activity, bundle, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                activity.dismissDialog();
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity, new WbCloudFaceVerifyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        if (result != null) {
                            // Only a successful result moves on to setting the password. Failures
                            // are logged, and a toast appears only when the SDK supplies an error.
                            if (result.isSuccess()) {
                                L.e("TAG_verified 刷脸成功! " + "liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());
                                activity.showSetPasswordDialog();
                            } else {
                                WbFaceError error = result.getError();
                                if (error != null) {
                                    L.e("刷脸失败！domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                                    // A compare-server failure also logs the live rate and
                                    // similarity scores.
                                    if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                                        L.e("对比失败，" + "liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());
                                    }
                                    ToastUtils.show("刷脸失败: " + error.getDesc());
                                } else {
                                    L.e("sdk返回error为空！");
                                }
                            }
                        } else {
                            L.e("sdk返回结果为空！");
                        }
                    }
                });
            }

            @Override
            public void onLoginFailed(WbFaceError e) {
                activity.dismissDialog();
                if (e != null) {
                    L.w("登录失败！domain=" + e.getDomain() + " ;code= " + e.getCode() + " ;desc=" + e.getDesc() + ";reason=" + e.getReason());
                    // Parameter errors get their own toast, and all other login errors share a
                    // generic one; both include the SDK's description.
                    if (e.getDomain().equals("WBFaceErrorDomainParams")) {
                        ToastUtils.show("传入参数有误！" + e.getDesc());
                    } else {
                        ToastUtils.show("登录刷脸sdk失败！" + e.getDesc());
                    }
                } else {
                    L.e("sdk返回error为空！");
                }
            }
        });
    }
}
