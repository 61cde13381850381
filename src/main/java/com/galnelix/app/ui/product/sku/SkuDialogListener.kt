/*
 * Callbacks handed to SkuDialogImpl; all six have empty default bodies, so an implementer
 * overrides only the events it needs, and the three purchase callbacks receive a non-null bean.
 */
package com.galnelix.app.ui.product.sku

import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.bean.ProductDetails

interface SkuDialogListener {
    fun onAddressChanged(bean: AddressBean?) {}
    fun onSkuChanged(bean: ProductDetails.ProductValueBean?) {}
    fun onQuantityChanged(newValue: Int) {}
    fun onBuyForCustomer(bean: ProductDetails.ProductValueBean, quantity: Int) {}
    fun onBuyNow(bean: ProductDetails.ProductValueBean, quantity: Int) {}
    fun onAddCart(bean: ProductDetails.ProductValueBean, quantity: Int) {}
}
