/*
 * Category tree node for allowance search. Nodes nest through childList, and isAll marks the
 * synthetic catch-all entry.
 */
package com.galnelix.app.ui.allowance.model

data class AllowanceSearchCategoryUiModel(
    val id: String,
    val name: String,
    val childList: List<AllowanceSearchCategoryUiModel> = emptyList(),
    val isAll: Boolean = false
) {
    companion object {
        const val ALL_ID: String = ""
        const val ALL_NAME: String = "全部分类"

        /**
         * Builds the catch-all entry from ALL_ID and ALL_NAME, with no children.
         */
        fun all(): AllowanceSearchCategoryUiModel {
            return AllowanceSearchCategoryUiModel(
                id = ALL_ID,
                name = ALL_NAME,
                isAll = true
            )
        }
    }
}
