/*
 * Holds the display flags and entrance for one cart page. The Default values are the fallback used
 * whenever a flag or entrance is not supplied.
 */
package com.galnelix.app.ui.shop.cart

import com.galnelix.app.data.constant.CartEntrance

/**
 * 购物车页在不同入口下的展示配置
 */
data class ShopCartEntryConfig(
    /** 是否展示地址 */
    val showAddress: Boolean,
    /** 是否展示收藏入口 */
    val showFavoriteEntry: Boolean,
    /** 是否展示补贴明细 */
    val showSubsidyDetail: Boolean,
    /** 入口类型 */
    val entrance: CartEntrance? = null
) {
    /**
     * Every flag is true and there is no entrance, so a page opened without arguments shows every
     * section.
     */
    companion object {
        /**
         * 默认购物车页配置
         */
        val Default = ShopCartEntryConfig(
            showAddress = true,
            showFavoriteEntry = true,
            showSubsidyDetail = true,
            entrance = null
        )
    }
}
