package com.galnelix.app.data.bean

/** The product to stop collecting, from its detail page. */
data class ProductCancelDetailRequestBean(var productId: String? = null)
