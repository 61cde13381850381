/*
 * Computes the next screen state from the current AllowanceSearchUiState and an
 * AllowanceSearchAction, building each result with copy. Sections waiting for data are marked
 * Loading, InitialLoading, Appending or Refreshing, and the Internal actions bring results and
 * failures back in. Whenever the product query is replaced or refreshed, queryVersion goes up by
 * one. A product result is then kept only if both its version and its query match the state, while
 * category results are matched by coupon id. The filter panels edit draft fields that reach the
 * query only on ConfirmFilter, and closeFilter rebuilds those drafts from the applied query.
 */
package com.galnelix.app.ui.allowance.reducer

import com.galnelix.app.ui.allowance.contract.AllowanceSearchAction
import com.galnelix.app.ui.allowance.model.AllowanceSearchCategoryUiModel
import com.galnelix.app.ui.allowance.model.AllowanceSearchPricePreset
import com.galnelix.app.ui.allowance.model.AllowanceSearchProductUiModel
import com.galnelix.app.ui.allowance.model.AllowanceSearchQuery
import com.galnelix.app.ui.allowance.state.AllowanceSearchCategoryState
import com.galnelix.app.ui.allowance.state.AllowanceSearchCouponState
import com.galnelix.app.ui.allowance.state.AllowanceSearchFilterPanelState
import com.galnelix.app.ui.allowance.state.AllowanceSearchLayoutMode
import com.galnelix.app.ui.allowance.state.AllowanceSearchProductRequestType
import com.galnelix.app.ui.allowance.state.AllowanceSearchProductState
import com.galnelix.app.ui.allowance.state.AllowanceSearchUiState

