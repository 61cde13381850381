/*
 * Sealed set of effect values for the browse screen. A when expression over BrowseEffect must
 * cover every subclass or have an else branch, so adding a subclass is caught wherever such a when
 * is used.
 */
package com.galnelix.app.ui.mine.history

import com.galnelix.app.data.bean.ProductDetails

sealed class BrowseEffect {
    object ShowPageLoading : BrowseEffect()
    object HidePageLoading : BrowseEffect()
    object ListRequestFinished : BrowseEffect()
    data class ListRequestFailed(val code: Int, val message: String) : BrowseEffect()
    /**
     * Unlike ListRequestFailed, this carries no code, and its message may be null.
     */
    data class ListNetworkFailed(val message: String?) : BrowseEffect()
    data class ProductDetailLoaded(val details: ProductDetails) : BrowseEffect()
    data class OperationFailed(val code: Int, val message: String, val fallback: String) : BrowseEffect()
    data class ImmediateMessage(val message: String) : BrowseEffect()
    data class AddCartSucceeded(val productId: Long) : BrowseEffect()
    object DeleteSucceeded : BrowseEffect()
    object CollectSucceeded : BrowseEffect()
}
