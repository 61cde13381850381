package com.galnelix.app.jobs

import android.Manifest
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import com.amap.api.location.AMapLocationClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The location permission granted, as the user does in the system's dialog. */
fun locationGranted() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
}

/** The device in Hangzhou (by default at 文一路2号, 西湖区), as Android gives it: the location permission granted, the GPS fix the
 * device last had, and the address its geocoder finds there (the district code among the address's extras). */
fun deviceInHangzhou(lat: Double = 30.27, lng: Double = 120.15, district: String = "西湖区", street: String = "文一路", adcode: String = "330106") {
    locationGranted()
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = lng; time = System.currentTimeMillis()
    })
    shadowOf(AMapLocationClient.geocoder(app)).setFromLocation(listOf(Address(Locale.CHINA).apply {
        countryName = "中国"; adminArea = "浙江省"; locality = "杭州市"; subLocality = district
        thoroughfare = street; subThoroughfare = "2号"; setAddressLine(0, "浙江省杭州市$district${street}2号")
        extras = Bundle().apply { putString("adcode", adcode) }
    }))
}

/** A place in Hangzhou's 西湖区 (文新街道), as the device's geocoder gives it: its name, street, number and position. */
fun placeInHangzhou(name: String, street: String, number: String, lat: Double, lng: Double) = Address(Locale.CHINA).apply {
    featureName = name; countryName = "中国"; adminArea = "浙江省"; locality = "杭州市"; subLocality = "西湖区"
    thoroughfare = street; subThoroughfare = number; latitude = lat; longitude = lng
    setAddressLine(0, "浙江省杭州市西湖区$street$number")
    extras = Bundle().apply { putString("adcode", "330106"); putString("township", "文新街道") }
}

/** What the device's geocoder finds (Robolectric's answers any name and any point with them). */
fun geocoderFinds(vararg places: Address) {
    shadowOf(AMapLocationClient.geocoder(RuntimeEnvironment.getApplication())).setFromLocation(places.toList())
}
