// A plain stand-in for the AMap map renderer (com.amap.api.maps, 3dmap SDK), written for this
// project: turns a map position into screen pixels of the MapView with a linear (local Web
// Mercator) mapping around the camera centre: 256 * 2^zoom pixels for 360 degrees of longitude,
// latitude stretched by 1 / cos(latitude of the centre).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {

    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double pixelsPerDegree = 256 * Math.pow(2, camera.zoom) / 360.0;
        double cos = Math.cos(Math.toRadians(camera.target.latitude));
        double x = map.getWidth() / 2.0 + (latLng.longitude - camera.target.longitude) * pixelsPerDegree;
        double y = map.getHeight() / 2.0 - (latLng.latitude - camera.target.latitude) * pixelsPerDegree / cos;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }
}
