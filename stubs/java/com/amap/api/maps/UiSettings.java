// A plain stand-in for the AMap map renderer (com.amap.api.maps, 3dmap SDK), written for this
// project: the map's on-screen controls; the stand-in draws none, so the settings have no effect.
package com.amap.api.maps;

public final class UiSettings {

    UiSettings() {
    }

    public void setIndoorSwitchEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
