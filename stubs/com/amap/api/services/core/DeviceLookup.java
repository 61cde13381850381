// Stand-in for AMap's search SDK (com.amap.api.services): the lookups of the GeocodeSearch, Inputtips and PoiSearch stand-ins,
// answered by the device's android.location.Geocoder (the application's one, AMapLocationClient.geocoder) on the main thread, where
// the SDK calls back. Address has no fields for AMap's codes and township: they come from its extras "adcode", "citycode",
// "township" and "towncode".
package com.amap.api.services.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.location.AMapLocationClient;

import java.util.List;

public final class DeviceLookup {
    /** What a lookup found (possibly nothing), or AMap's error code. */
    public interface Answer {
        void found(List<Address> addresses);

        void failed(int code);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private DeviceLookup() {
    }

    public static void requirePrivacy() throws AMapException {
        ServiceSettings.requirePrivacy();
    }

    /** The addresses at a point, nearest first. */
    public static void near(Context context, double latitude, double longitude, int max, Answer answer) {
        MAIN.post(() -> {
            if (!Geocoder.isPresent()) {
                answer.failed(AMapException.CODE_AMAP_SERVICE_NOT_AVAILBALE);
                return;
            }
            List<Address> found;
            try {
                found = AMapLocationClient.geocoder(context).getFromLocation(latitude, longitude, max);
            } catch (Exception e) {
                answer.failed(AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
                return;
            }
            answer.found(found == null ? java.util.Collections.emptyList() : found);
        });
    }

    /** The places a name stands for. */
    public static void named(Context context, String name, int max, Answer answer) {
        MAIN.post(() -> {
            if (!Geocoder.isPresent()) {
                answer.failed(AMapException.CODE_AMAP_SERVICE_NOT_AVAILBALE);
                return;
            }
            Geocoder geocoder = AMapLocationClient.geocoder(context);
            try {
                if (Build.VERSION.SDK_INT >= 33) {
                    geocoder.getFromLocationName(name, max, new Geocoder.GeocodeListener() {
                        @Override
                        public void onGeocode(List<Address> addresses) {
                            MAIN.post(() -> answer.found(addresses));
                        }

                        @Override
                        public void onError(String message) {
                            MAIN.post(() -> answer.failed(AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION));
                        }
                    });
                } else {
                    List<Address> found = geocoder.getFromLocationName(name, max);
                    answer.found(found == null ? java.util.Collections.emptyList() : found);
                }
            } catch (Exception e) {
                answer.failed(AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
            }
        });
    }

    /** The address's place, or null where the geocoder gave none. */
    public static LatLonPoint point(Address a) {
        return a.hasLatitude() && a.hasLongitude() ? new LatLonPoint(a.getLatitude(), a.getLongitude()) : null;
    }

    public static String city(Address a) {
        return text(a.getLocality() != null ? a.getLocality() : a.getSubAdminArea());
    }

    /** Street and number, as AMap gives a place's address. */
    public static String street(Address a) {
        return text(a.getThoroughfare()) + text(a.getSubThoroughfare());
    }

    /** The whole address: the geocoder's first line, else its parts. */
    public static String line(Address a) {
        String line = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null;
        return TextUtils.isEmpty(line) ? text(a.getAdminArea()) + city(a) + text(a.getSubLocality()) + street(a) : line;
    }

    /** The place's name: the geocoder's feature name, else its whole address. */
    public static String name(Address a) {
        return TextUtils.isEmpty(a.getFeatureName()) ? line(a) : a.getFeatureName();
    }

    public static String extra(Address a, String key) {
        return a.getExtras() == null ? "" : text(a.getExtras().getString(key));
    }

    public static String text(String s) {
        return s == null ? "" : s;
    }
}
