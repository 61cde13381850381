/*
 * Requests a single high-accuracy location fix from the AMap SDK and publishes the result. Each
 * start method builds a new client with the same options and differs only in what its listener
 * reports: app-wide PageMessenger and EventBus messages, a plain callback, an address description,
 * or a boolean item callback. In three of the four start methods, a successful fix with an adcode
 * stores a LocationBean in Configs.location. Without an adcode, the listener saves the coordinates
 * in lastLatLonPoint and calls reverseGeocode, whose listener later stores a LocationBean from
 * that point and the adcode looked up for it. lastLatLonPoint must therefore be set before a
 * reverse geocode starts.
 */
package com.galnelix.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.galnelix.app.data.bean.LocationBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.message.PageMessenger;
import com.live.module.core.base.adapter.BaseAdapterItemCall;
import com.live.module.core.event.EventBusUtils;
import com.live.module.core.utils.ToastUtils2;

import message.PageMessage;

/**
 * All state is static. Every start method replaces the shared client, and each location callback
 * stops and releases the client it was registered on.
 */
public class LocationHelper {

    /**
     * Exposed through getLocationClient. It still refers to the latest client after that client's
     * callback has destroyed it.
     */
    public static AMapLocationClient locationClient;
    /**
     * Set when a successful fix lacks an adcode, or through setLastLatLonPoint.
     * reverseGeocodeLastLocation reads it to build its query and again when the result arrives.
     */
    public static LatLonPoint lastLatLonPoint;
    /**
     * Replaced by each reverse geocode request, so it refers only to the latest search.
     */
    public static GeocodeSearch geocodeSearch;

    public static AMapLocationClient getLocationClient() {
        return locationClient;
    }

    public static LatLonPoint getLastLatLonPoint() {
        return lastLatLonPoint;
    }

    public static void setLastLatLonPoint(LatLonPoint lastLatLonPoint) {
        LocationHelper.lastLatLonPoint = lastLatLonPoint;
    }

