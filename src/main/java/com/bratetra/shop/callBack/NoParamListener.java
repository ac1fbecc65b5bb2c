package com.bratetra.shop.callBack;

/**
 * Picture list listener: listener() for the add tile, showBigPicListener(path) for a tap on a
 * picture.
 */
public interface NoParamListener {
    void listener();

    void showBigPicListener(String path);
}
