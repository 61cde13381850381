// Stand-in for AMap's location SDK (com.amap.api.location.AMapLocationClient), whose served copy asks AMap's servers:
// a fix is the device's own last known location (LocationManager), its region fields come from android.location.Geocoder
// (the adcode, which Address has no field for, from the address's extras "adcode"); no permission or no location
// calls back with AMap's error code.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private static String apiKey;
    private static boolean privacyShown;
    private static boolean privacyAgreed;
    private static Geocoder geocoder;
    private static Context geocoderOwner;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
        // As the SDK: no client before the user has been shown and agreed to the privacy terms.
        if (!privacyShown || !privacyAgreed) throw new Exception("隐私合规校验失败");
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setApiKey(String key) { apiKey = key; }

    /** The device's geocoder that the clients of this application ask (one per application, as the platform's service). */
    public static synchronized Geocoder geocoder(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (geocoder == null || geocoderOwner != app) {
            geocoder = new Geocoder(app, Locale.CHINA);
            geocoderOwner = app;
        }
        return geocoder;
    }

    public static void updatePrivacyShow(Context context, boolean contains, boolean show) { privacyShown = contains && show; }

    public static void updatePrivacyAgree(Context context, boolean agree) { privacyAgreed = agree; }

    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public boolean isStarted() { return started; }

    public void startLocation() {
        if (started) return;
        started = true;
        handler.post(this::locate);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void locate() {
        if (!started) return;
        AMapLocation fix = fix();
        if (option.isOnceLocation()) started = false;
        else handler.postDelayed(this::locate, option.getInterval());
        if (listener != null) listener.onLocationChanged(fix);
    }

    private AMapLocation fix() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && (newest == null || last.getTime() > newest.getTime())) newest = last;
        }
        if (newest == null) return failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "获取不到设备的位置");
        if (newest.isMock() && !option.isMockEnable()) {
            return failure(AMapLocation.ERROR_CODE_FAILURE_SIMULATION_LOCATION, "模拟定位");
        }
        AMapLocation fix = new AMapLocation(newest);
        if (option.isNeedAddress() && Geocoder.isPresent()) describe(fix);
        return fix;
    }

    private void describe(AMapLocation fix) {
        List<Address> found;
        try {
            found = geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
        } catch (Exception e) {
            return; // the fix stands without its address, as the SDK's does when its lookup fails
        }
        if (found == null || found.isEmpty()) return;
        Address a = found.get(0);
        fix.setCountry(text(a.getCountryName()));
        fix.setProvince(text(a.getAdminArea()));
        fix.setCity(text(a.getLocality() != null ? a.getLocality() : a.getSubAdminArea()));
        fix.setDistrict(text(a.getSubLocality()));
        fix.setStreet(text(a.getThoroughfare()));
        fix.setNumber(text(a.getSubThoroughfare()));
        fix.setPoiName(text(a.getFeatureName()));
        String line = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null;
        if (TextUtils.isEmpty(line)) {
            line = fix.getProvince() + fix.getCity() + fix.getDistrict() + fix.getStreet() + fix.getStreetNum();
        }
        fix.setAddress(line);
        fix.setDescription(fix.getStreet() + fix.getStreetNum()); // what follows the district: the app puts province, city and district before it
        if (a.getExtras() != null) fix.setAdCode(text(a.getExtras().getString("adcode")));
    }

    private static String text(String s) { return s == null ? "" : s; }

    private static AMapLocation failure(int code, String info) {
        AMapLocation fix = new AMapLocation("");
        fix.setErrorCode(code);
        fix.setErrorInfo(info);
        return fix;
    }
}
