// A small working replacement of okhttputils (com.zhy.http.okhttp), written for this project:
// the base of the callbacks a RequestCall reports to.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {

    /** Called on the calling thread before the request is sent. */
    public void onBefore(Request request, int id) {
    }

    /** Download progress (0..1) of a total in bytes, on the main thread. */
    public void inProgress(float progress, long total, int id) {
    }

    /** Turns the response into the result; runs on OkHttp's thread. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
