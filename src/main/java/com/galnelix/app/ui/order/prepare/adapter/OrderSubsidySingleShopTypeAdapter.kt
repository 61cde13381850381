/*
 * Binds each subsidy entry into a row with a tag beside a description, and switches to a second
 * description view when the two do not fit together. convert fills the texts and applies optional
 * theme colors. It then registers a one-shot global layout listener through isTwoViewsOverflow.
 * After layout, that listener compares the widths of the tag and the first description, margins
 * included, against the parent's inner width. The callback then picks which description view is
 * visible; both views hold the same text.
 */
package com.galnelix.app.ui.order.prepare.adapter

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemOrderSingleSubsidyShopTypeViewBinding
import com.galnelix.app.ui.order.prepare.bean.ProductSubsidy
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorApplier
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorProtocol
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorRole
import com.galnelix.app.ui.shop.cart.dialog.HuanxinSubsidyDetailDialog

class OrderSubsidySingleShopTypeAdapter(
    productSubsidyData: MutableList<ProductSubsidy>,
    private val colorProtocol: PrepareOrderColorProtocol? = null
) : BaseQuickAdapter<ProductSubsidy, BaseDataBindingHolder<ItemOrderSingleSubsidyShopTypeViewBinding>>(
    R.layout.item_order_single_subsidy_shop_type_view,
    productSubsidyData
) {
    private fun applyColorStyle(binding: ItemOrderSingleSubsidyShopTypeViewBinding) {
        // Without a protocol nothing is recolored, and the views keep the colors set in the
        // layout.
        val protocol = colorProtocol ?: return
        // The tag gets a rounded THEME_10 background (radius argument 4f) and THEME_05 text. Both
        // description views get TEXT_03, so switching between them does not change their look.
        PrepareOrderColorApplier.applyRoundBackground(
            binding.tvOrderSubsidyShopTag,
            PrepareOrderColorRole.THEME_10,
            protocol,
            4f
        )
        PrepareOrderColorApplier.applyText(
            binding.tvOrderSubsidyShopTag,
            PrepareOrderColorRole.THEME_05,
            protocol
        )
        PrepareOrderColorApplier.applyText(
            binding.tvOrderSubsidyShopInfo,
            PrepareOrderColorRole.TEXT_03,
            protocol
        )
        PrepareOrderColorApplier.applyText(
            binding.tvOrderSubsidyShopInfo2,
            PrepareOrderColorRole.TEXT_03,
            protocol
        )
    }

    /**
     * 获取 View 的左外边距 + 右外边距，布局参数须为 MarginLayoutParams
     */
    fun getMarginHorizontal(view: View): Int {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        return params.leftMargin + params.rightMargin
    }

    fun isTwoViewsOverflow(view1: View, view2: View, callback: HuanxinSubsidyDetailDialog.OverflowCallback) {
        // Arrays are used because the anonymous listener below writes into them after this method
        // has already returned.
        val widths = IntArray(2)// 只需要两个view 的宽度
        val parentWidth = IntArray(1)// 只需要一个父容器的宽度
        // 注册监听器，等待布局完成
        val view1VTO = view1.viewTreeObserver
        view1VTO.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 移除监听器，防止重复调用
                view1.viewTreeObserver.removeOnGlobalLayoutListener(this) // 这里需要移除view1的监听器，
//                该监听器只随着view1显示监听状态变化，此布局只作用于view1和view2的宽度，同理，以后关于某一个单独view的布局回调，只需要用该view的viewTreeObserver来反注册即可。
                widths[0] = view1.width + getMarginHorizontal(view1)
                // Example: a tag 120 wide with 8+8 margins counts as 136, and a description 200
                // wide with no margins counts as 200. In a parent 360 wide with 12+12 padding, 336
                // is available, and 336 >= 336 reports overflow, so an exact fit counts as
                // overflow.
                widths[1] = view2.width + getMarginHorizontal(view2)
                // 获取父容器的宽度
                val parent = view1.parent as? ViewGroup
                // If view1's parent is not a ViewGroup, the available width stays 0, so any pair
                // of widths reports overflow.
                if (parent != null) {
                    parentWidth[0] = parent.width - parent.paddingLeft - parent.paddingRight
                }
                // 计算总宽度和实际可用宽度

                val isOverflow = widths[0] + widths[1] >= parentWidth[0]
                // 返回判断结果
                callback.onResult(isOverflow)
            }
        })
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemOrderSingleSubsidyShopTypeViewBinding>,
        item: ProductSubsidy
    ) {
        // When the holder has no data binding, the row is left unbound.
        holder.dataBinding?.let { layoutBinding ->
            layoutBinding.tvOrderSubsidyShopTag.text = item.subsidyName ?: "平台补贴"
            layoutBinding.tvOrderSubsidyShopInfo.text = item.subsidyDesc ?: ""
            layoutBinding.tvOrderSubsidyShopInfo2.text = item.subsidyDesc ?: ""
            applyColorStyle(layoutBinding)
            // 是否超出行数 - 注册监听器
            isTwoViewsOverflow(layoutBinding.tvOrderSubsidyShopTag, layoutBinding.tvOrderSubsidyShopInfo, object : HuanxinSubsidyDetailDialog.OverflowCallback {
                override fun onResult(isOverflow: Boolean) {
                    // Overflow hides the inline description and shows the second one, and the
                    // reverse otherwise, so after each layout pass exactly one of them is visible.
                    if (isOverflow) {
                        layoutBinding.tvOrderSubsidyShopInfo.visibility = View.GONE
                        layoutBinding.tvOrderSubsidyShopInfo2.visibility = View.VISIBLE
                    }
                    else {
                        layoutBinding.tvOrderSubsidyShopInfo.visibility = View.VISIBLE
                        layoutBinding.tvOrderSubsidyShopInfo2.visibility = View.GONE
                    }
                }
            })
        }
    }

}
