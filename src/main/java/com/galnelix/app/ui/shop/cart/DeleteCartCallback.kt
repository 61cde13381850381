/*
 * Invokes the optional callback if present; a null callback does nothing.
 */
package com.galnelix.app.ui.shop.cart

private suspend fun DeleteCartCallback(onCallBack: (() -> Unit)?) = onCallBack?.invoke()
