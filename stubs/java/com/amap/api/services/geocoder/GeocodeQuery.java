// A plain stand-in for AMap's search service (com.amap.api.services, search SDK), written for this
// project: an address to turn into coordinates, optionally within a city (name, citycode or
// adcode; as with AMap, an empty or unknown city searches everywhere).
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    private final String locationName;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    String getLocationName() {
        return locationName;
    }

    String getCity() {
        return city;
    }
}
