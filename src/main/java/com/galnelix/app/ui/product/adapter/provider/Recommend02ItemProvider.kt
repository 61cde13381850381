/*
 * Shows recommended products in a two-column vertical staggered grid inside one product detail
 * row, and lets more pages be appended from outside. convert builds the adapter once per
 * RecyclerView and stores it in a field. addListData later uses that stored adapter to add rows.
 * Taps on a product are forwarded to the listener set through setEventListener.
 */
package com.galnelix.app.ui.product.adapter.provider

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.product.ItemViewType
import com.galnelix.app.data.bean.product.ProductDetailListData
import com.galnelix.app.getDp
import com.galnelix.app.ui.product.adapter.OnProductDetailEventListener
import com.galnelix.app.ui.product.adapter.ProductDetailEventType
import com.galnelix.app.ui.product.adapter.Recommend02ProductListAdapter
import com.galnelix.app.widget.MyStaggeredGridLayoutManager
import com.galnelix.app.widget.recyclerview.decoration.StaggeredGridSpacingItemDecoration
import com.live.module.core.base.data.BaseMoreAdapterData

class Recommend02ItemProvider : BaseItemProvider<ProductDetailListData>() {
    /**
     * Holds the adapter from the most recent convert. It stays null until the row has been bound
     * once, and addListData does nothing until then.
     */
    private var adapter: Recommend02ProductListAdapter? = null
    private var eventListener: OnProductDetailEventListener? = null

    override val itemViewType: Int
        get() = ItemViewType.RECOMMEND02.value
    override val layoutId: Int
        get() = R.layout.item_product_detail_recomm02

    override fun convert(helper: BaseViewHolder, item: ProductDetailListData) {
        val recommend02ListView = helper.getView<RecyclerView>(R.id.rv_recommend02_list)
        val recommend02ListAdapter = recommend02ListView.adapter as? Recommend02ProductListAdapter
            ?: Recommend02ProductListAdapter().apply {
                // With reverseLayout false, items are laid out from top to bottom in list order.
                val layoutManager = MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                    reverseLayout = false
                }
                // Added only on the branch that creates a new adapter. The two 8dp values and the
                // true flag go to StaggeredGridSpacingItemDecoration.
                recommend02ListView.addItemDecoration(
                    StaggeredGridSpacingItemDecoration(
                        getDp(8f),
                        getDp(8f),
                        true
                    )
                )
                recommend02ListView.layoutManager = layoutManager
                recommend02ListView.adapter = this
                // Uses getOrNull, so a position outside the current data sends null instead of
                // throwing.
                setOnItemClickListener { adapter, _, position ->
                    eventListener?.onEvent(ProductDetailEventType.RECOMMEND_CLICK, adapter.data.getOrNull(position))
                }
            }
        adapter = recommend02ListAdapter
        // Every rebind replaces the grid contents with item.productList, so rows that were
        // appended only through addListData are dropped.
        recommend02ListAdapter.setList(item.productList)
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

    fun addListData(listData: List<BaseMoreAdapterData>?) {
        // A null or empty page is ignored.
        if (listData.isNullOrEmpty()) return
        // An empty adapter gets the page as its whole list. Otherwise the page is appended: 10
        // rows plus a page of 6 gives 16.
        adapter?.let { adapter ->
            if (adapter.data.isEmpty()) {
                adapter.setList(listData)
            } else {
                adapter.addData(listData)
            }
        }
    }
}
