/*
 * Wraps a product list as a multi-type adapter item, never exposing null.
 */
package com.galnelix.app.data.bean.kt.merchant

import com.chad.library.adapter.base.entity.MultiItemEntity

class LatestItem(private val latestListOrNull: List<ProductItemBean>?) : MultiItemEntity {

    companion object {
        const val TYPE_LATEST: Int = 0x00
    }

    /**
     * Type 0x00 keeps it apart from CalendarItem's 0x01.
     */
    override val itemType: Int get() = TYPE_LATEST

    //商家近期活动
    val latestList: List<ProductItemBean>
        get() = latestListOrNull?:listOf()
}