    /**
     * Success with an adcode posts PageMessage 76 and an EventBus event, and a failed or null fix
     * posts PageMessage 109. Success without an adcode posts nothing here and leaves the outcome
     * to reverseGeocode.
     */
    public static void startLocation(Context context) {
        try {
            // The key and both privacy flags are set before the client is constructed. Any
            // exception during this setup is rethrown as a RuntimeException, so it reaches the
            // caller instead of leaving the method without a client.
            AMapLocationClient.setApiKey("YOUR_AMAP_API_KEY");
            AMapLocationClient.updatePrivacyAgree(context, true);
            AMapLocationClient.updatePrivacyShow(context, true, true);
            locationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        //根据使用场景选择对应的模式和辅助定位信息，从而获得更佳的定位服务
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置高精度定位模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位一次
        option.setOnceLocation(true);
        //设置是否返回最新位置
        option.setOnceLocationLatest(false);
        option.setInterval(1000L);
        // Mock locations are allowed and Wi-Fi scanning is off. An address is requested so the fix
        // can carry an adcode and region names, and the location cache is off so a cached fix is
        // not returned.
        option.setMockEnable(true);
        option.setWifiScan(false);
        option.setNeedAddress(true);
        option.setLocationCacheEnable(false);
        if (locationClient != null) {
            // The anonymous listener closes over this final local. Reading locationClient inside
            // the callback instead would pick up whichever client a later start call had created.
            final AMapLocationClient client = locationClient;
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        // With no adcode, the coordinates are saved for reverseGeocode, which
                        // fills Configs.location asynchronously. This branch posts no message and
                        // does not call stopLocation.
                        if (TextUtils.isEmpty(aMapLocation.getAdCode())) {
                            setLastLatLonPoint(new LatLonPoint(aMapLocation.getLatitude(),
                                    aMapLocation.getLongitude()));
                            reverseGeocode(context);
                        } else {
                            // The last argument rounds the adcode down to a multiple of 100, so
                            // 330106 gives 330100. parseInt throws if the adcode is not numeric.
                            Configs.location.set(new LocationBean(aMapLocation.getLatitude(),
                                    aMapLocation.getLongitude(), aMapLocation.getAdCode(),
                                    aMapLocation.getProvince(),
                                    aMapLocation.getCity(), aMapLocation.getDistrict(), aMapLocation.getStreet(),
                                    aMapLocation.getStreetNum(), aMapLocation.getDescription(),
                                    (Integer.parseInt(aMapLocation.getAdCode()) / 100 * 100) + ""));
                            // 定位成功，停止定位
                            client.stopLocation();
                            //提交一个当前定位成功的消息
                            new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                                    .input(new PageMessage(76));
                            // The PageMessenger input and this EventBus post both carry 76, so
                            // listeners on either channel learn of the success.
                            EventBusUtils.INSTANCE.post("EVENT_GET_LOCATION_SUCCESS", 76);
                        }
                    } else {
                        //提交一个定位失败的消息
                        new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                                .input(new PageMessage(109));

                    }
                    // Runs on every outcome, so each client serves one callback. In the no-adcode
                    // branch it runs while the separate GeocodeSearch request is still pending,
                    // and that request uses its own object.
                    client.onDestroy();
                }
            });
            locationClient.setLocationOption(option);
            locationClient.stopLocation();
            // 开始定位
            locationClient.startLocation();
        }
    }

    /**
     * 定位结束后回调
     */
    public static void startLocationWithCallback(Context context, ActionCallback callback) {
        // Makes the same request as startLocation but posts no messages. callback.action runs
        // after every fix, success or failure. In the no-adcode case it runs before the reverse
        // geocode has stored anything, so Configs.location may not be updated yet when it fires.
        try {
            AMapLocationClient.setApiKey("YOUR_AMAP_API_KEY");
            AMapLocationClient.updatePrivacyAgree(context, true);
            AMapLocationClient.updatePrivacyShow(context, true, true);
            locationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        //根据使用场景选择对应的模式和辅助定位信息，从而获得更佳的定位服务
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置高精度定位模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位一次
        option.setOnceLocation(true);
        //设置是否返回最新位置
        option.setOnceLocationLatest(false);
        option.setInterval(1000L);
        option.setMockEnable(true);
        option.setWifiScan(false);
        option.setNeedAddress(true);
        option.setLocationCacheEnable(false);
        if (locationClient != null) {
            final AMapLocationClient client = locationClient;
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        if (TextUtils.isEmpty(aMapLocation.getAdCode())) {
                            setLastLatLonPoint(new LatLonPoint(aMapLocation.getLatitude(),
                                    aMapLocation.getLongitude()));
                            reverseGeocode(context);
                        } else {
                            Configs.location.set(new LocationBean(aMapLocation.getLatitude(),
                                    aMapLocation.getLongitude(), aMapLocation.getAdCode(),
                                    aMapLocation.getProvince(),
                                    aMapLocation.getCity(), aMapLocation.getDistrict(), aMapLocation.getStreet(),
                                    aMapLocation.getStreetNum(), aMapLocation.getDescription(),
                                    (Integer.parseInt(aMapLocation.getAdCode()) / 100 * 100) + ""));
                            // 定位成功，停止定位
                            client.stopLocation();
                        }
                    }
                    if (callback != null) {
                        callback.action();
                    }
                    client.onDestroy();
                }
            });
            locationClient.setLocationOption(option);
            locationClient.stopLocation();
            // 开始定位
            locationClient.startLocation();
        }
    }

    /**
     * Called once per location result by startLocationWithCallback, with nothing to tell success
     * from failure.
     */
    public interface ActionCallback {
        void action();
    }

    /**
     * 定位结束后回调地址描述
     */
    public static void startLocationWithDescription(Context context, DescriptionCallback callback) {
        // Stores nothing in Configs.location and never geocodes. It only hands back the fix's
        // description, or an empty string when the fix is null or failed.
        try {
            AMapLocationClient.setApiKey("YOUR_AMAP_API_KEY");
            AMapLocationClient.updatePrivacyAgree(context, true);
            AMapLocationClient.updatePrivacyShow(context, true, true);

            locationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        //根据使用场景选择对应的模式和辅助定位信息，从而获得更佳的定位服务
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置高精度定位模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位一次
        option.setOnceLocation(true);
        //设置是否返回最新位置
        option.setOnceLocationLatest(false);
        option.setInterval(1000L);
        option.setMockEnable(true);
        option.setWifiScan(false);
        option.setNeedAddress(true);
        option.setLocationCacheEnable(false);
        if (locationClient != null) {
            final AMapLocationClient client = locationClient;
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    String description = "";
                    if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        description = aMapLocation.getDescription();
                    }
                    if (callback != null) {
                        callback.onDescription(description);
                    }
                    client.onDestroy();
                }
            });
            locationClient.setLocationOption(option);
            locationClient.stopLocation();
            // 开始定位
            locationClient.startLocation();
        }
    }

    /**
     * Receives that description once per request; a failed fix delivers an empty string.
     */
    public interface DescriptionCallback {
        void onDescription(String description);
    }

    /**
     * 定位结束后回调是否获取到区域编码
     */
    public static void startLocationWithItemCall(Context context, BaseAdapterItemCall<Boolean> itemCall) {
        // Stores the location like startLocation but posts no messages. The item call receives
        // true only when the fix carries a non-empty adcode, so a fix that needed reverse
        // geocoding reports false even if the geocode later succeeds. The position argument is
        // always 0.
        try {
            AMapLocationClient.setApiKey("YOUR_AMAP_API_KEY");
            AMapLocationClient.updatePrivacyAgree(context, true);
            AMapLocationClient.updatePrivacyShow(context, true, true);
            locationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        //根据使用场景选择对应的模式和辅助定位信息，从而获得更佳的定位服务
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置高精度定位模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位一次
        option.setOnceLocation(true);
        //设置是否返回最新位置
        option.setOnceLocationLatest(false);
        option.setInterval(1000L);
        option.setMockEnable(true);
        option.setWifiScan(false);
        option.setNeedAddress(true);
        option.setLocationCacheEnable(false);
        if (locationClient != null) {
            final AMapLocationClient client = locationClient;
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        if (TextUtils.isEmpty(aMapLocation.getAdCode())) {
                            setLastLatLonPoint(new LatLonPoint(aMapLocation.getLatitude(),
                                    aMapLocation.getLongitude()));
                            reverseGeocode(context);
                        } else {
                            Configs.location.set(new LocationBean(aMapLocation.getLatitude(),
                                    aMapLocation.getLongitude(), aMapLocation.getAdCode(),
                                    aMapLocation.getProvince(),
                                    aMapLocation.getCity(), aMapLocation.getDistrict(), aMapLocation.getStreet(),
                                    aMapLocation.getStreetNum(), aMapLocation.getDescription(),
                                    (Integer.parseInt(aMapLocation.getAdCode()) / 100 * 100) + ""));
                            // 定位成功，停止定位
                            client.stopLocation();
                        }
                    }
                    if (itemCall != null) {
                        itemCall.clickItemCall(aMapLocation != null && !TextUtils.isEmpty(aMapLocation.getAdCode()), 0);
                    }
                    client.onDestroy();
                }
            });
            locationClient.setLocationOption(option);
            locationClient.stopLocation();
            // 开始定位
            locationClient.startLocation();
        }
    }

    /**
     * Asks GeocodeSearch for the address around lastLatLonPoint within radius 200 using AMap
     * coordinates, and its listener writes the result to Configs.location. lastLatLonPoint must be
     * set before this is called. An AMapException from the GeocodeSearch constructor is rethrown
     * unchecked.
     */
    public static void reverseGeocodeLastLocation(Context context) {
        try {
            geocodeSearch = new GeocodeSearch(context);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
                    // Only success stores a location. It keeps the stored coordinates plus the
                    // returned adcode, without the address fields. Listed failure codes show a
                    // toast, and every failure posts a failure message.
                    if (resultCode == AMapException.CODE_AMAP_SUCCESS) {//根据经纬度转换地址成功
                        // The point is read again here, when the result arrives, rather than taken
                        // from the query.
                        Configs.location.set(new LocationBean(getLastLatLonPoint().getLatitude(),
                                getLastLatLonPoint().getLongitude(),
                                regeocodeResult.getRegeocodeAddress().getAdCode()));
                        //提交一个当前定位成功的消息
                        new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                                .input(new PageMessage(76));
                    } else if (resultCode == AMapException.CODE_AMAP_CLIENT_SOCKET_TIMEOUT_EXCEPTION) {
                        ToastUtils2.showBottomToastOnce("请先检查网络状况是否良好");
                    } else if (resultCode == AMapException.CODE_AMAP_CLIENT_UNKNOWHOST_EXCEPTION || resultCode == AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION) {
                        ToastUtils2.showBottomToastOnce("请检查网络连接是否畅通");
                    } else if (resultCode == AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION) {
                        ToastUtils2.showBottomToastOnce("请检查网络状况以及网络的稳定性");
                    }
                    if (resultCode != AMapException.CODE_AMAP_SUCCESS) {
                        //提交一个定位失败的消息
                        new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                                .input(new PageMessage(109));
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            });
            RegeocodeQuery query = new RegeocodeQuery(lastLatLonPoint, 200, GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(query);
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The location listeners call this when a fix lacks an adcode. It only delegates to
     * reverseGeocodeLastLocation.
     */
    public static void reverseGeocode(Context context) {
        reverseGeocodeLastLocation(context);
    }

}
