/*
 * Lazily builds one shared OkHttpClient with a 20-second connect timeout, 180-second read and
 * write timeouts and no retry after a connection failure. Its interceptor adds the stored merchant
 * token as the Authorization header. Requests whose URL contains /passwordLogin, and any made
 * while no login is stored, go out without that header.
 */
package com.bratetra.shop.net;

import com.bratetra.shop.helper.DataHelper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class UploadManager {

    private static OkHttpClient mOkHttpClient;

    public static OkHttpClient getInstance() {
        if (mOkHttpClient == null) {
            synchronized (UploadManager.class) {
                // The second check, made under the class lock, stops two threads making the first
                // call at the same time from each building a client.
                if (mOkHttpClient == null) {
                    mOkHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(20, TimeUnit.SECONDS)
                            .readTimeout(180, TimeUnit.SECONDS)
                            .writeTimeout(180, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(false)
                            .addInterceptor(chain -> {
                                Request original = chain.request();
                                Request.Builder builder = original.newBuilder();
                                if (!original.url().toString().contains("/passwordLogin")) {
                                    // The login is read on each request, so a later login or
                                    // logout changes the header without rebuilding the client.
                                    if (DataHelper.getLoginDto() != null) {
                                        builder.addHeader("Authorization", DataHelper.getLoginDto().getAccess_app_merchant_token());
                                    }
                                }
                                return chain.proceed(builder.build());
                            })
                            .build();
                }
            }
        }
        return mOkHttpClient;
    }
}
