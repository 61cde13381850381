/*
 * Flags handed to SkuDialogImpl; @JvmOverloads gives Java constructors that fill omitted trailing
 * flags with these defaults.
 */
package com.galnelix.app.ui.product.sku

class SkuDialogConfig @JvmOverloads constructor(
    val showAddress: Boolean = true,
    val showAddCart: Boolean = true,
    val showBuy: Boolean = true,
    val isNationalSubsidy: Boolean = false,
    val isSeckill: Boolean = false,
    val isBuyNow: Boolean = true,
)
