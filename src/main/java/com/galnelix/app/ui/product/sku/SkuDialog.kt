/*
 * Builds a new SkuDialogImpl on every call, loads the product details into it, then shows it.
 */
package com.galnelix.app.ui.product.sku

import android.content.Context
import com.galnelix.app.data.bean.ProductDetails

object SkuDialog {

    @JvmStatic
    fun show(
        context: Context,
        details: ProductDetails,
        config: SkuDialogConfig,
        listener: SkuDialogListener,
    ) {
        val dialog = SkuDialogImpl(context, config, listener)
        dialog.loadDetails(details)
        dialog.show()
    }
}
