package com.galnelix.app.data.bean

/** Comment counts of a product by rating, with its star score and share of good comments. */
data class StoreProductReplayCountResponse(
    var sumCount: Int = 0,
    var goodCount: Int = 0,
    var inCount: Int = 0,
    var poorCount: Int = 0,
    var replyStar: Float = 0f,
    var percentReplyChance: String? = null,
)