object AllowanceSearchReducer {
    /**
     * Every action is handled here. Actions that do not apply return the same state, such as panel
     * edits while a different panel is open.
     */
    fun reduce(state: AllowanceSearchUiState, action: AllowanceSearchAction): AllowanceSearchUiState = when (action) {
        is AllowanceSearchAction.Initialize -> if (state.queryVersion == 0L) {
            // A blank cid counts as no category. With no category list loaded yet, the draft name
            // shows the raw id until CategoriesLoaded resolves it.
            val initialCategoryId = action.query.cid?.takeIf { it.isNotBlank() }
            state.copy(
                selectedCouponType = action.couponType,
                selectedCouponKey = null,
                query = action.query,
                queryVersion = 1L,
                keywordInput = action.query.keyword.orEmpty(),
                categoryDraftId = initialCategoryId,
                categoryDraftName = initialCategoryId ?: ALL_CATEGORY_NAME,
                selectedPricePreset = null,
                minPriceInput = action.query.minPrice.orEmpty(),
                maxPriceInput = action.query.maxPrice.orEmpty(),
            )
        } else {
            state
        }
        // Only sections without data switch to loading. Categories switch only from Idle, so an
        // earlier Failure or Empty result is left as it is.
        AllowanceSearchAction.Load -> state.copy(
            couponState = if (state.coupons.isEmpty()) AllowanceSearchCouponState.Loading else state.couponState,
            productState = if (state.products.isEmpty()) AllowanceSearchProductState.InitialLoading else state.productState,
            categoryState = if (state.categories.isEmpty() && state.categoryState is AllowanceSearchCategoryState.Idle) {
                AllowanceSearchCategoryState.Loading
            } else {
                state.categoryState
            },
        )
        AllowanceSearchAction.LoadMore -> loadMoreProducts(state)
        AllowanceSearchAction.Refresh -> refreshProducts(state)
        AllowanceSearchAction.ToggleLayout -> state.copy(layoutMode = toggle(state.layoutMode))
        // Only sections in Failure go back to loading. For products, retryProductState resumes the
        // same kind of request that failed.
        AllowanceSearchAction.Retry -> state.copy(
            couponState = if (state.couponState is AllowanceSearchCouponState.Failure) {
                AllowanceSearchCouponState.Loading
            } else {
                state.couponState
            },
            productState = retryProductState(state),
            categoryState = if (state.categoryState is AllowanceSearchCategoryState.Failure) {
                AllowanceSearchCategoryState.Loading
            } else {
                state.categoryState
            },
        )
        is AllowanceSearchAction.CouponSelected -> if (action.coupon.key != state.selectedCouponKey) {
            val nextVersion = state.queryVersion + 1
            state.copy(
                selectedCouponType = action.coupon.couponType,
                selectedCouponKey = action.coupon.key,
                query = AllowanceSearchQuery.fromCoupon(action.coupon).copy(limit = state.query.limit),
                queryVersion = nextVersion,
                keywordInput = "",
                productState = AllowanceSearchProductState.InitialLoading,
                products = emptyList(),
                productPage = 0,
                productHasMore = true,
                filterPanelState = AllowanceSearchFilterPanelState.CLOSED,
                categoryState = AllowanceSearchCategoryState.Loading,
                categories = emptyList(),
                categoryParentId = "",
                categoryDraftId = null,
                categoryDraftName = ALL_CATEGORY_NAME,
                selectedPricePreset = null,
                minPriceInput = "",
                maxPriceInput = "",
            )
        } else {
            state
        }
        is AllowanceSearchAction.Internal.CouponsLoaded -> {
            // The current key survives only if the new list still contains it. Otherwise a key is
            // inferred from the first coupon with the selected coupon type and a queryId equal to
            // the query's effectiveCouponId. If neither applies, the key ends up null.
            val hasSelectedKey = state.selectedCouponKey?.let { key -> action.coupons.any { it.key == key } } == true
            val inferredKey = state.query.effectiveCouponId?.let { couponId ->
                action.coupons.firstOrNull { it.couponType == state.selectedCouponType && it.queryId == couponId }?.key
            }
            state.copy(
                selectedCouponKey = state.selectedCouponKey.takeIf { hasSelectedKey } ?: inferredKey,
                coupons = action.coupons,
                couponState = if (action.coupons.isEmpty()) AllowanceSearchCouponState.Empty else AllowanceSearchCouponState.Content,
            )
        }
        is AllowanceSearchAction.Internal.CouponsFailed -> state.copy(
            couponState = AllowanceSearchCouponState.Failure(action.message),
        )
        is AllowanceSearchAction.Internal.CategoriesLoaded -> if (action.couponId == state.query.effectiveCouponId) {
            val categories = action.categories.withAllCategory()
            // The selection is recomputed only while no panel is open, so category drafts the user
            // is editing in an open panel are not overwritten.
            val selection = state.takeIf { it.filterPanelState == AllowanceSearchFilterPanelState.CLOSED }
                ?.let { categorySelectionFor(it, state.query.cid, categories) }
            state.copy(
                categories = categories,
                categoryState = if (categories.any { !it.isAll }) {
                    AllowanceSearchCategoryState.Content
                } else {
                    AllowanceSearchCategoryState.Empty
                },
                categoryParentId = selection?.parentId ?: state.categoryParentId,
                categoryDraftId = selection?.id ?: state.categoryDraftId,
                categoryDraftName = selection?.name ?: state.categoryDraftName,
            )
        } else {
            state
        }
        is AllowanceSearchAction.Internal.CategoriesFailed -> if (action.couponId == state.query.effectiveCouponId) {
            state.copy(categoryState = AllowanceSearchCategoryState.Failure(action.message))
        } else {
            state
        }
        is AllowanceSearchAction.Internal.ProductsLoaded -> if (
            isCurrentProductResult(state, action.queryVersion, action.query) && canAcceptProductResult(state, action)
        ) {
            // Duplicates inside the incoming page are removed first, so even a replacing load
            // never holds repeated ids.
            val deduped = action.products.distinctProducts()
            val merged = when (action.requestType) {
                // An APPEND result is added after the existing items with duplicates dropped.
                // INITIAL and REFRESH results replace the list.
                AllowanceSearchProductRequestType.APPEND -> mergeProducts(state.products, deduped)
                AllowanceSearchProductRequestType.INITIAL,
                AllowanceSearchProductRequestType.REFRESH,
                -> deduped
            }
            // Page numbers below 1 are clamped to 1. The stored query takes this page, which is
            // where loadMoreProducts starts counting from.
            val page = action.page.coerceAtLeast(1)
            state.copy(
                query = action.query.page(page),
                products = merged,
                productPage = page,
                productHasMore = action.hasMore,
                productState = productState(merged, hasMore = action.hasMore),
            )
        } else {
            state
        }
        is AllowanceSearchAction.Internal.ProductsFailed -> if (
            isCurrentProductResult(state, action.queryVersion, action.query) && canAcceptProductFailure(state, action)
        ) {
            state.copy(
                productState = AllowanceSearchProductState.Failure(
                    message = action.message,
                    page = action.page.coerceAtLeast(1),
                    requestType = action.requestType,
                ),
            )
        } else {
            state
        }
        // Drafts are rebuilt from the applied cid, so edits discarded in an earlier panel session
        // do not come back. Categories still in Idle start loading here.
        AllowanceSearchAction.OpenCategoryFilter -> {
            val selection = categorySelectionFor(state, state.query.cid)
            state.copy(
                filterPanelState = AllowanceSearchFilterPanelState.CATEGORY,
                categoryState = if (state.categoryState is AllowanceSearchCategoryState.Idle) {
                    AllowanceSearchCategoryState.Loading
                } else {
                    state.categoryState
                },
                categoryParentId = selection.parentId,
                categoryDraftId = selection.id,
                categoryDraftName = selection.name,
            )
        }
        // A preset stays selected only if it still equals the applied prices. Otherwise the inputs
        // show the applied min and max. A preset and typed prices are never shown together.
        AllowanceSearchAction.OpenPriceFilter -> {
            val preset = state.selectedPricePreset?.takeIf { matches(it, state.query) }
            state.copy(
                filterPanelState = AllowanceSearchFilterPanelState.PRICE,
                selectedPricePreset = preset,
                minPriceInput = if (preset == null) state.query.minPrice.orEmpty() else "",
                maxPriceInput = if (preset == null) state.query.maxPrice.orEmpty() else "",
            )
        }
        AllowanceSearchAction.CloseFilter -> closeFilter(state)
        is AllowanceSearchAction.CategoryParentSelected -> selectCategoryParent(state, action.categoryId)
        is AllowanceSearchAction.CategoryChildSelected -> selectCategoryChild(state, action.categoryId)
        is AllowanceSearchAction.PricePresetSelected -> if (state.filterPanelState == AllowanceSearchFilterPanelState.PRICE) {
            state.copy(
                selectedPricePreset = action.preset,
                minPriceInput = "",
                maxPriceInput = "",
            )
        } else {
            state
        }
        is AllowanceSearchAction.MinPriceChanged -> if (state.filterPanelState == AllowanceSearchFilterPanelState.PRICE) {
            state.copy(
                selectedPricePreset = state.selectedPricePreset.takeIf { action.value.isBlank() },
                minPriceInput = action.value,
            )
        } else {
            state
        }
        is AllowanceSearchAction.MaxPriceChanged -> if (state.filterPanelState == AllowanceSearchFilterPanelState.PRICE) {
            state.copy(
                selectedPricePreset = state.selectedPricePreset.takeIf { action.value.isBlank() },
                maxPriceInput = action.value,
            )
        } else {
            state
        }
        // Confirm applies whichever panel is open. With no panel open it does nothing.
        AllowanceSearchAction.ConfirmFilter -> when (state.filterPanelState) {
            AllowanceSearchFilterPanelState.CATEGORY -> confirmCategoryFilter(state)
            AllowanceSearchFilterPanelState.PRICE -> confirmPriceFilter(state)
            AllowanceSearchFilterPanelState.CLOSED -> state
        }
        AllowanceSearchAction.ResetFilter -> resetFilters(state)
        is AllowanceSearchAction.KeywordChanged -> state.copy(keywordInput = action.value)
        AllowanceSearchAction.SubmitKeyword -> submitKeyword(state)
        AllowanceSearchAction.ClearKeyword -> clearKeyword(state)
        // These actions leave the state unchanged.
        AllowanceSearchAction.Back -> state
        is AllowanceSearchAction.ProductClicked -> state
    }

