/*
 * Callback that receives two values, of types T and K, in one call.
 */
package com.bratetra.shop.callBack;

public interface CallBackTwo<T, K> {
    void callBack(T t, K k);
}
