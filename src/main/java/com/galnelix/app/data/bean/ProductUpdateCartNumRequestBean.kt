package com.galnelix.app.data.bean

/** A new quantity for one cart entry. */
data class ProductUpdateCartNumRequestBean(var id: Long = 0, var number: Int = 0)
