/*
 * Holds an immutable snapshot of a three-level category screen: lists and selected ids for each
 * level, products, an ad image, panel visibility and loading flags.
 */
package com.galnelix.app.ui.category.state

import com.galnelix.app.data.bean.ClassificationBean
import com.galnelix.app.data.bean.ProductItemBean

/**
 * Every field has a default, so the no-argument instance is the empty state before any load;
 * copy() gives changed states.
 */
data class CategoryContentUiState(
    val firstItems: List<ClassificationBean> = emptyList(),
    val selectedFirstId: String? = null,
    val tabItems: List<ClassificationBean> = emptyList(),
    val selectedSecondId: String? = null,
    val thirdItems: List<ClassificationBean> = emptyList(),
    val selectedThirdId: String? = null,
    val products: List<ProductItemBean> = emptyList(),
    val adImageUrl: String? = null,
    val firstPanelVisible: Boolean = false,
    val thirdPanelVisible: Boolean = false,
    val thirdArrowRotation: Int = 180,
    val currentThirdName: String = "",
    val isLoadingFirstPage: Boolean = false,
    val isLoadingMore: Boolean = false,
    val isProductsEmpty: Boolean = false
)