    /**
     * parentId names the top-level entry shown as selected, id is the drafted category (null for
     * all categories), and name is its label.
     */
    data class CategorySelection(
        val parentId: String,
        val id: String?,
        val name: String,
    )

    /**
     * Paging continues only from a settled Content state that has items and more pages. This
     * excludes Appending, loading, NoMore, Empty and Failure.
     */
    private fun loadMoreProducts(state: AllowanceSearchUiState): AllowanceSearchUiState {
        if (!state.productHasMore || state.products.isEmpty() || state.productState !is AllowanceSearchProductState.Content) {
            return state
        }
        /**
         * The next page follows the highest page known. For example, productPage 2 and query.page
         * 2 give page 3, while a fresh 0 and 0 give 2.
         */
        val nextPage = maxOf(state.productPage, state.query.page, 1) + 1
        /**
         * The version is not bumped, but the query's page changes. A result for the previous page
         * therefore no longer matches the stored query.
         */
        return state.copy(
            query = state.query.page(nextPage),
            productState = AllowanceSearchProductState.Appending(nextPage),
        )
    }

    /**
     * A refresh already in flight, or an initial load, makes Refresh a no-op.
     */
    private fun refreshProducts(state: AllowanceSearchUiState): AllowanceSearchUiState {
        if (state.productState is AllowanceSearchProductState.InitialLoading || state.productState is AllowanceSearchProductState.Refreshing) {
            return state
        }
        // Bumping the version makes any append or load still outstanding fail
        // isCurrentProductResult.
        val nextVersion = state.queryVersion + 1
        return state.copy(
            query = state.query.firstPage(),
            queryVersion = nextVersion,
            productState = if (state.products.isEmpty()) {
                AllowanceSearchProductState.InitialLoading
            } else {
                AllowanceSearchProductState.Refreshing
            },
        )
    }

