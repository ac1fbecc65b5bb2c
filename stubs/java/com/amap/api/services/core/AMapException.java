// A plain stand-in for AMap's search service (com.amap.api.services, search SDK), written for this
// project: the error a search object reports; CODE_AMAP_SUCCESS is the result code of a search
// that worked.
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String errorMessage) {
        super(errorMessage);
    }
}
