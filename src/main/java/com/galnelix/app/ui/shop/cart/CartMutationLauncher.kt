/*
 * Hands a cart mutation off to a cart list refresh, whose completion callback clears the mutating
 * flag and ends global loading.
 */
package com.galnelix.app.ui.shop.cart

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal suspend fun CartMutationLauncher(
    handedOffToCartList: Ref.BooleanRef,
    model: ShopCartViewModel
) {
    handedOffToCartList.element = true
    // 刷新购物车列表，完成后结束变更状态并关闭全局加载
    model.getCartList {
        model.isCartMutating = false
        model.viewModelScope.launch { model.endGlobalLoading() }
    }
}
