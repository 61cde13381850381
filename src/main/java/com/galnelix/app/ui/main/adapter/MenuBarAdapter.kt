/*
 * Shows a fixed menu of up to seven entries, each with an icon, a label and an optional count
 * badge, and reports taps as a MenuBarType parsed from the label. initData, or setHideData which
 * forwards to it, builds the entries from two parallel arrays, skips labels in the hide list,
 * gives the badge count only to the 国补订单 entry and replaces the adapter's list. convert binds each
 * entry and its click handler; the handler is read at click time, so it can be set before or after
 * the list.
 */
package com.galnelix.app.ui.main.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemMenuBarBinding
import com.galnelix.app.ui.main.data.MenuBarData

/**
 * 个人中心菜单栏适配器
 */
class MenuBarAdapter : BaseQuickAdapter<MenuBarData, BaseDataBindingHolder<ItemMenuBarBinding>>(
    R.layout.item_menu_bar
) {
    /**
     * Null until setOnMenuBarClickListener is called; taps before then do nothing.
     */
    private var onMenuBarClick: ((MenuBarType, MenuBarData) -> Unit)? = null

    /**
     * Replaces the list as given, with no hiding or badge handling.
     */
    fun setData(data: ArrayList<MenuBarData>) {
        setList(data)
    }

    /**
     * 按名称隐藏对应菜单项
     */
    @JvmOverloads
    fun setHideData(hideList: ArrayList<String>, integer: Int? = 0) {
        // integer defaults to 0, so Java callers passing only the list get no badge.
        initData(hideList, integer)
    }



    override fun convert(holder: BaseDataBindingHolder<ItemMenuBarBinding>, item: MenuBarData) {
        holder.apply {
            val binding = dataBinding
            // Without a binding the views stay unbound, but the click listener below is still set.
            if (binding != null) {
                binding.ivMenuBar.setImageResource(item.iconResId)
                binding.tvMenuBar.text = item.barName

                // A null badge counts as 0; any value of 0 or less hides the badge with INVISIBLE,
                // which keeps its layout space, e.g. badgeNum=-2 shows nothing.
                val badgeCount = item.badgeNum ?: 0
                if (badgeCount > 0) {
                    binding.tvBadge.visibility = View.VISIBLE
                    binding.tvBadge.text = badgeCount.toString()
                } else {
                    binding.tvBadge.visibility = View.INVISIBLE
                }
            }

            // The type is parsed from barName on each click; a label outside the seven known names
            // yields UNKNOWN.
            itemView.setOnClickListener {
                onMenuBarClick?.invoke(parseType(item.barName), item)
            }
        }
    }

    /**
     * 构建菜单项：[list] 中的名称对应的项被隐藏，[integer] 为国补订单的角标数
     */
    @JvmOverloads
    fun initData(list: ArrayList<String>? = null, integer: Int? = 0) {
        // iconArray and nameArray are parallel: the icon at index i belongs to the name at index
        // i, so both must change together and keep equal length.
        val iconArray = arrayOf(
            R.mipmap.ic_mine_address_manage_new,        // 地址管理
            R.mipmap.ic_mine_distribution_promotion_new, // 补贴推广
            R.mipmap.ic_mine_points_center_new,         // 余额中心
            R.mipmap.ic_mine_invoice_management_new,    // 发票管理
            R.mipmap.ic_mine_merchant_write_off,        // 商户核销
            R.mipmap.ic_mine_merchants_settled_new,     // 商家入驻
            R.mipmap.ic_mine_national_subsidy           // 国补订单
        )

        val nameArray = arrayOf(
            "地址管理",
            "补贴推广",
            "余额中心",
            "发票管理",
            "商户核销",
            "商家入驻",
            "国补订单"
        )
        // Names are trimmed and blanks dropped; a null list gives an empty set that hides nothing,
        // e.g. [" 发票管理 ", ""] hides only 发票管理.
        val hideSet = list
            ?.asSequence()
            ?.map { it.trim() }
            ?.filter { it.isNotEmpty() }
            ?.toSet()
            .orEmpty()

        val data = ArrayList<MenuBarData>()
        // nameIndex advances before the hide check, so a skipped entry still consumes its name and
        // later icons stay paired with the right names.
        var nameIndex = 0
        iconArray.forEach { iconResId ->
            val barName = nameArray[nameIndex++]
            // 隐藏项命中时直接跳过
            if (barName in hideSet) {
                return@forEach
            }
            // Only 国补订单 takes integer, which may be null; every other entry gets 0.
            data.add(
                MenuBarData(
                    iconResId = iconResId,
                    barName = barName,
                    badgeNum = if (barName == "国补订单") integer else 0
                )
            )
        }
        // Replaces the whole list, so a later call with a different hide list restores entries
        // hidden before.
        setList(data)
    }

    fun setOnMenuBarClickListener(listener: (MenuBarType, MenuBarData) -> Unit) {
        onMenuBarClick = listener
    }

    /**
     * These labels must match nameArray exactly; renaming one there but not here makes its taps
     * report UNKNOWN.
     */
    private fun parseType(text: String): MenuBarType {
        return when (text) {
            "地址管理" -> MenuBarType.ADDRESS_MANAGE
            "补贴推广" -> MenuBarType.DISTRIBUTION_PROMOTION
            "余额中心" -> MenuBarType.POINTS_CENTER
            "发票管理" -> MenuBarType.INVOICE_MANAGEMENT
            "商户核销" -> MenuBarType.MERCHANT_WRITE_OFF
            "商家入驻" -> MenuBarType.MERCHANT_SETTLED
            "国补订单" -> MenuBarType.NATIONAL_SUBSIDY_COLLECT
            else -> MenuBarType.UNKNOWN
        }
    }

    enum class MenuBarType {
        ADDRESS_MANAGE,
        DISTRIBUTION_PROMOTION,
        POINTS_CENTER,
        INVOICE_MANAGEMENT,
        MERCHANT_WRITE_OFF,
        MERCHANT_SETTLED,
        NATIONAL_SUBSIDY_COLLECT,
        UNKNOWN
    }

}
