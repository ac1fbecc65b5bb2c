/*
 * Callback without arguments: the single-method counterpart of NoParamListener.
 */
package com.bratetra.shop.callBack;

public interface NoParamOneListener {
    void listener();
}
