// Stand-in for AMap's search SDK (com.amap.api.services.geocoder.GeocodeSearch), whose served copy asks AMap's servers: a point's
// address and a name's places come from the device's android.location.Geocoder (see core.DeviceLookup); AMap's result codes.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.DeviceLookup;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a point into an address and a name into places through DeviceLookup, telling the one
 * listener with AMap's result codes; construction needs the privacy consent first.
 */
public final class GeocodeSearch {
    public static final String GPS = "gps";
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        DeviceLookup.requirePrivacy();
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public final void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** The address at the query's point; a point the geocoder knows nothing of answers "service not available", with no result. */
    public final void getFromLocationAsyn(RegeocodeQuery query) {
        // Only the point is read, so the query's search radius and coordinate type, which the SDK
        // uses, are ignored here, and at most one address is asked for.
        LatLonPoint point = query.getPoint();
        DeviceLookup.near(context, point.getLatitude(), point.getLongitude(), 1, new DeviceLookup.Answer() {
            @Override
            public void found(List<Address> addresses) {
                if (addresses.isEmpty()) {
                    failed(AMapException.CODE_AMAP_SERVICE_NOT_AVAILBALE);
                } else if (listener != null) {
                    listener.onRegeocodeSearched(new RegeocodeResult(query, address(addresses.get(0))), AMapException.CODE_AMAP_SUCCESS);
                }
            }

            @Override
            public void failed(int code) {
                if (listener != null) listener.onRegeocodeSearched(null, code);
            }
        });
    }

    /** The places the query's name stands for (within its city where one is given); none found is an empty list. */
    public final void getFromLocationNameAsyn(GeocodeQuery query) {
        String city = DeviceLookup.text(query.getCity());
        String name = DeviceLookup.text(query.getLocationName());
        DeviceLookup.named(context, name.startsWith(city) ? name : city + name, 10, new DeviceLookup.Answer() {
            @Override
            public void found(List<Address> addresses) {
                List<GeocodeAddress> list = new ArrayList<>();
                for (Address a : addresses) {
                    GeocodeAddress g = new GeocodeAddress();
                    g.setFormatAddress(DeviceLookup.line(a));
                    g.setCountry(DeviceLookup.text(a.getCountryName()));
                    g.setProvince(DeviceLookup.text(a.getAdminArea()));
                    g.setCity(DeviceLookup.city(a));
                    g.setDistrict(DeviceLookup.text(a.getSubLocality()));
                    g.setTownship(DeviceLookup.extra(a, "township"));
                    g.setAdcode(DeviceLookup.extra(a, "adcode"));
                    g.setLatLonPoint(DeviceLookup.point(a));
                    list.add(g);
                }
                if (listener != null) listener.onGeocodeSearched(new GeocodeResult(query, list), AMapException.CODE_AMAP_SUCCESS);
            }

            @Override
            public void failed(int code) {
                if (listener != null) listener.onGeocodeSearched(null, code);
            }
        });
    }

    private static RegeocodeAddress address(Address a) {
        // The POI, road and other lists that the SDK's regeocode address carries are never filled
        // here.
        RegeocodeAddress r = new RegeocodeAddress();
        r.setFormatAddress(DeviceLookup.line(a));
        r.setCountry(DeviceLookup.text(a.getCountryName()));
        r.setProvince(DeviceLookup.text(a.getAdminArea()));
        r.setCity(DeviceLookup.city(a));
        r.setCityCode(DeviceLookup.extra(a, "citycode"));
        r.setDistrict(DeviceLookup.text(a.getSubLocality()));
        r.setAdCode(DeviceLookup.extra(a, "adcode"));
        r.setTownship(DeviceLookup.extra(a, "township"));
        r.setTowncode(DeviceLookup.extra(a, "towncode"));
        StreetNumber number = new StreetNumber();
        number.setStreet(DeviceLookup.text(a.getThoroughfare()));
        number.setNumber(DeviceLookup.text(a.getSubThoroughfare()));
        number.setLatLonPoint(DeviceLookup.point(a));
        r.setStreetNumber(number);
        return r;
    }
}
