/*
 * Holds a flat record of optional values, each nullable and defaulting to null, so an instance can
 * be built from any subset; Serializable lets it pass through Java serialization.
 */
package com.galnelix.app.data.bean

import java.io.Serializable

data class QrcodeBindData(
    val id: Long? = null,
    val type: Int? = null,
    val pid: String? = null,
    val couponId: String? = null,
    val promoterInfo: String? = null,
    val isReceive: Boolean? = null,
    val receiveHxSubsidy: Boolean? = null,
    val hxSubsidyImg: String? = null,
    val message: String? = null,
    val bindDate: String? = null,
    val activNo: String? = null,
    val title: String? = null,
    val commonFields: String? = null,
    val jumpType: Int? = null
) : Serializable
