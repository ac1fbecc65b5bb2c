// A plain stand-in for AMap's geocoding service (com.amap.api.services, search SDK), written for
// this project: there is no AMap server here, so an address is looked up in the stand-in's list of
// places (core/Places, data file places.tsv). A place matches when the address contains its name,
// its street address or its full address (province, city, district, street), or when its name or
// full address contains the address; the longer the matched text, the better the match. The
// query's city narrows the list when it names a city of the list (else, as with AMap, every city
// counts). The result comes on the main thread with code 1000, an empty list when nothing matched.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;
import com.amap.api.services.core.ServiceSettings;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    private static final int MAX_RESULTS = 10;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        ServiceSettings.checkPrivacy();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        final GeocodeResult result = new GeocodeResult(search(query));
        handler.post(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static List<GeocodeAddress> search(GeocodeQuery query) {
        String q = query.getLocationName() == null ? "" : query.getLocationName().replaceAll("\\s", "");
        List<Places.Place> candidates = new ArrayList<>();
        for (Places.Place place : Places.all()) {
            if (place.inCity(query.getCity())) {
                candidates.add(place);
            }
        }
        if (candidates.isEmpty()) {
            candidates.addAll(Places.all());
        }
        List<Places.Place> matched = new ArrayList<>();
        List<Integer> scores = new ArrayList<>();
        for (Places.Place place : candidates) {
            int score = score(place, q);
            if (score == 0) {
                continue;
            }
            int i = 0;
            while (i < scores.size() && scores.get(i) >= score) {
                i++;
            }
            matched.add(i, place);
            scores.add(i, score);
        }
        List<GeocodeAddress> addresses = new ArrayList<>();
        for (int i = 0; i < matched.size() && i < MAX_RESULTS; i++) {
            Places.Place place = matched.get(i);
            addresses.add(new GeocodeAddress(new LatLonPoint(place.latitude, place.longitude), place.adcode));
        }
        return addresses;
    }

    /**
     * The length of the longest text that ties the address to the place, 0 when none does.
     */
    private static int score(Places.Place place, String q) {
        if (q.isEmpty()) {
            return 0;
        }
        int score = 0;
        String[] parts = {place.name, place.address, place.district + place.address,
                place.city + place.district + place.address, place.fullAddress()};
        for (String part : parts) {
            if (!part.isEmpty() && q.contains(part)) {
                score = Math.max(score, part.length());
            }
        }
        if (place.name.contains(q) || place.fullAddress().contains(q)) {
            score = Math.max(score, q.length());
        }
        return score;
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
