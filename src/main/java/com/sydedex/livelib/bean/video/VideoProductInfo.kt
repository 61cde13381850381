package com.sydedex.livelib.bean.video

/**
 * 商品详情
 */
data class VideoProductInfo(
    val productId: String? = null,
    val productName: String? = null,
    val productImg: String? = null,
    val productPrice: String? = null,
    val productStock: Int? = null,
    val showPrice: Boolean? = null
)
