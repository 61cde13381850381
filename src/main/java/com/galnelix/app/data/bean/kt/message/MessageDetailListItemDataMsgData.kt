/*
 * Carries a message's nested payload: images, expiry, order and refund order numbers, a link, and
 * merchant, goods and price details.
 */
package com.galnelix.app.data.bean.kt.message

/**
 * All fields are immutable, nullable and default to null, unlike the empty-string and zero
 * defaults of MessageDetailListItemData; prices are held as strings.
 */
data class MessageDetailListItemDataMsgData(
    val image: String? = null,
    val expireTime: String? = null,
    val orderNo: String? = null,
    val refundOrderNo: String? = null,
    val linkUrl: String? = null,
    val publisher: Int? = null,
    val merId: String? = null,
    val title: String? = null,
    val tagImage: String? = null,
    val content: String? = null,
    val merchantName: String? = null,
    val goodsId: String? = null,
    val goodsName: String? = null,
    val price: String? = null,
    val discountPrice: String? = null
)
