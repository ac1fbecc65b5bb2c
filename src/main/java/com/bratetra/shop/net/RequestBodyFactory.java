/*
 * Builds JSON request bodies, typed application/json in UTF-8, for HttpService POSTs; objects are
 * passed through fastjson first.
 */
package com.bratetra.shop.net;

import com.alibaba.fastjson.JSON;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyFactory {
    public static MediaType getJsonType() {
        return MediaType.parse("application/json; charset=UTF-8");
    }

    /**
     * An argument whose static type is String binds to this overload, so it is sent verbatim
     * instead of being quoted by fastjson.
     */
    public static RequestBody createBody(String content) {
        return RequestBody.create(getJsonType(), content);
    }

    public static RequestBody createBody(Object content) {
        return createBody(JSON.toJSONString(content));
    }
}
