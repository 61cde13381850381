/*
 * Wraps the AMap location SDK. getLocationInfo builds a client and asks for a single high-accuracy
 * fix with an address. In the listener it tears the client down, turns the fix into a
 * LocationBean, and calls success or fail, then complete. The two Java-facing wrappers pass only
 * one of the callbacks. addressToLatLng runs an asynchronous forward geocode of an address text
 * and reports the first matching point or the result code.
 */
package com.galnelix.app.utils

import android.content.Context
import android.text.TextUtils
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.galnelix.app.data.bean.LocationBean
import com.galnelix.app.data.config.Configs

/**
 * One-shot location fixes with callbacks. A fix that carries an adcode is stored in
 * Configs.location (city code: the adcode with its last two digits zeroed) before the callbacks run.
 */
object LocationFunctionalUtils {

    /** onSuccess gets the stored location and its address text; onFail gets the error code; onComplete runs last with the outcome. */
    @JvmStatic
    @JvmOverloads
    fun getLocationInfo(
        context: Context,
        onSuccess: ((LocationBean, String) -> Unit)? = null,
        onFail: ((Int) -> Unit)? = null,
        onComplete: ((Boolean) -> Unit)? = null,
    ) {
        // Privacy consent is set before the client is built. Because the constructor can throw, it
        // is built inside try. Any exception reports -1 through onFail and false through
        // onComplete, and no fix is requested.
        val client = try {
            AMapLocationClient.updatePrivacyAgree(context, true)
            AMapLocationClient.updatePrivacyShow(context, true, true)
            AMapLocationClient(context.applicationContext)
        } catch (e: Exception) {
            onFail?.invoke(-1)
            onComplete?.invoke(false)
            return
        }
        val option = AMapLocationClientOption()
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        option.setOnceLocation(true)
        option.setNeedAddress(true)
        // The cache is off and once-location is on, so the listener gets one fresh fix rather than
        // a cached or repeating one.
        option.setLocationCacheEnable(false)
        client.setLocationListener { loc ->
            client.stopLocation()
            // The client is stopped and destroyed on the first callback, so each call of
            // getLocationInfo yields at most one result.
            client.onDestroy()
            if (loc != null && loc.errorCode == AMapLocation.LOCATION_SUCCESS && !TextUtils.isEmpty(loc.adCode)) {
                val bean = LocationBean(loc.latitude, loc.longitude, loc.adCode, loc.province, loc.city,
                    loc.district, loc.street, loc.streetNum, loc.description,
                    ((loc.adCode.toIntOrNull() ?: 0) / 100 * 100).toString())
                Configs.location.set(bean)
                onSuccess?.invoke(bean, loc.address ?: "")
                onComplete?.invoke(true)
            } else {
                onFail?.invoke(loc?.errorCode ?: -1)
                onComplete?.invoke(false)
            }
        }
        client.setLocationOption(option)
        client.startLocation()
    }

    @JvmStatic
    fun getLocationInfoWithComplete(context: Context, onComplete: (Boolean) -> Unit) =
        getLocationInfo(context, null, null, onComplete)

    @JvmStatic
    fun getLocationInfoWithSuccess(context: Context, onSuccess: (LocationBean, String) -> Unit) =
        getLocationInfo(context, onSuccess, null, null)

    /** Geocodes an address text (within city, "" for anywhere); onFail gets the AMap result code. */
    @JvmStatic
    fun addressToLatLng(context: Context, address: String, city: String,
                        onSuccess: (LatLonPoint) -> Unit, onFail: (Int) -> Unit) {
        try {
            val search = GeocodeSearch(context)
            search.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                // Only forward geocoding is requested, so the reverse callback has nothing to do.
                override fun onRegeocodeSearched(result: RegeocodeResult?, code: Int) {}
                override fun onGeocodeSearched(result: GeocodeResult?, code: Int) {
                    val point = result?.geocodeAddressList?.firstOrNull()?.latLonPoint
                    if (code == AMapException.CODE_AMAP_SUCCESS && point != null) onSuccess(point) else onFail(code)
                }
            })
            search.getFromLocationNameAsyn(GeocodeQuery(address, city))
        } catch (e: Exception) {
            onFail(-1)
        }
    }
}