    /**
     * Any state other than Failure is returned unchanged.
     */
    private fun retryProductState(state: AllowanceSearchUiState): AllowanceSearchProductState {
        val failure = state.productState as? AllowanceSearchProductState.Failure ?: return state.productState
        return when (failure.requestType) {
            AllowanceSearchProductRequestType.APPEND -> AllowanceSearchProductState.Appending(failure.page)
            // With no items, a refresh is retried as InitialLoading. canAcceptProductRequest
            // accepts a REFRESH result in that state.
            AllowanceSearchProductRequestType.REFRESH -> if (state.products.isEmpty()) AllowanceSearchProductState.InitialLoading else AllowanceSearchProductState.Refreshing
            AllowanceSearchProductRequestType.INITIAL -> AllowanceSearchProductState.InitialLoading
        }
    }

    /**
     * Choosing the all entry clears the draft, and an id missing from the list is ignored.
     */
    private fun selectCategoryParent(state: AllowanceSearchUiState, categoryId: String): AllowanceSearchUiState {
        if (state.filterPanelState != AllowanceSearchFilterPanelState.CATEGORY) return state
        if (categoryId == ALL_CATEGORY_ID) {
            return state.copy(categoryParentId = ALL_CATEGORY_ID, categoryDraftId = null, categoryDraftName = ALL_CATEGORY_NAME)
        }
        val parent = state.categories.firstOrNull { it.id == categoryId } ?: return state
        // A parent without children becomes the draft itself.
        if (parent.childList.isEmpty()) {
            return state.copy(categoryParentId = parent.id, categoryDraftId = parent.id, categoryDraftName = parent.name)
        }
        // The current draft is kept if it lies under this parent. Otherwise the draft becomes null
        // and the label falls back to the parent name until a child is picked.
        val selectedChild = findDescendant(parent, state.categoryDraftId)
        return state.copy(
            categoryParentId = parent.id,
            categoryDraftId = selectedChild?.id,
            categoryDraftName = selectedChild?.name ?: parent.name,
        )
    }

    /**
     * Only categories under the parent currently chosen in the panel are accepted.
     */
    private fun selectCategoryChild(state: AllowanceSearchUiState, categoryId: String): AllowanceSearchUiState {
        if (state.filterPanelState != AllowanceSearchFilterPanelState.CATEGORY) return state
        val parent = state.categories.firstOrNull { it.id == state.categoryParentId } ?: return state
        val child = findDescendant(parent, categoryId) ?: return state
        return state.copy(categoryDraftId = child.id, categoryDraftName = child.name)
    }

    /**
     * Choosing the all entry clears cid. A parent with children but no chosen child has a null
     * draft, so the applied cid is kept. For example, with cid "c1" applied, picking parent P and
     * confirming leaves the query on "c1".
     */
    private fun confirmCategoryFilter(state: AllowanceSearchUiState): AllowanceSearchUiState {
        val categoryId = if (state.categoryParentId == ALL_CATEGORY_ID) {
            null
        } else {
            state.categoryDraftId ?: state.query.cid?.takeIf { it.isNotBlank() }
        }
        // closeFilter runs after the query change so the drafts match the cid that was just
        // applied.
        return closeFilter(
            applyQueryChange(
                state,
                state.query.copy(cid = categoryId).firstPage(),
            ),
        )
    }

    /**
     * A selected preset takes priority over the typed inputs. Both paths are normalized, so " 10 "
     * becomes "10" and a blank field becomes null.
     */
    private fun confirmPriceFilter(state: AllowanceSearchUiState): AllowanceSearchUiState {
        val preset = state.selectedPricePreset
        val minPrice = if (preset == null) state.minPriceInput else preset.minPrice
        val maxPrice = if (preset == null) state.maxPriceInput else preset.maxPrice
        return closeFilter(
            applyQueryChange(
                state,
                state.query
                    .copy(minPrice = normalizedPrice(minPrice), maxPrice = normalizedPrice(maxPrice))
                    .firstPage(),
            ),
        )
    }

