/*
 * Converts cart-page options to and from a Bundle. toBundle writes every key. resolve reads a key
 * only when it is present and fills any gap with ShopCartEntryConfig.Default through resolveFrom.
 */
package com.galnelix.app.ui.shop.cart

import android.os.Bundle
import com.galnelix.app.data.constant.CartEntrance

/**
 * 购物车入口参数解析
 */
object ShopCartEntryParams {
    const val ARG_SHOW_ADDRESS = "arg_show_address"
    const val ARG_SHOW_FAVORITE_ENTRY = "arg_show_favorite_entry"
    const val ARG_SHOW_SUBSIDY_DETAIL = "arg_show_subsidy_detail"
    const val ARG_CART_ENTRANCE = "arg_cart_entrance"

    /**
     * 从 Bundle 参数中解析购物车配置
     */
    fun resolve(bundle: Bundle?): ShopCartEntryConfig {
        // Each flag is read only after a containsKey check. This is needed because getBoolean
        // returns false for a missing key, which would override the default of true; a missing key
        // therefore becomes null, and resolveFrom replaces it with the default. A null bundle
        // gives the default for every flag.
        return resolveFrom(
            showAddress = bundle?.takeIf { it.containsKey(ARG_SHOW_ADDRESS) }
                ?.getBoolean(ARG_SHOW_ADDRESS),
            showFavoriteEntry = bundle?.takeIf { it.containsKey(ARG_SHOW_FAVORITE_ENTRY) }
                ?.getBoolean(ARG_SHOW_FAVORITE_ENTRY),
            showSubsidyDetail = bundle?.takeIf { it.containsKey(ARG_SHOW_SUBSIDY_DETAIL) }
                ?.getBoolean(ARG_SHOW_SUBSIDY_DETAIL),
            entrance = CartEntrance.fromValue(bundle?.getString(ARG_CART_ENTRANCE))
        )
    }

    /**
     * 构造购物车页参数
     */
    fun toBundle(
        showAddress: Boolean = ShopCartEntryConfig.Default.showAddress,
        showFavoriteEntry: Boolean = ShopCartEntryConfig.Default.showFavoriteEntry,
        showSubsidyDetail: Boolean = ShopCartEntryConfig.Default.showSubsidyDetail,
        entrance: CartEntrance? = ShopCartEntryConfig.Default.entrance
    ): Bundle {
        // All three flags are always written, so resolve on this bundle returns exactly the values
        // passed in. A null entrance is stored as a null string under its key.
        return Bundle().apply {
            putBoolean(ARG_SHOW_ADDRESS, showAddress)
            putBoolean(ARG_SHOW_FAVORITE_ENTRY, showFavoriteEntry)
            putBoolean(ARG_SHOW_SUBSIDY_DETAIL, showSubsidyDetail)
            putString(ARG_CART_ENTRANCE, entrance?.value)
        }
    }

    /**
     * 将可选参数合并为完整配置
     */
    fun resolveFrom(
        showAddress: Boolean?,
        showFavoriteEntry: Boolean?,
        showSubsidyDetail: Boolean?,
        entrance: CartEntrance? = null
    ): ShopCartEntryConfig {
        // Any null argument takes the Default value. For example, resolveFrom(false, null, null)
        // gives showAddress false, with the favorite entry and subsidy detail both true.
        return ShopCartEntryConfig(
            showAddress = showAddress ?: ShopCartEntryConfig.Default.showAddress,
            showFavoriteEntry = showFavoriteEntry ?: ShopCartEntryConfig.Default.showFavoriteEntry,
            showSubsidyDetail = showSubsidyDetail ?: ShopCartEntryConfig.Default.showSubsidyDetail,
            entrance = entrance ?: ShopCartEntryConfig.Default.entrance
        )
    }
}
