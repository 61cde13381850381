/*
 * Binds each local shop row: avatar, name, numeric score, five star icons filled from starLevel,
 * and a nested four-column grid of that shop's products. Taps on the whole row, the tv_into view
 * and the rl_shop area all go to the single listener with the shop item. A tap on a product in the
 * nested grid goes to clickChildItem with the shop's position and the product's position.
 * setShowFooter swaps the footer view in or out.
 */
package com.galnelix.app.ui.page.localshop.uiview.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.kt.localshop.LocalShopBean
import com.galnelix.app.data.bean.kt.localshop.ProductItemBean
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.setOnItemClickSingle
import com.galnelix.app.utils.ImageLoader2
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener
import com.live.module.core.view.roundimg.RoundImageView

class LocalShopAdapter : BaseQuickAdapter<LocalShopBean, BaseViewHolder>(R.layout.item_local_shop) {

    companion object {
        /**
         * Star views in display order; star i is filled when starLevel is at least i + 1.
         */
        private val STAR_IDS = intArrayOf(
            R.id.iv_star_1,
            R.id.iv_star_2,
            R.id.iv_star_3,
            R.id.iv_star_4,
            R.id.iv_star_5
        )
    }

    /**
     * Receives every row, button and product click; while null, clicks are dropped.
     */
    var listener: RecyclerViewItemClickListener<LocalShopBean>? = null

    init {
        setOnItemClickSingle { _, view, position ->
            listener?.clickItem(view, position, data[position])
        }
    }

    fun setShowFooter(showFooter: Boolean, footerView: View?) {
        // Existing footers are cleared first so repeated calls never stack footers; passing false
        // or a null view leaves no footer.
        removeAllFooterView()
        if (showFooter && footerView != null) {
            addFooterView(footerView)
        }
    }

    override fun convert(holder: BaseViewHolder, item: LocalShopBean) {
        ImageLoader2.loadRoundUrl(holder.getView<RoundImageView>(R.id.iv), item.avatar ?: "")

        holder.getView<AppCompatTextView>(R.id.tv_title).text = item.name ?: ""
        holder.getView<AppCompatTextView>(R.id.tv_score).text = item.starLevel.toString()

        // Example: starLevel 3.5 fills stars 1 to 3 (3.5 >= 1, 2, 3) and grays stars 4 and 5.
        val starLevel = item.starLevel.toDouble()
        for (i in STAR_IDS.indices) {
            val star = holder.getView<AppCompatImageView>(STAR_IDS[i])
            ImageLoader2.loadCompatResource(
                star, if (starLevel >= i + 1) {
                    R.mipmap.ic_star
                } else {
                    R.mipmap.ic_star_gray
                }
            )
        }

        val tvIntoLocalShop = holder.getView<View>(R.id.tv_into)
        tvIntoLocalShop.setCheckLoginClickListener {
            // Position is read at click time, not bind time, since the row may have moved;
            // getOrNull falls back to the bound item when the position is -1 or out of range.
            val position = holder.layoutPosition
            listener?.clickItem(tvIntoLocalShop, position, data.getOrNull(position) ?: item)
        }

        val rlShop = holder.getView<View>(R.id.rl_shop)
        rlShop.setCheckLoginClickListener {
            val position = holder.layoutPosition
            listener?.clickItem(rlShop, position, data.getOrNull(position) ?: item)
        }

        val rv = holder.getView<RecyclerView>(R.id.rv)
        val productData = item.proList
        if (!productData.isNullOrEmpty()) {
            rv.visibility = View.VISIBLE
            // A new layout manager and child adapter are built on every bind, so the grid always
            // reflects this row's proList.
            rv.layoutManager = GridLayoutManager(rv.context, 4)
            val adapter = LocalShopProductAdapter()
            adapter.setList(productData)
            adapter.listener = object : RecyclerViewItemClickListener<ProductItemBean> {
                // Left empty; the product adapter's item click calls only the three-argument
                // overload.
                override fun clickItem(view: View, position: Int) {
                }

                override fun clickItem(v: View, position: Int, data: ProductItemBean) {
                    val index = holder.layoutPosition
                    // A layoutPosition of -1 means the holder is not laid out, so the product
                    // click is dropped rather than reported against a wrong shop.
                    if (index != -1) listener?.clickChildItem(v, index, position)
                }
            }
            rv.adapter = adapter
        } else {
            // Hidden when proList is null or empty.
            rv.visibility = View.GONE
        }
    }
}
