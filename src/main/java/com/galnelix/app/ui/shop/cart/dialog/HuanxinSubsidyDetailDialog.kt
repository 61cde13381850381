/*
 * Shows a bottom-sheet summary of the selected cart products and the subsidies in a cart price
 * result. onCreate fills a collapsible 4-column thumbnail grid, then the total, subsidy and
 * final-pay figures, then a collapsible list of subsidy rows. Each subsidy row nests a list of
 * store subsidy boxes, and each box nests a horizontal strip of thumbnails. Nested adapters are
 * stored in their RecyclerView's tag, so a recycled row reuses the adapter it already has. Both
 * row adapters call isTwoViewsOverflow, which waits for the next layout pass and then picks how
 * the row lays out its name and tag text.
 */
package com.galnelix.app.ui.shop.cart.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.ShopCartMerProdSubsidyBean
import com.galnelix.app.data.bean.ShopCartPriceResultBean
import com.galnelix.app.data.bean.ShopCartSubsidyBean
import com.galnelix.app.ui.shop.cart.bean.ShopCartItemBean
import com.galnelix.app.utils.GridLayoutSpacingItemDecoration
import com.galnelix.app.widget.price.AppCompatPriceView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import java.util.Locale

class HuanxinSubsidyDetailDialog(
    context: Context,
    private val selectedProducts: List<ShopCartItemBean>,
    private val priceResult: ShopCartPriceResultBean?
) : BottomPopupView(context) {

    /**
     * The result arrives later, from a global layout callback, not during the call that registers
     * it.
     */
    interface OverflowCallback {
        fun onResult(overflow: Boolean)
    }

    companion object {
        /**
         * Wraps a new dialog in an XPopup builder and shows it at once; each call builds a fresh
         * dialog from the given list and price result.
         */
        fun show(context: Context, selectedProducts: List<ShopCartItemBean>, priceResult: ShopCartPriceResultBean?) {
            XPopup.Builder(context)
                .asCustom(HuanxinSubsidyDetailDialog(context, selectedProducts, priceResult))
                .show()
        }
    }

    /**
     * Requires MarginLayoutParams on the view; any other layout params type makes the cast throw
     * ClassCastException.
     */
    private fun getMarginHorizontal(view: View): Int {
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        return lp.leftMargin + lp.rightMargin
    }

    // 布局完成后判断两个视图（含左右外边距）的总宽度是否占满 view1 父容器的可用宽度
    fun isTwoViewsOverflow(view1: View, view2: View, callback: OverflowCallback) {
        (view1.tag as? android.view.ViewTreeObserver.OnGlobalLayoutListener)?.let {
            // A recycled view may still have a listener pending from an earlier bind, kept in its
            // tag, so that listener is removed first and only the latest request reports a result.
            view1.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        val listener = object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener runs once: it unregisters itself and clears the tag on the first
                // layout pass.
                view1.viewTreeObserver.removeOnGlobalLayoutListener(this)
                view1.tag = null
                val tvWidth = view1.width + getMarginHorizontal(view1)
                val tagWidth = view2.width + getMarginHorizontal(view2)
                val parent = view1.parent as? ViewGroup
                // Example: with a parent 300px wide and 16px padding on each side, total is 268.
                // With view1 at 200px plus 8px of margins and view2 at 60px, the sum is 268, which
                // is at least 268, so overflow is true. With no ViewGroup parent, total is 0 and a
                // non-negative sum always reports overflow.
                val total = parent?.let { it.width - it.paddingLeft - it.paddingRight } ?: 0
                callback.onResult(tvWidth + tagWidth >= total)
            }
        }
        view1.tag = listener
        view1.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun getImplLayoutId(): Int = R.layout.huanxin_dialog_subsidy_detail

    override fun getMaxHeight(): Int {
        // Caps the sheet at 85% of the screen height, so a 2000px screen allows at most 1700px.
        return (XPopupUtils.getScreenHeight(context) * 0.85).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }

        val rvProducts: RecyclerView = findViewById(R.id.rv_products)
        val toggleProducts: View = findViewById(R.id.ll_toggle_products)
        val arrowProducts: ImageView = findViewById(R.id.iv_arrow_products)
        val tvSelectedCount: TextView = findViewById(R.id.tv_selected_count)
        tvSelectedCount.text = "已选${selectedProducts.size}件商品"
        val adapterPreview = PreviewAdapter()
        rvProducts.layoutManager = GridLayoutManager(context, 4)
        rvProducts.adapter = adapterPreview
        rvProducts.addItemDecoration(
            GridLayoutSpacingItemDecoration(4, SizeUtils.dp2px(12f), false)
        )
        adapterPreview.setList(selectedProducts)
        toggleProducts.setOnClickListener {
            // Flips the grid's visibility, then rotates the arrow to match: 0° when expanded and
            // 180° when collapsed.
            rvProducts.visibility = if (rvProducts.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            arrowProducts.animate().rotation(if (rvProducts.visibility == View.VISIBLE) 0f else 180f).setDuration(200).start()
        }
        // Four or fewer products fit in one row of the 4-column grid, so the collapse toggle only
        // appears from 5 products on.
        if (selectedProducts.size < 5){
            toggleProducts.visibility = View.GONE
        } else {
            toggleProducts.visibility = View.VISIBLE
        }

        // When priceResult or a field is null, the figure shows as 0.
        findViewById<TextView>(R.id.tv_total_price_val).text = "¥${priceResult?.proTotalPrice ?: "0"}"
        findViewById<TextView>(R.id.tv_total_subsidy_val).text = "¥${priceResult?.totalSubsidyPrice ?: "0"}"
        findViewById<AppCompatPriceView>(R.id.tv_final_pay).setPrice(priceResult?.totalPrice ?: "0")

        val recyclerView: RecyclerView = findViewById(R.id.rv_subsidies)
        val toggleSubsidies: View = findViewById(R.id.rl_toggle_subsidies)
        val arrowSubsidies: ImageView = findViewById(R.id.iv_arrow_subsidies)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val mainAdapter = MainSubsidyAdapter()
        recyclerView.adapter = mainAdapter
        val subsidies = priceResult?.cartSubsidyResponse ?: emptyList()
        // A null or non-numeric totalSubsidyPrice becomes 0.0, which hides the subsidy list below.
        val merSubsidyMoney: Double = priceResult?.totalSubsidyPrice?.toDoubleOrNull() ?: 0.0
        mainAdapter.setList(subsidies)

        // Subsidy rows show only when there are rows and the total subsidy is above zero. A total
        // of "0.00" therefore hides the list and arrow, and the toggle click then does nothing.
        val hasSubsidies = subsidies.isNotEmpty() && merSubsidyMoney > 0
        arrowSubsidies.visibility = if (hasSubsidies) View.VISIBLE else View.GONE
        recyclerView.visibility = if (hasSubsidies) View.VISIBLE else View.GONE
        arrowSubsidies.rotation = if (recyclerView.visibility == View.VISIBLE) 0f else 180f
        toggleSubsidies.setOnClickListener {
            if (!hasSubsidies) return@setOnClickListener
            recyclerView.visibility = if (recyclerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            arrowSubsidies.animate().rotation(if (recyclerView.visibility == View.VISIBLE) 0f else 180f).setDuration(200).start()
        }
    }

    /**
     * Binds only the product image into each grid cell; Coil loads it asynchronously into the
     * ImageView.
     */
    class PreviewAdapter : BaseQuickAdapter<ShopCartItemBean, BaseViewHolder>(R.layout.huanxin_item_subsidy_product_preview) {
        override fun convert(holder: BaseViewHolder, item: ShopCartItemBean) {
            val imageView: ImageView = holder.getView(R.id.iv_product)
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context).data(item.image).target(imageView).build()
            )
        }
    }

    /**
     * Declared inner so it can call isTwoViewsOverflow and read selectedProducts of the enclosing
     * dialog.
     */
    inner class MainSubsidyAdapter : BaseQuickAdapter<ShopCartSubsidyBean, BaseViewHolder>(R.layout.huanxin_item_subsidy_main_row) {
        override fun convert(holder: BaseViewHolder, item: ShopCartSubsidyBean) {
            val tvName: TextView = holder.getView(R.id.tv_name)
            tvName.text = item.name
            val logo = item.subsidyLogo
            if (logo.isNullOrEmpty()) {
                holder.setGone(R.id.iv_tag, true)
            } else {
                holder.setVisible(R.id.iv_tag, true)
            }
            val ivTag: ImageView = holder.getView(R.id.iv_tag)
            Coil.imageLoader(ivTag.context).enqueue(
                ImageRequest.Builder(ivTag.context).data(logo).target(ivTag).build()
            )
            holder.setText(R.id.tv_value_tag, item.subsidyDesc)
            // Formats the amount with two decimals, so 12.5 shows as "¥12.50".
            holder.setText(R.id.tv_value, "¥${"%.2f".format(Locale.CHINA, item.merSubsidyMoney)}")

            val ivTagView: View = holder.getView(R.id.iv_tag)
            // Resets the name to wrap_content before measuring, so the check sees the name's
            // natural width rather than the weighted width left from an earlier bind of this
            // recycled row.
            tvName.layoutParams = LinearLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            )
            isTwoViewsOverflow(tvName, ivTagView, object : OverflowCallback {
                override fun onResult(overflow: Boolean) {
                    // On overflow, the name takes only the width left beside the tag, wraps to two
                    // lines and ends with an ellipsis. The requestLayout call goes to the popup
                    // itself, because the adapter is an inner class.
                    if (overflow) {
                        val lp = LinearLayout.LayoutParams(0, android.view.ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            weight = 1f
                        }
                        tvName.layoutParams = lp
                        tvName.maxLines = 2
                        tvName.ellipsize = android.text.TextUtils.TruncateAt.END
                        requestLayout()
                    } else {
                        val lp = LinearLayout.LayoutParams(
                            android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        tvName.layoutParams = lp
                    }
                }
            })

            val recyclerView: RecyclerView = holder.getView(R.id.rv_store_details)
            // Creates the store adapter once per RecyclerView and keeps it in the tag, so later
            // binds only replace its list.
            val adapter = recyclerView.tag as? StoreBoxAdapter ?: StoreBoxAdapter().also {
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = it
                recyclerView.tag = it
            }
            val merSubsidies = item.cartMerProdSubsidy
            // 没有店铺补贴明细或只选了1件商品时，不展示下部的补贴明细
            if (merSubsidies.isNullOrEmpty() || selectedProducts.size == 1) {
                recyclerView.visibility = View.GONE
            } else {
                recyclerView.visibility = View.VISIBLE
                adapter.setList(merSubsidies ?: emptyList())
            }
        }
    }

    /**
     * Declared inner so it can call isTwoViewsOverflow and use the dialog's context for the
     * thumbnail layout manager.
     */
    inner class StoreBoxAdapter : BaseQuickAdapter<ShopCartMerProdSubsidyBean, BaseViewHolder>(R.layout.huanxin_item_subsidy_store_box) {
        override fun convert(holder: BaseViewHolder, item: ShopCartMerProdSubsidyBean) {
            val tvDesc: TextView = holder.getView(R.id.tv_subsidy_desc)
            val tvName: TextView = holder.getView(R.id.tv_subsidy_name)
            val tvDescBottom: TextView = holder.getView(R.id.tv_subsidy_desc_bottom)

            tvName.text = item.subsidyName
            tvDesc.text = item.subsidyDesc
            tvDescBottom.text = item.subsidyDesc

            // Makes the inline description visible before measuring; a recycled box may have
            // hidden it, and a gone view measures 0 wide. Overflow then moves the text to the copy
            // below the name.
            tvDesc.visibility = View.VISIBLE
            isTwoViewsOverflow(tvDesc, tvName, object : OverflowCallback {
                override fun onResult(overflow: Boolean) {
                    if (overflow) {
                        tvDesc.visibility = View.GONE
                        tvDescBottom.visibility = View.VISIBLE
                    } else {
                        tvDesc.visibility = View.VISIBLE
                        tvDescBottom.visibility = View.GONE
                    }
                }
            })

            val recyclerView: RecyclerView = holder.getView(R.id.rv_thumbs)
            // Creates the thumbnail adapter once per strip and keeps it in the tag, as with the
            // store list.
            val adapter = recyclerView.tag as? BaseQuickAdapter<String, BaseViewHolder> ?:
                object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.huanxin_item_subsidy_small_product) {
                    override fun convert(holder: BaseViewHolder, item: String) {
                        val iv: ImageView = holder.getView(R.id.iv_thumb)
                        Coil.imageLoader(iv.context).enqueue(
                            ImageRequest.Builder(iv.context).data(item).target(iv).build()
                        )
                    }
                }.also {
                    recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    recyclerView.adapter = it
                    recyclerView.tag = it
                }
            // A null picture list clears the strip, so no thumbnails remain from a recycled box.
            adapter.setList(item.pictures ?: emptyList())
        }
    }
}
