/*
 * Holds one map-picker row: checked flag, POI item, reverse-geocode result and an integer type.
 */
package com.galnelix.app.ui.mine.address.adapter

import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.RegeocodeAddress

class MapAddressBean(
    var isCheck: Boolean = false,
    var poiItem: PoiItem? = null,
    var regeocodeAddress: RegeocodeAddress? = null,
    var type: Int = 0,
)
