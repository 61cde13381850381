/*
 * Carries the whole cart: merchant groups, invalid items, total price, and flags that default to
 * false.
 */
package com.galnelix.app.ui.shop.cart.bean

data class ShopCartBean(
    val allSelected: Boolean = false,
    val cartInfoList: List<ShopCartGroupBean>? = null,
    val invalidCartInfoList: List<ShopCartItemBean>? = null,
    val totalPrice: String? = null,
    val hasCoupon: Boolean = false
)
