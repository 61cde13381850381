package com.galnelix.app.data.bean

/** The products (or favourites) to remove, by id. */
data class ProductCancelRequestBean(var ids: List<String>? = null)
