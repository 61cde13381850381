/*
 * Shows a nested three-column grid of recommended products inside one product detail row. It
 * builds the grid adapter once per RecyclerView and reuses it when the row is bound again. Taps on
 * a product go to the listener set through setEventListener.
 */
package com.galnelix.app.ui.product.adapter.provider

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.product.ItemViewType
import com.galnelix.app.data.bean.product.ProductDetailListData
import com.galnelix.app.getDp
import com.galnelix.app.ui.product.adapter.OnProductDetailEventListener
import com.galnelix.app.ui.product.adapter.ProductDetailEventType
import com.galnelix.app.ui.product.adapter.Recommend01ProductListAdapter
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

class Recommend01ItemProvider : BaseItemProvider<ProductDetailListData>() {
    /**
     * Read when a tap happens, so it can be set after the grid has been built.
     */
    private var eventListener: OnProductDetailEventListener? = null
    override val itemViewType: Int
        get() = ItemViewType.RECOMMEND01.value
    override val layoutId: Int
        get() = R.layout.item_product_detail_recomm01

    override fun convert(helper: BaseViewHolder, item: ProductDetailListData) {
        val recommend01ListView = helper.getView<RecyclerView>(R.id.rv_recommend01_list)
        // On the first bind the view has no Recommend01ProductListAdapter, so one is created and
        // the layout manager, spacing and click handler are attached. Later binds of the same view
        // reuse it.
        val recommend01ListAdapter = recommend01ListView.adapter as? Recommend01ProductListAdapter
            ?: Recommend01ProductListAdapter().apply {
                val layoutManager = GridLayoutManager(recommend01ListView.context, 3)
                // Stops spacing decorations from piling up on a view that already has one. The
                // span count of 3 matches the grid layout manager.
                if (recommend01ListView.itemDecorationCount == 0) {
                    recommend01ListView.addItemDecoration(
                        GridSpacingItemDecoration(
                            3,
                            getDp(6f),
                            false
                        )
                    )
                }
                recommend01ListView.layoutManager = layoutManager
                recommend01ListView.adapter = this
                // Uses getOrNull, so a position outside the current data sends null instead of
                // throwing.
                setOnItemClickListener { adapter, _, position ->
                    eventListener?.onEvent(ProductDetailEventType.RECOMMEND_CLICK, adapter.data.getOrNull(position))
                }
            }
        // Show at most the first six recommended products
        recommend01ListAdapter.setList(item.productList?.take(6)?.toMutableList())
    }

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
