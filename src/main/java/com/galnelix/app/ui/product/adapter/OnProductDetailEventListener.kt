/*
 * Callback for product-detail events; data defaults to null, position to RecyclerView.NO_POSITION.
 */
package com.galnelix.app.ui.product.adapter

import androidx.recyclerview.widget.RecyclerView

interface OnProductDetailEventListener {
    fun onEvent(
        type: ProductDetailEventType,
        data: Any? = null,
        position: Int = RecyclerView.NO_POSITION
    )
}
