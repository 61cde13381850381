/*
 * Holds one product shown in a seckill session; prices stay strings as received, and the data
 * class gives value equality and copy.
 */
package com.galnelix.app.data.bean.kt

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class MainSeckillProductData(
    val pid: Long? = null,
    val skuId: Long? = null,
    val title: String? = null,
    val unitName: String? = null,
    val imageUrl: String? = null,
    val originalPrice: String? = null,
    val seckillPrice: String? = null
)
