/*
 * Ends the view model's global loading state by delegating to endGlobalLoading.
 */
package com.galnelix.app.ui.shop.cart

internal suspend fun CartMutationEndLoader(model: ShopCartViewModel) = model.endGlobalLoading()
