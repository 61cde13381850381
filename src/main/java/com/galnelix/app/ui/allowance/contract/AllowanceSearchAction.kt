/*
 * Lists every action the allowance search screen can receive as one sealed hierarchy, so a `when`
 * over it can be exhaustive. Top-level members are user intents: setup, keyword editing, the
 * category and price filter sheets, coupon and product selection, and paging. The nested
 * `Internal` members are results of loads, each reporting either data or a failure message.
 */
package com.galnelix.app.ui.allowance.contract

import com.galnelix.app.ui.allowance.model.AllowanceSearchCategoryUiModel
import com.galnelix.app.ui.allowance.model.AllowanceSearchCouponUiModel
import com.galnelix.app.ui.allowance.model.AllowanceSearchPricePreset
import com.galnelix.app.ui.allowance.model.AllowanceSearchProductUiModel
import com.galnelix.app.ui.allowance.model.AllowanceSearchQuery
import com.galnelix.app.ui.allowance.model.AllowanceType
import com.galnelix.app.ui.allowance.state.AllowanceSearchProductRequestType

sealed interface AllowanceSearchAction {
    /**
     * Carries the starting query and coupon type, with no separate load step inside it.
     */
    data class Initialize(
        val query: AllowanceSearchQuery,
        val couponType: AllowanceType,
    ) : AllowanceSearchAction

    data object Load : AllowanceSearchAction
    data object Refresh : AllowanceSearchAction
    data object Retry : AllowanceSearchAction
    data object Back : AllowanceSearchAction
    data object ToggleLayout : AllowanceSearchAction
    /**
     * Holds the raw text as typed; submitting is a separate `SubmitKeyword` action.
     */
    data class KeywordChanged(val value: String) : AllowanceSearchAction
    data object SubmitKeyword : AllowanceSearchAction
    data object ClearKeyword : AllowanceSearchAction

    data object OpenCategoryFilter : AllowanceSearchAction
    data object OpenPriceFilter : AllowanceSearchAction
    data object CloseFilter : AllowanceSearchAction
    data class CategoryParentSelected(val categoryId: String) : AllowanceSearchAction
    data class CategoryChildSelected(val categoryId: String) : AllowanceSearchAction

    data object ResetFilter : AllowanceSearchAction
    /**
     * Min and max arrive as unparsed strings, so empty or non-numeric input reaches whatever
     * handles this action.
     */
    data class MinPriceChanged(val value: String) : AllowanceSearchAction
    data class MaxPriceChanged(val value: String) : AllowanceSearchAction
    data class PricePresetSelected(val preset: AllowanceSearchPricePreset) : AllowanceSearchAction
    data object ConfirmFilter : AllowanceSearchAction

    data class CouponSelected(val coupon: AllowanceSearchCouponUiModel) : AllowanceSearchAction
    data class ProductClicked(val product: AllowanceSearchProductUiModel) : AllowanceSearchAction
    data object LoadMore : AllowanceSearchAction

    /**
     * Results of work started by the public actions rather than by user input.
     */
    sealed interface Internal : AllowanceSearchAction {
        data class CouponsLoaded(
            val coupons: List<AllowanceSearchCouponUiModel>,
        ) : Internal

        data class CouponsFailed(val message: String) : Internal

        /**
         * `couponId` is nullable, so a category result can have no coupon attached.
         */
        data class CategoriesLoaded(
            val couponId: String?,
            val categories: List<AllowanceSearchCategoryUiModel>,
        ) : Internal

        data class CategoriesFailed(
            val couponId: String?,
            val message: String,
        ) : Internal

        /**
         * Echoes the query version, query and page it was requested with, so a handler can compare
         * them with the current state; `requestType` is `INITIAL` unless the sender sets it.
         */
        data class ProductsLoaded(
            val queryVersion: Long,
            val query: AllowanceSearchQuery,
            val page: Int,
            val products: List<AllowanceSearchProductUiModel>,
            val hasMore: Boolean,
            val requestType: AllowanceSearchProductRequestType =
                AllowanceSearchProductRequestType.INITIAL,
        ) : Internal

        /**
         * Has the same request-identifying fields as `ProductsLoaded`, with a message in place of
         * the product list.
         */
        data class ProductsFailed(
            val queryVersion: Long,
            val query: AllowanceSearchQuery,
            val page: Int,
            val message: String,
            val requestType: AllowanceSearchProductRequestType =
                AllowanceSearchProductRequestType.INITIAL,
        ) : Internal
    }
}
