// Stand-in for AMap's search SDK (com.amap.api.services.poisearch.PoiSearch), whose served copy asks AMap's servers: the places for a
// keyword (within the query's city) are those the device's android.location.Geocoder finds for it, the places round a point with no
// keyword those it gives for the point (see core.DeviceLookup); a bound keeps those within its range. Paged as the query asks.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Location;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.DeviceLookup;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** A keyword (empty for the places round the bound's centre), with its category and city, and the page asked for (from 1). */
    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageNum = 1;
        private int pageSize = 20;

        public Query(String queryString, String category) {
            this(queryString, category, "");
        }

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() { return queryString; }

        public String getCategory() { return category; }

        public String getCity() { return city; }

        public int getPageNum() { return pageNum; }

        public void setPageNum(int pageNum) { this.pageNum = pageNum; }

        public int getPageSize() { return pageSize; }

        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    }

    /** A circle: its centre and radius in metres. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() { return center; }

        public int getRange() { return range; }
    }

    private final Context context;
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        DeviceLookup.requirePrivacy();
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public void setQuery(Query query) { this.query = query; }

    public void setBound(SearchBound bound) { this.bound = bound; }

    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        int page = Math.max(q.getPageNum(), 1);
        int size = Math.max(q.getPageSize(), 1);
        // One more page than asked for, so the page count tells whether another follows.
        int max = size * (page + 1);
        DeviceLookup.Answer answer = new DeviceLookup.Answer() {
            @Override
            public void found(List<Address> addresses) {
                ArrayList<PoiItem> all = new ArrayList<>();
                for (Address a : addresses) {
                    LatLonPoint point = DeviceLookup.point(a);
                    if (point == null) {
                        if (!nearby(q)) continue; // a place the name search can't put on the map is no place
                        point = b.getCenter();
                    }
                    PoiItem item = new PoiItem("", point, DeviceLookup.name(a), DeviceLookup.street(a).isEmpty() ? DeviceLookup.line(a) : DeviceLookup.street(a));
                    item.setProvinceName(DeviceLookup.text(a.getAdminArea()));
                    item.setCityName(DeviceLookup.city(a));
                    item.setAdName(DeviceLookup.text(a.getSubLocality()));
                    item.setAdCode(DeviceLookup.extra(a, "adcode"));
                    if (b != null && b.getCenter() != null) {
                        float[] metres = new float[1];
                        Location.distanceBetween(b.getCenter().getLatitude(), b.getCenter().getLongitude(), point.getLatitude(), point.getLongitude(), metres);
                        if (metres[0] > b.getRange()) continue;
                        item.setDistance(Math.round(metres[0]));
                    }
                    all.add(item);
                }
                int from = Math.min((page - 1) * size, all.size());
                ArrayList<PoiItem> pois = new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
                if (listener != null) {
                    listener.onPoiSearched(PoiResult.createPagedResult(q, b, Collections.emptyList(), Collections.emptyList(), size, all.size(), pois), AMapException.CODE_AMAP_SUCCESS);
                }
            }

            @Override
            public void failed(int code) {
                if (listener != null) listener.onPoiSearched(null, code);
            }
        };
        if (nearby(q)) {
            if (b == null || b.getCenter() == null) {
                answer.failed(AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                return;
            }
            DeviceLookup.near(context, b.getCenter().getLatitude(), b.getCenter().getLongitude(), max, answer);
        } else {
            String city = DeviceLookup.text(q.getCity());
            String keyword = q.getQueryString();
            DeviceLookup.named(context, keyword.startsWith(city) ? keyword : city + keyword, max, answer);
        }
    }

    private static boolean nearby(Query q) {
        return q.getQueryString() == null || q.getQueryString().isEmpty();
    }
}
