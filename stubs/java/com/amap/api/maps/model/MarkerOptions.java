// A plain stand-in for the AMap map renderer (com.amap.api.maps, 3dmap SDK), written for this
// project: what a new marker looks like and where it goes. The stand-in draws no markers, so the
// options are only accepted.
package com.amap.api.maps.model;

public class MarkerOptions {

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        return this;
    }
}
