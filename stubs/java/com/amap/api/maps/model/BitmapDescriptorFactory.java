// A plain stand-in for the AMap map renderer (com.amap.api.maps, 3dmap SDK), written for this
// project: makes marker pictures from a view or a drawable resource (the stand-in draws no
// markers, so it renders neither).
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor();
    }
}
