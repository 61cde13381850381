/*
 * Holds one service tag whose name may be null.
 */
package com.galnelix.app.ui.shop.cart.bean

data class ServiceTagBean(val tagName: String?)
