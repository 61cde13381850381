/*
 * Gson maps JSON picture to logo, animation to gift and name to giftName; sendUserName and
 * giftCount stay mutable.
 */
package com.sydedex.livelib.bean

import com.google.gson.annotations.SerializedName

data class GiftBean(
    @SerializedName("id") val id: Int,
    @SerializedName("picture") val logo: String,
    @SerializedName("animation") val gift: String,
    @SerializedName("name") val giftName: String = "",
    @SerializedName("code") val code: String = "",
    var sendUserName: String = "",
    var giftCount: Int = 0
)
