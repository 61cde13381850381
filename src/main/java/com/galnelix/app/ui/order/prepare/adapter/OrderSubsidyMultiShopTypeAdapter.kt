/*
 * Binds each product subsidy row. The subsidy name and description fill a tag and two description
 * views, colors come from an optional color protocol, and a comma-separated picture string feeds a
 * nested horizontal image list. After the next layout pass, a one-shot global layout listener
 * checks whether the tag and the first description, margins included, fill the parent's content
 * width. If they do, the callback shows the second description instead of the first. Snap helpers
 * are cached per adapter position, so a rebound position reuses its own helper and detaches any
 * other helper left on a recycled list.
 */
package com.galnelix.app.ui.order.prepare.adapter

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemOrderMultiSubsidyShopTypeViewBinding
import com.galnelix.app.ui.order.prepare.bean.OverflowCallback
import com.galnelix.app.ui.order.prepare.bean.ProductSubsidy
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorApplier
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorProtocol
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorRole

/**
 * Description: 订单中各类型商品补贴
 */

class OrderSubsidyMultiShopTypeAdapter(productSubsidyData: List<ProductSubsidy>, val colorProtocol: PrepareOrderColorProtocol? = null) :
    BaseQuickAdapter<ProductSubsidy, BaseDataBindingHolder<ItemOrderMultiSubsidyShopTypeViewBinding>>(R.layout.item_order_multi_subsidy_shop_type_view, productSubsidyData.toMutableList())  {

    /**
     * When no protocol was passed this returns at once, so the views keep their layout colors.
     * Otherwise the tag gets a rounded THEME_10 background with radius 4f and THEME_05 text, and
     * both descriptions get TEXT_03.
     */
    private fun applyColorStyle(binding: ItemOrderMultiSubsidyShopTypeViewBinding) {
        val protocol = colorProtocol ?: return
        PrepareOrderColorApplier.applyRoundBackground(
            binding.tvOrderSubsidyShopTag,
            PrepareOrderColorRole.THEME_10,
            protocol,
            4f
        )
        PrepareOrderColorApplier.applyText(binding.tvOrderSubsidyShopTag, PrepareOrderColorRole.THEME_05, protocol)
        PrepareOrderColorApplier.applyText(binding.tvOrderSubsidyShopInfo, PrepareOrderColorRole.TEXT_03, protocol)
        PrepareOrderColorApplier.applyText(binding.tvOrderSubsidyShopInfo2, PrepareOrderColorRole.TEXT_03, protocol)
    }
    /**
     * Holds one LinearSnapHelper per absoluteAdapterPosition, created the first time that position
     * binds an image list and reused after that.
     */
    private val snapHelperCache = mutableMapOf<Int, LinearSnapHelper>()

    override fun convert(holder: BaseDataBindingHolder<ItemOrderMultiSubsidyShopTypeViewBinding>, item: ProductSubsidy) {
        holder.dataBinding?.let { binding ->
            binding.tvOrderSubsidyShopTag.text =item.subsidyName?:"平台补贴"
            binding.tvOrderSubsidyShopInfo.text = item.subsidyDesc?:""
            binding.tvOrderSubsidyShopInfo2.text = item.subsidyDesc?:""

            // Apply color protocol styling
            applyColorStyle(binding)

            // The result arrives after convert returns, once layout has run. Exactly one of the
            // two description views then ends up visible.
            isTwoViewsOverflow(binding.tvOrderSubsidyShopTag, binding.tvOrderSubsidyShopInfo, object : OverflowCallback{
                override fun onResult(overflow: Boolean) {
                    if (overflow) {
                        binding.tvOrderSubsidyShopInfo.visibility = View.GONE
                        binding.tvOrderSubsidyShopInfo2.visibility = View.VISIBLE
                    } else {
                        binding.tvOrderSubsidyShopInfo.visibility = View.VISIBLE
                        binding.tvOrderSubsidyShopInfo2.visibility = View.GONE
                    }
                }

            })
            // A null or empty picture string hides the image list. Otherwise the string is split
            // on commas, which keeps empty pieces, so "a,,b" yields three entries.
            item.productPictures?.let {
                if (it.isEmpty()) {
                    binding.rvOrderSubsidyShopImg.visibility = View.GONE
                } else {
                    binding.rvOrderSubsidyShopImg.visibility = View.VISIBLE
                    val imgList = item.productPictures!!.split(",")
                    initImageView(binding, imgList, holder.absoluteAdapterPosition)
                }
            }?:run {
                binding.rvOrderSubsidyShopImg.visibility = View.GONE
            }
        }
    }

    /**
     * Expects the view's layout params to be MarginLayoutParams; the cast throws otherwise.
     */
    private fun getMarginHorizontal(view: View): Int {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        return layoutParams.leftMargin + layoutParams.rightMargin
    }

    /**
     * Each bind builds a fresh image adapter and horizontal LinearLayoutManager, but takes the
     * snap helper from the per-position cache.
     */
    fun initImageView(binding: ItemOrderMultiSubsidyShopTypeViewBinding, item: List<String>, position: Int) {
        val adapter = OrderSubsidyShopImageAdapter(item.toMutableList())
        val snapHelper = snapHelperCache.getOrPut(position) { LinearSnapHelper() }
        binding.rvOrderSubsidyShopImg.layoutManager = LinearLayoutManager(binding.rvOrderSubsidyShopImg.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvOrderSubsidyShopImg.adapter = adapter
        (binding.rvOrderSubsidyShopImg.onFlingListener as? LinearSnapHelper)?.takeIf { it !== snapHelper }?.attachToRecyclerView(null)
        snapHelper.attachToRecyclerView(binding.rvOrderSubsidyShopImg)

        // Here the inner position is the tapped image's index in the nested list, not the row
        // position. The scroll is posted so it runs after the current click handling.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (R.id.iv_order_shop_subsidy_img == view.id) {
                binding.rvOrderSubsidyShopImg.post {
                    binding.rvOrderSubsidyShopImg.smoothScrollToPosition(position)
                }
            }
        }
    }

    // Once laid out, reports whether both views with their margins fill the parent's content width.
    fun isTwoViewsOverflow(
        view1: View,
        view2: View,
        callback: OverflowCallback
    ) {
        val viewWidths = IntArray(2)
        val parentWidth = IntArray(1)
        val list = view1.getViewTreeObserver()
        list.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so each convert measures once
                // even though every bind adds a new listener.
                view1.viewTreeObserver.removeOnGlobalLayoutListener(this)
                viewWidths[0] = view1.width + getMarginHorizontal(view1)
                viewWidths[1] = view2.width + getMarginHorizontal(view2)
                val parent: ViewParent = view1.getParent()
                if (parent is ViewGroup) {
                    // Padding is excluded from the parent width. If the parent is not a ViewGroup,
                    // the width stays 0 and the check reports overflow.
                    parentWidth[0] = parent.width - parent.paddingLeft - parent.paddingRight
                }

                // Example: a tag of 120 and a description of 200, margins included, against a
                // content width of 300 gives 320 >= 300, so overflow is true. Equal widths also
                // count as overflow.
                callback.onResult( viewWidths[0] + viewWidths[1] >= parentWidth[0])
            }
        })
    }
}
