/*
 * Renders the product's HTML description in a WebView inside the product detail list, adding a
 * style rule so that images fit the view width.
 */
package com.galnelix.app.ui.product.adapter.provider

import android.view.View
import android.webkit.WebView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.product.ItemViewType
import com.galnelix.app.data.bean.product.ProductDetailListData
import com.galnelix.app.ui.product.adapter.OnProductDetailEventListener

class TextImageDetailItemProvider : BaseItemProvider<ProductDetailListData>() {
    private var eventListener: OnProductDetailEventListener? = null

    override val itemViewType: Int
        get() = ItemViewType.TEXT_IMAGE_DETAIL.value
    override val layoutId: Int
        get() = R.layout.item_product_detail_introduction_view


    override fun convert(helper: BaseViewHolder, item: ProductDetailListData) {
        // When the content is null nothing is loaded, so a recycled WebView keeps whatever it
        // showed before.
        item.productDetails?.productInfo?.content?.let {
            // Scale embedded images to the width of the view
            val bodyHTML = "<style>img{width:100%;height:auto;}</style>$it"
            // With a null base URL the page loads as about:blank, so relative links and image
            // paths in the content cannot resolve.
            helper.getView<WebView>(R.id.webView).loadDataWithBaseURL(
                null,
                bodyHTML,
                "text/html",
                "UTF-8",
                null
            )
        }
    }

    /**
     * Left empty, so tapping this row starts no action here.
     */
    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ProductDetailListData,
        position: Int,
    ) {
    }

    fun setEventListener(eventListener: OnProductDetailEventListener?) {
        this.eventListener = eventListener
    }
}
