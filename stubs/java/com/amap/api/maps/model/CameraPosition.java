// A plain stand-in for the AMap map renderer (com.amap.api.maps, 3dmap SDK), written for this
// project: where the map camera looks (centre and zoom level).
package com.amap.api.maps.model;

public class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
