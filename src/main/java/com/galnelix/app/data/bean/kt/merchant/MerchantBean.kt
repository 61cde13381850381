/*
 * Serializable merchant profile holding location, contact, service and follow data; every property
 * is mutable and defaults to null, zero or false, so partial data still constructs.
 */
package com.galnelix.app.data.bean.kt.merchant

import java.io.Serializable

/**
 * Coordinates are kept as strings, so callers must parse latitude and longitude before using them
 * as numbers.
 */
data class MerchantBean(
        var addressDetail: String? = null,
        var city: String? = null,
        var createTime: String? = null,
        var district: String? = null,
        var followerNum: Int = 0,
        var id: Int = 0,
        var intro: String? = null,
        var isCollect: Boolean = false,
        var isSelf: Boolean = false,
        var latitude: String? = null,
        var longitude: String? = null,
        var name: String? = null,
        var phone: String? = null,
        var province: String? = null,
        var qualificationPicture: String? = null,
        var realName: String? = null,
        var serviceLink: String? = null,
        var servicePhone: String? = null,
        var serviceType: String? = null,
        var customerServiceUrl: String? = null
) : Serializable
