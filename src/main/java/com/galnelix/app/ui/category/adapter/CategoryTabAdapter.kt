/*
 * Renders category tabs in which the first item uses a special layout and the rest use a normal
 * one, and both are styled by the same bindTab routine. The owner sets the list and the selected
 * index through submit. A click only reports the tab's current adapter position through
 * onTabClick, so the highlight changes only when the owner submits the new selection. A new list
 * instance redraws everything, while a moved selection redraws only the two affected rows.
 */
package com.galnelix.app.ui.category.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.galnelix.app.data.bean.ClassificationBean
import com.galnelix.app.databinding.ItemCategoryTabBinding
import com.galnelix.app.databinding.ItemCategoryTabSpecialBinding
import com.galnelix.app.setCheckLoginClickListener
import com.live.module.core.R
import com.galnelix.app.R as AppR

/**
 * 分类 Tab 适配器。
 *
 * @param onTabClick Tab 被点击时的回调，参数为列表下标（ADAPTER_POSITION）
 */
class CategoryTabAdapter(
    private val onTabClick: (Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<ClassificationBean> = emptyList()
    /**
     * This is an index into items, and a value outside the list leaves no tab highlighted.
     */
    private var selectedPosition: Int = 0

    /**
     * 提交新的 Tab 列表与当前选中下标。
     */
    fun submit(list: List<ClassificationBean>, selected: Int) {
        val oldPosition = selectedPosition
        val selectedChanged = selectedPosition != selected
        // A new list object, even one with equal content, triggers a full refresh, because the old
        // positions no longer apply.
        val listChanged = items !== list
        items = list
        selectedPosition = selected
        if (listChanged) {
            notifyDataSetChanged()
        } else if (selectedChanged) {
            // 仅选中态变化时，仅刷新“旧选中项”和“新选中项”
            if (oldPosition in list.indices) {
                notifyItemChanged(oldPosition)
            }
            // Both bounds checks skip indices outside the list; for example, a selection of -1
            // notifies only the old row.
            if (selected in items.indices) {
                notifyItemChanged(selected)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The view type depends only on position, so whichever item comes first gets the special
        // layout.
        return if (position == 0) VIEW_TYPE_SPECIAL else VIEW_TYPE_NORMAL
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_SPECIAL) {
            val binding = ItemCategoryTabSpecialBinding.inflate(inflater, parent, false)
            SpecialVH(binding)
        } else {
            val binding = ItemCategoryTabBinding.inflate(inflater, parent, false)
            VH(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val isSelected = position == selectedPosition
        // Both holder types expose clTab, vIndicator and tvTitle, so one bindTab call can style
        // either type; an unknown holder returns early and gets no click listener.
        when (holder) {
            is VH -> {
                bindTab(
                    item = item,
                    isSelected = isSelected,
                    root = holder.binding.clTab,
                    indicator = holder.binding.vIndicator,
                    title = holder.binding.tvTitle,
                )
            }

            is SpecialVH -> {
                bindTab(
                    item = item,
                    isSelected = isSelected,
                    root = holder.binding.clTab,
                    indicator = holder.binding.vIndicator,
                    title = holder.binding.tvTitle,
                )
            }

            else -> return
        }
        holder.itemView.setCheckLoginClickListener {
            // The position is read at click time, so it stays correct after items move.
            // NO_POSITION, which is reported while a row is being removed or awaiting layout, is
            // ignored.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                onTabClick(pos)
            }
        }
    }

    /**
     * 绑定 Tab 文本、选中指示与字号/颜色。
     */
    private fun bindTab(
        item: ClassificationBean,
        isSelected: Boolean,
        root: View,
        indicator: View,
        title: TextView,
    ) {
        // INVISIBLE rather than GONE keeps the indicator's space in the layout when the tab is
        // unselected.
        indicator.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        title.text = item.name
        root.isSelected = isSelected
        title.setTextColor(
            ContextCompat.getColor(
                root.context,
                if (isSelected) R.color.color_FF0000 else AppR.color.color_7C8087,
            ),
        )
        // getDimension returns pixels while the float textSize setter takes sp, so the division
        // converts the value; for example, 32px at a scaled density of 2 becomes 16sp.
        title.textSize = root.resources.getDimension(
            if (isSelected) {
                AppR.dimen.category_tab_text_selected
            } else {
                AppR.dimen.category_tab_text_normal
            },
        ) / root.resources.displayMetrics.scaledDensity
    }

    /**
     * 分类 Tab 项的 ViewHolder。
     *
     * @param binding 分类 Tab ViewBinding
     */
    class VH(val binding: ItemCategoryTabBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * 特殊 Tab 项的 ViewHolder。
     *
     * @param binding 特殊 Tab ViewBinding
     */
    class SpecialVH(val binding: ItemCategoryTabSpecialBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val VIEW_TYPE_NORMAL = 0
        private const val VIEW_TYPE_SPECIAL = 1
    }
}
