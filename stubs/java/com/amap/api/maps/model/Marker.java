// A plain stand-in for the AMap map renderer (com.amap.api.maps, 3dmap SDK), written for this
// project: a marker kept by the map, either at a map position or pinned to screen pixels.
package com.amap.api.maps.model;

public class Marker {

    private final BitmapDescriptor icon;
    private final LatLng position;
    private final float anchorU;
    private final float anchorV;
    /**
     * Set by setPositionByPixels: the marker then stays at these screen pixels while the map moves.
     */
    private int pixelX;
    private int pixelY;
    private boolean pinnedToScreen;

    /**
     * Made by AMap.addMarker.
     */
    public Marker(MarkerOptions options) {
        this.icon = options.icon;
        this.position = options.position;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
    }

    public void setPositionByPixels(int x, int y) {
        this.pixelX = x;
        this.pixelY = y;
        this.pinnedToScreen = true;
    }
}
