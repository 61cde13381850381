package com.galnelix.app.data.bean

/** A home headline: opens a product (productId) or an article (content or skipUrl). */
data class MainDataHeadLineBean(
    var title: String? = null,
    var synopsis: String? = null,
    var cover: String? = null,
    var content: String? = null,
    var skipUrl: String? = null,
    var productId: String? = null,
)
