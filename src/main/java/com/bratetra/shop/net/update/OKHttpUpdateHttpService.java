/*
 * Supplies the update library's network calls through OkHttpUtils: a GET and a POST that hand back
 * the response body as a string, a file download that reports start, progress and result, and
 * cancellation of a download. Every request carries an Authorization header whose value is read
 * from preferences once, in the constructor, so an instance keeps sending that value even if the
 * stored one changes later. How POST parameters are encoded, as a JSON body or as form fields, is
 * fixed when the instance is built. Downloads are tagged with their url, which is how
 * cancelDownload later finds them.
 */
package com.bratetra.shop.net.update;

import androidx.annotation.NonNull;

import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.MySPUtils;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;

/**
 * <pre>
 *     desc   : 基于OkHttp封装的网络请求框架
 * </pre>
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {

    /**
     * Read once when the instance is built and sent as the Authorization header on every request,
     * including downloads.
     */
    private String token;

    /**
     * Chooses the POST encoding: true sends the whole map as one JSON body, false sends each entry
     * as a form field through transform.
     */
    private boolean mIsPostJson = false;

    /**
     * The no-argument form uses form-field POSTs.
     */
    public OKHttpUpdateHttpService() {
        this(false);
    }

    public OKHttpUpdateHttpService(boolean isPostJson) {
        this.mIsPostJson = isPostJson;
        token = MySPUtils.getInstance().getString("Authorization");
    }

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, final @NonNull Callback callBack) {
        // Parameters are sent as strings through transform. The body goes to onSuccess as it
        // arrives, and any failure goes to onError with the exception.
        OkHttpUtils.get()
                .addHeader("Authorization", token)
                .url(url)
                .params(transform(params))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        callBack.onSuccess(response);
                    }
                });
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, Object> params, final @NonNull Callback callBack) {
        OkHttpRequestBuilder<?> requestBuilder;
        // In the JSON branch the map is serialised as is, so nested values keep their structure;
        // the form branch flattens every value with toString.
        if (mIsPostJson) {
            requestBuilder = OkHttpUtils.postString()
                    .addHeader("Authorization", token)
                    .url(url)
                    .content(GsonUtils.objectToJson(params))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"));
        } else {
            requestBuilder = OkHttpUtils.post()
                    .addHeader("Authorization", token)
                    .url(url)
                    .params(transform(params));
        }

        requestBuilder.build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        callBack.onSuccess(response);
                    }
                });
    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, final @NonNull DownloadCallback callback) {
        // The url is both the address and the tag. cancelDownload cancels by tag, so it must be
        // given the same url string for the match to work.
        OkHttpUtils.get()
                .addHeader("Authorization", token)
                .url(url)
                .tag(url)
                .build()
                .execute(new FileCallBack(path, fileName) {

                    @Override
                    public void onBefore(Request request, int id) {
                        // The base handling runs first, then the update library is told the
                        // download has begun.
                        super.onBefore(request, id);
                        callback.onStart();
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        // Progress and total are passed on as FileCallBack reports them, with no
                        // scaling.
                        callback.onProgress(progress, total);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        callback.onSuccess(response);
                    }
                });
    }

    @Override
    public void cancelDownload(@NonNull String url) {
        // Cancels every request carrying this tag; in this class only downloads are tagged.
        OkHttpUtils.getInstance().cancelTag(url);
    }

    /**
     * Copies into a TreeMap, so the keys come out sorted, and turns each value into its toString
     * text. For example {page=2, a="x"} becomes {a="x", page="2"}. A null value throws
     * NullPointerException.
     */
    private Map<String, String> transform(Map<String, Object> params) {
        Map<String, String> stringParams = new TreeMap<>();
        for (Map.Entry it : params.entrySet()) {
            stringParams.put((String) it.getKey(), it.getValue().toString());
        }
        return stringParams;
    }
}
