/*
 * Same shape as CallBack but a distinct type, so neither can be passed in place of the other.
 */
package com.bratetra.shop.callBack;

/**
 * 选择规格回调
 */
public interface ChoiceSpecCallBack<T> {
    void callBack(T t);
}
