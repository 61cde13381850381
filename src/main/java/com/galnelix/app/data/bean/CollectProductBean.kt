/*
 * Product entry whose selection, tag and status stay mutable after construction.
 */
package com.galnelix.app.data.bean

data class CollectProductBean(
    val id: String,
    val productId: String,
    val title: String,
    val price: Double,
    val imageUrl: String,
    var isSelected: Boolean = false,
    var tag: String? = "爆款",
    var status :Int=1
)
