/*
 * Callback that receives one value of type T.
 */
package com.bratetra.shop.callBack;

public interface CallBack<T> {
    void callBack(T t);
}
