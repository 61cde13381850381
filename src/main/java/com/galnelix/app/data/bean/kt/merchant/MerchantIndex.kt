/*
 * Holds a merchant's profile, service contact and collect or self flags as one mutable record that
 * Java serialization can carry.
 */
package com.galnelix.app.data.bean.kt.merchant

import java.io.Serializable

/**
 * With no serialVersionUID declared, adding or renaming properties changes the computed one, so
 * previously serialized instances stop deserializing.
 */
data class MerchantIndex(
        var avatar: String? = null,
        var backImage: String? = null,
        var categoryId: Int = 0,
        var id: Int = 0,
        var isCollect: Boolean = false,
        var isSelf: Boolean = false,
        var name: String? = null,
        var serviceLink: String? = null,
        var servicePhone: String? = null,
        var serviceType: String? = null,
        var starLevel: String? = null,
        var typeId: Int = 0,
        var shareUrl: String? = null
) : Serializable
