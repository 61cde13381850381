/*
 * Holds one merchant's cart items and selection state; the selection flags and items are vars, so
 * they can be changed in place.
 */
package com.galnelix.app.ui.shop.cart.bean

import com.google.gson.annotations.SerializedName

data class ShopCartGroupBean(
    val merId: Long,
    val merName: String?,
    var isSelected: Boolean,
    var isSelectable: Boolean,
    var allSelected: Boolean,
    val merIsSelf: Boolean,
    val merLogo: String? = null,
    // 序列化字段名为 cartInfoList
    @SerializedName("cartInfoList")
    var items: List<ShopCartItemBean> = ArrayList()
)
