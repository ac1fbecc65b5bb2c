package com.bratetra.shop.net;

/**
 * Envelope of every answer: {"code":200,"msg":"...","data":...}. 200 is success, 401 means the
 * login has expired.
 */
public class Bean<T> {
    private Integer code;
    private String msg;
    private T data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
