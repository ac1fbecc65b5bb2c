/*
 * Builds and caches one Retrofit HttpService for the address Config.baseUrl() returns when
 * create() is called. create() compares that address with the one the cached service was built on.
 * It rebuilds the OkHttp client and the service only when nothing is cached yet or the address
 * differs. The token is read inside the interceptor on every request, so a new login takes effect
 * without a rebuild.
 */
package com.bratetra.shop.net;

import android.os.Handler;
import android.os.Looper;

import com.bratetra.shop.constant.Config;
import com.bratetra.shop.dto.LoginDto;
import com.bratetra.shop.helper.DataHelper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit HttpService of the app, on Config.baseUrl(). Every request carries the stored
 * merchant token as Authorization; callbacks run on the main thread.
 */
public class HttpHelper {

    /**
     * The cached service and the address it was built for; both are written only inside the
     * synchronized create().
     */
    private static HttpService httpService;
    private static String baseUrl;

    public static synchronized HttpService create() {
        String url = Config.baseUrl();
        // Built again when the server address setting changes.
        if (httpService == null || !url.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        LoginDto loginDto = DataHelper.getLoginDto();
                        // No header is added when nobody is logged in or the stored token is null,
                        // so the request goes out without Authorization.
                        if (loginDto != null && loginDto.getAccess_app_merchant_token() != null) {
                            builder.header("Authorization", loginDto.getAccess_app_merchant_token());
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
            httpService = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build()
                    .create(HttpService.class);
            baseUrl = url;
        }
        return httpService;
    }
}
