// A plain stand-in for AMap's POI search service (com.amap.api.services, search SDK), written for
// this project: there is no AMap server here, so places are searched in the stand-in's list of
// places (core/Places, data file places.tsv). A place matches when:
//  - the keyword is empty or in its name, type or street address;
//  - the category is empty or in its type;
//  - the city is empty or names its city (name, citycode or adcode);
//  - with a SearchBound, it lies within the radius of the centre; the matches are then sorted by
//    distance from the centre, nearest first (otherwise they keep the list's order).
// The matches are paged as the query asks: pages of pageSize, pageNum counted from 0 (as the app
// counts them). The result (code 1000, the query object itself, the page count = all matches /
// pageSize rounded up, and the page's places) comes on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;
import com.amap.api.services.core.ServiceSettings;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        ServiceSettings.checkPrivacy();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final PoiResult result = search();
        handler.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private PoiResult search() {
        List<Places.Place> matches = new ArrayList<>();
        List<Double> distances = new ArrayList<>();
        for (Places.Place place : Places.all()) {
            if (!matchesText(place) || !place.inCity(query.city)) {
                continue;
            }
            double distance = 0;
            if (bound != null) {
                LatLonPoint centre = bound.center;
                distance = Places.distance(centre.getLatitude(), centre.getLongitude(), place.latitude, place.longitude);
                if (distance > bound.radiusInMeters) {
                    continue;
                }
            }
            int i = distances.size();
            while (i > 0 && distances.get(i - 1) > distance) {
                i--;
            }
            matches.add(i, place);
            distances.add(i, distance);
        }
        int pageSize = Math.max(1, query.pageSize);
        int pageCount = (matches.size() + pageSize - 1) / pageSize;
        ArrayList<PoiItem> pois = new ArrayList<>();
        int from = Math.max(0, query.pageNum) * pageSize;
        for (int i = from; i < matches.size() && i < from + pageSize; i++) {
            pois.add(matches.get(i).toPoiItem());
        }
        return new PoiResult(query, pageCount, pois);
    }

    private boolean matchesText(Places.Place place) {
        String keyword = query.keyWord == null ? "" : query.keyWord.trim();
        String category = query.category == null ? "" : query.category.trim();
        boolean keywordOk = keyword.isEmpty() || place.name.contains(keyword)
                || place.type.contains(keyword) || place.address.contains(keyword);
        return keywordOk && (category.isEmpty() || place.type.contains(category));
    }

    public static class Query {

        private final String keyWord;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String keyWord, String category, String city) {
            this.keyWord = keyWord;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {

        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
