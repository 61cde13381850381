/*
 * Holds an order's nullable delivery schedule, time window and point coordinates, all
 * Java-serializable.
 */
package com.galnelix.app.ui.order.prepare.bean

import java.io.Serializable

data class Shipping(
    val dateSchedules: String?,
    val deliveryEndTime: String?,
    val deliveryStartTime: String?,
    val isCloudSelfDelivery: Boolean?, //是否云店自送
    val pointLat: String?,
    val pointLng: String?
):Serializable
