/*
 * Wraps one cart list row for a multi-type adapter: itemType picks the row kind from the TYPE
 * constants, data holds an untyped bean that must be cast per kind, and positionInSection marks
 * the row's place in its section.
 */
package com.galnelix.app.ui.shop.cart.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CartUiEntity(
    override val itemType: Int,
    val data: Any,
    var positionInSection: Int = POSITION_MIDDLE
) : MultiItemEntity {
    companion object {
        // 类型定义
        const val TYPE_GROUP = 1
        const val TYPE_PRODUCT = 2
        const val TYPE_INVALID_HEADER = 3
        const val TYPE_INVALID_ITEM = 4
        const val TYPE_INVALID_FOOTER = 5

        // 位置定义
        const val POSITION_MIDDLE = 0
        const val POSITION_TOP = 1
        const val POSITION_BOTTOM = 2
        const val POSITION_SINGLE = 3
    }
}
