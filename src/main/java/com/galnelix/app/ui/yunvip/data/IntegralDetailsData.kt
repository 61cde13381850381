/*
 * Pairs the current point balance with its record list, which Gson fills from the vipPointRecords
 * key.
 */
package com.galnelix.app.ui.yunvip.data

import com.google.gson.annotations.SerializedName

data class IntegralDetailsData(
    var currentPoint: Double = 0.0,//currentPoint
    @SerializedName(value = "vipPointRecords") var list: MutableList<IntegralDetailsChildData>? = null,//vipPointRecords
)