    /**
     * The keyword is trimmed and a blank keyword clears it. When the query ends up equal to the
     * current one, nothing reloads, but the input still shows the trimmed text.
     */
    private fun submitKeyword(state: AllowanceSearchUiState): AllowanceSearchUiState {
        val keyword = state.keywordInput.trim().takeIf { it.isNotBlank() }
        return applyQueryChange(state, state.query.copy(keyword = keyword).firstPage()).copy(keywordInput = keyword.orEmpty())
    }

    private fun clearKeyword(state: AllowanceSearchUiState): AllowanceSearchUiState =
        applyQueryChange(state, state.query.copy(keyword = null).firstPage()).copy(keywordInput = "")

    /**
     * Category and price filters are cleared and all drafts are reset. The keyword, the coupon and
     * the limit remain in the query.
     */
    private fun resetFilters(state: AllowanceSearchUiState): AllowanceSearchUiState =
        applyQueryChange(
            state,
            state.query.copy(cid = null, minPrice = null, maxPrice = null).firstPage(),
        ).copy(
            filterPanelState = AllowanceSearchFilterPanelState.CLOSED,
            categoryParentId = "",
            categoryDraftId = null,
            categoryDraftName = ALL_CATEGORY_NAME,
            selectedPricePreset = null,
            minPriceInput = "",
            maxPriceInput = "",
        )

    /**
     * Drafts not yet confirmed are discarded: every category and price draft is derived again from
     * the applied query.
     */
    private fun closeFilter(state: AllowanceSearchUiState): AllowanceSearchUiState {
        val selection = categorySelectionFor(state, state.query.cid)
        val activePreset = state.selectedPricePreset?.takeIf { matches(it, state.query) }
        return state.copy(
            filterPanelState = AllowanceSearchFilterPanelState.CLOSED,
            categoryParentId = selection.parentId,
            categoryDraftId = selection.id,
            categoryDraftName = selection.name,
            selectedPricePreset = activePreset,
            minPriceInput = if (activePreset != null) "" else state.query.minPrice.orEmpty(),
            maxPriceInput = if (activePreset != null) "" else state.query.maxPrice.orEmpty(),
        )
    }

    /**
     * Resolves a cid to the top-level entry that contains it. Top-level ids are checked before
     * descendants, one parent at a time in list order, and the first match wins.
     */
    private fun categorySelectionFor(
        state: AllowanceSearchUiState,
        categoryId: String?,
        categories: List<AllowanceSearchCategoryUiModel> = state.categories,
    ): CategorySelection {
        // A null or blank id resolves to the all entry.
        val normalizedId = categoryId?.takeIf { it.isNotBlank() }
            ?: return CategorySelection(ALL_CATEGORY_ID, null, ALL_CATEGORY_NAME)
        categories.forEach { parent ->
            if (parent.id == normalizedId) {
                return CategorySelection(parent.id, parent.id, parent.name)
            }
            val child = findDescendant(parent, normalizedId)
            if (child != null) {
                return CategorySelection(parent.id, child.id, child.name)
            }
        }
        // An id not present in the list (for example before categories load) is used as parent,
        // draft and label.
        return CategorySelection(normalizedId, normalizedId, normalizedId)
    }

    /**
     * Depth-first search through the subtree, excluding the parent itself. A null or blank id
     * finds nothing.
     */
    private fun findDescendant(
        parent: AllowanceSearchCategoryUiModel,
        categoryId: String?,
    ): AllowanceSearchCategoryUiModel? {
        if (categoryId.isNullOrBlank()) return null
        parent.childList.forEach { child ->
            if (child.id == categoryId) return child
            findDescendant(child, categoryId)?.let { return it }
        }
        return null
    }

    private fun toggle(mode: AllowanceSearchLayoutMode): AllowanceSearchLayoutMode = when (mode) {
        AllowanceSearchLayoutMode.LIST -> AllowanceSearchLayoutMode.WATERFALL
        AllowanceSearchLayoutMode.WATERFALL -> AllowanceSearchLayoutMode.LIST
    }

