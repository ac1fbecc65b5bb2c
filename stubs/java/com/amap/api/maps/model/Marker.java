// A plain stand-in for the AMap map renderer (com.amap.api.maps, 3dmap SDK), written for this
// project: a marker made by AMap.addMarker. The stand-in draws no markers, so a marker keeps
// nothing.
package com.amap.api.maps.model;

public class Marker {

    public void setPositionByPixels(int x, int y) {
    }
}
