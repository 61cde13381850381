package com.galnelix.app.data.bean

/** A business category a merchant can apply under. */
data class MerchantCategoryBean(
    var id: Int = 0,
    var name: String? = null,
)
