package com.bratetra.shop.helper;

import com.bratetra.shop.callBack.CallBack;
import com.bratetra.shop.callBack.CallBackTwo;
import com.bratetra.shop.dto.UploadFileDto;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ToastUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads a picture (part "file") and hands back the address the server stores it at. Callbacks
 * run on the main thread.
 */
public class UploadImgHelper {

    /**
     * onSuccess gets the url, and is called only when the upload succeeded; a failure shows
     * "上传失败".
     */
    public static void upload(File file, CallBack<String> onSuccess) {
        upload(file, (isSuccess, url) -> {
            if (isSuccess) {
                onSuccess.callBack(url);
            } else {
                ToastUtils.show("上传失败");
            }
        });
    }

    /**
     * callBack gets (true, url) on success, (false, null) otherwise.
     */
    public static void upload(File file, CallBackTwo<Boolean, String> callBack) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        HttpHelper.create().uploadFile(part).enqueue(new BaseCallback<Bean<UploadFileDto>>(false) {
            @Override
            protected void onSuccess(Bean<UploadFileDto> bean) {
                UploadFileDto data = bean.getData();
                if (data != null && StringUtils.isNotEmpty(data.getUrl())) {
                    callBack.callBack(true, data.getUrl());
                } else {
                    callBack.callBack(false, null);
                }
            }

            @Override
            public void onFail(String msg) {
                callBack.callBack(false, null);
            }
        });
    }
}