    /**
     * An equal query leaves the state untouched, so confirming unchanged filters does not discard
     * the loaded products. Any other query starts again from an empty list in InitialLoading,
     * under a new version, with the panel closed.
     */
    private fun applyQueryChange(state: AllowanceSearchUiState, query: AllowanceSearchQuery): AllowanceSearchUiState {
        if (query == state.query) return state
        val nextVersion = state.queryVersion + 1
        return state.copy(
            query = query,
            queryVersion = nextVersion,
            productState = AllowanceSearchProductState.InitialLoading,
            products = emptyList(),
            productPage = 0,
            productHasMore = true,
            filterPanelState = AllowanceSearchFilterPanelState.CLOSED,
        )
    }

    /**
     * The version catches a refresh of an unchanged query, and the query equality catches page
     * changes from LoadMore, which keep the version.
     */
    private fun isCurrentProductResult(
        state: AllowanceSearchUiState,
        queryVersion: Long,
        query: AllowanceSearchQuery,
    ): Boolean = state.queryVersion == queryVersion && state.query == query

    private fun canAcceptProductResult(
        state: AllowanceSearchUiState,
        action: AllowanceSearchAction.Internal.ProductsLoaded,
    ): Boolean = canAcceptProductRequest(state, action.requestType, action.page)

    private fun canAcceptProductFailure(
        state: AllowanceSearchUiState,
        action: AllowanceSearchAction.Internal.ProductsFailed,
    ): Boolean = canAcceptProductRequest(state, action.requestType, action.page)

    /**
     * INITIAL results are always accepted. REFRESH results are accepted only while Refreshing, or
     * during an initial load with no items, which is how a refresh is retried. APPEND results are
     * accepted only when the page matches the page being appended, so late or repeated pages are
     * dropped.
     */
    private fun canAcceptProductRequest(
        state: AllowanceSearchUiState,
        requestType: AllowanceSearchProductRequestType,
        page: Int,
    ): Boolean = when (requestType) {
        AllowanceSearchProductRequestType.INITIAL -> true
        AllowanceSearchProductRequestType.REFRESH -> state.productState is AllowanceSearchProductState.Refreshing ||
            (state.productState is AllowanceSearchProductState.InitialLoading && state.products.isEmpty())
        AllowanceSearchProductRequestType.APPEND -> (state.productState as? AllowanceSearchProductState.Appending)?.page == page
    }

    /**
     * Existing items keep their order and win over incoming items with the same id.
     */
    private fun mergeProducts(
        current: List<AllowanceSearchProductUiModel>,
        incoming: List<AllowanceSearchProductUiModel>,
    ): List<AllowanceSearchProductUiModel> = (current + incoming).distinctProducts()

    /**
     * Items with no further pages give NoMore, and no items give Empty whatever hasMore says.
     */
    private fun productState(
        products: List<AllowanceSearchProductUiModel>,
        hasMore: Boolean,
    ): AllowanceSearchProductState = when {
        products.isEmpty() -> AllowanceSearchProductState.Empty
        hasMore -> AllowanceSearchProductState.Content
        else -> AllowanceSearchProductState.NoMore
    }

    /**
     * HashSet.add returns false for an id already seen, so only the first item per id is kept. All
     * null ids count as one key.
     */
    private fun List<AllowanceSearchProductUiModel>.distinctProducts(): List<AllowanceSearchProductUiModel> {
        val seen = HashSet<Any?>()
        return filter { seen.add(it.id) }
    }

    /**
     * Prices are compared after normalizing, so a preset of "10" matches a query of " 10 ", and
     * null matches blank.
     */
    private fun matches(preset: AllowanceSearchPricePreset, query: AllowanceSearchQuery): Boolean =
        normalizedPrice(preset.minPrice) == normalizedPrice(query.minPrice) &&
            normalizedPrice(preset.maxPrice) == normalizedPrice(query.maxPrice)

    /**
     * Trims the value and turns empty text into null.
     */
    private fun normalizedPrice(price: String?): String? = price?.trim()?.takeIf { it.isNotEmpty() }

    // Prepends the "all categories" entry unless the list already contains one.
    private fun List<AllowanceSearchCategoryUiModel>.withAllCategory(): List<AllowanceSearchCategoryUiModel> =
        if (any { it.isAll || it.id == ALL_CATEGORY_ID }) this else listOf(AllowanceSearchCategoryUiModel.all()) + this

    /**
     * This id is used both to detect an existing all entry and to mean all categories when a
     * parent is selected. confirmCategoryFilter turns it into a null cid.
     */
    private const val ALL_CATEGORY_ID = ""
    private const val ALL_CATEGORY_NAME = "全部分类"
}
