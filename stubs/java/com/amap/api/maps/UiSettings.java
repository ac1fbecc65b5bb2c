// A plain stand-in for the AMap map renderer (com.amap.api.maps, 3dmap SDK), written for this
// project: the map's on-screen controls; the stand-in draws none, it keeps the settings.
package com.amap.api.maps;

public final class UiSettings {

    private boolean indoorSwitchEnabled;
    private boolean zoomControlsEnabled = true;
    private boolean myLocationButtonEnabled;

    UiSettings() {
    }

    public void setIndoorSwitchEnabled(boolean enabled) {
        this.indoorSwitchEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        this.zoomControlsEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        this.myLocationButtonEnabled = enabled;
    }
}
