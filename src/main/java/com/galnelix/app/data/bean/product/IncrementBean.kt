/*
 * Immutable id, name, info and price record; any field may be null.
 */
package com.galnelix.app.data.bean.product

data class IncrementBean(

    val id: Int?,
    val info: String?,
    val name: String?,
    val price: Double?
)
