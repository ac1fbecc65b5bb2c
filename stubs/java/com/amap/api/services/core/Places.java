// A plain stand-in for AMap's search servers, written for this project (not part of the AMap
// SDK): the small list of places that GeocodeSearch and PoiSearch search instead of AMap's web
// services. The list is the data file places.tsv beside this class on the class path (kept in
// stubs/resources/com/amap/api/services/core/places.tsv), one place a line, tab-separated:
// id, name, type, province, city, citycode, district, adcode, address, latitude, longitude.
package com.amap.api.services.core;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Places {

    private static List<Place> sPlaces;

    private Places() {
    }

    public static synchronized List<Place> all() {
        if (sPlaces == null) {
            sPlaces = Collections.unmodifiableList(load());
        }
        return sPlaces;
    }

    private static List<Place> load() {
        List<Place> places = new ArrayList<>();
        InputStream in = Places.class.getResourceAsStream("places.tsv");
        if (in == null) {
            Log.w("Places", "places.tsv is not on the class path: searches find nothing");
            return places;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\t", -1);
                places.add(new Place(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8],
                        Double.parseDouble(f[9]), Double.parseDouble(f[10])));
            }
        } catch (IOException e) {
            Log.w("Places", "places.tsv cannot be read", e);
        }
        return places;
    }

    /**
     * Great-circle distance in metres.
     */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public static final class Place {
        public final String id;
        public final String name;
        public final String type;
        public final String province;
        public final String city;
        public final String cityCode;
        public final String district;
        public final String adcode;
        public final String address;
        public final double latitude;
        public final double longitude;

        Place(String id, String name, String type, String province, String city, String cityCode,
              String district, String adcode, String address, double latitude, double longitude) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.province = province;
            this.city = city;
            this.cityCode = cityCode;
            this.district = district;
            this.adcode = adcode;
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /**
         * Like AMap, a city is given as its name (with or without 市), its citycode or its adcode;
         * an empty city matches every place.
         */
        public boolean inCity(String cityOrCode) {
            if (cityOrCode == null || cityOrCode.trim().isEmpty()) {
                return true;
            }
            String c = cityOrCode.trim();
            return city.equals(c) || city.equals(c + "市") || cityCode.equals(c)
                    || adcode.equals(c) || (adcode.substring(0, 4) + "00").equals(c);
        }

        public String fullAddress() {
            return province + city + district + address;
        }

        public PoiItem toPoiItem() {
            PoiItem item = new PoiItem(id, new LatLonPoint(latitude, longitude), name, address);
            item.setProvinceName(province);
            item.setCityName(city);
            item.setAdName(district);
            return item;
        }
    }
}
