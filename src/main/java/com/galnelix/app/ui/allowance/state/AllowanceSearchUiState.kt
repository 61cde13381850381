/*
 * Holds the full state of an allowance search screen as one immutable value: the chosen coupon
 * type and coupon, the product query with its paged results, and the filter panel's category and
 * price inputs. Each list of coupons, products or categories sits beside its own loading state.
 */
package com.galnelix.app.ui.allowance.state

import com.galnelix.app.ui.allowance.model.AllowanceSearchCategoryUiModel
import com.galnelix.app.ui.allowance.model.AllowanceSearchCouponUiModel
import com.galnelix.app.ui.allowance.model.AllowanceSearchPricePreset
import com.galnelix.app.ui.allowance.model.AllowanceSearchProductUiModel
import com.galnelix.app.ui.allowance.model.AllowanceSearchQuery
import com.galnelix.app.ui.allowance.model.AllowanceType

/**
 * Every field has a default, so a no-argument call gives the starting screen: PLATFORM coupons,
 * list layout, a closed filter panel, page 0 with productHasMore true, and no selected coupon,
 * price preset or draft category id. Price bounds are kept as raw input text, not as parsed
 * numbers.
 */
data class AllowanceSearchUiState(
    val selectedCouponType: AllowanceType = AllowanceType.PLATFORM,
    val selectedCouponKey: String? = null,
    val couponState: AllowanceSearchCouponState = AllowanceSearchCouponState.Idle,
    val coupons: List<AllowanceSearchCouponUiModel> = emptyList(),
    val query: AllowanceSearchQuery = AllowanceSearchQuery(),
    val queryVersion: Long = 0L,
    val keywordInput: String = "",
    val layoutMode: AllowanceSearchLayoutMode = AllowanceSearchLayoutMode.LIST,
    val productState: AllowanceSearchProductState = AllowanceSearchProductState.Idle,
    val products: List<AllowanceSearchProductUiModel> = emptyList(),
    val productPage: Int = 0,
    val productHasMore: Boolean = true,
    val filterPanelState: AllowanceSearchFilterPanelState = AllowanceSearchFilterPanelState.CLOSED,
    val categoryState: AllowanceSearchCategoryState = AllowanceSearchCategoryState.Idle,
    val categories: List<AllowanceSearchCategoryUiModel> = emptyList(),
    val categoryParentId: String = "",
    val categoryDraftId: String? = null,
    val categoryDraftName: String = "全部分类",
    val selectedPricePreset: AllowanceSearchPricePreset? = null,
    val minPriceInput: String = "",
    val maxPriceInput: String = "",
)
