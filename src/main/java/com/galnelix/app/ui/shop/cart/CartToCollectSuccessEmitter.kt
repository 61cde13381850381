/*
 * Signals collect success by emitting Unit on the view model's collect-success event.
 */
package com.galnelix.app.ui.shop.cart

private suspend fun CartToCollectSuccessEmitter(model: ShopCartViewModel) = model._collectSuccessEvent.emit(Unit)
