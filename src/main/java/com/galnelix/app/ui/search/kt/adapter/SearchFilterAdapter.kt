/*
 * Shows a list of brand chips for filtering, each rendered as selected or unselected from its
 * model's selected flag. Rows are inflated through view binding rather than a layout id, which is
 * why 0 is passed to the base class. submitBrands replaces the list only when its contents
 * actually differ. Taps are passed back to the caller, which is expected to submit an updated list
 * that carries the new selection.
 */
package com.galnelix.app.ui.search.kt.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemSearchFilterBrandBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.search.kt.model.SearchBrandUiModel

/**
 * 品牌筛选框
 */
class SearchFilterAdapter(private val onBrandClick: (SearchBrandUiModel) -> Unit) :
    BaseQuickAdapter<SearchBrandUiModel, BaseViewHolder>(0) {
    class ViewHolder(parent: ViewGroup, val binding: ItemSearchFilterBrandBinding) :
        BaseViewHolder(binding.root)

    /**
     * Switches the background, the check-mark visibility and the text colour together, so a
     * recycled row never keeps the state of its previous item.
     */
    private fun setCheck(holder: ViewHolder, select: Boolean) {
        if (select) {
            holder.binding.apply {
                groupContent.setBackgroundResource(R.drawable.bg_ffeeee_r6)
                viewCheck.visibility = View.VISIBLE
                tvContent.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.live.module.core.R.color.color_FF0000
                    )
                )
            }
        } else {
            holder.binding.apply {
                groupContent.setBackgroundResource(R.drawable.bg_f4f8fb_r6)
                viewCheck.visibility = View.GONE
                tvContent.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_222222
                    )
                )
            }
        }
    }

    /**
     * Overridden so every row is a ViewHolder carrying its binding; convert ignores any other
     * holder type.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemSearchFilterBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(parent, binding)
    }

    /**
     * Compares the lists by size first, then element by element using equals, and calls setList on
     * the first difference. For example, lists [A, B] and [A, B'] rebind everything, while an
     * equal list causes no refresh at all.
     */
    fun submitBrands(brands: List<SearchBrandUiModel>) {
        if (data.size != brands.size) {
            setList(brands)
            return
        }
        for (idx in data.indices) {
            if (data[idx] != brands[idx]) {
                setList(brands)
                return
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: SearchBrandUiModel) {
        if (holder is ViewHolder) {
            setCheck(holder, item.selected)
            holder.binding.tvContent.text = item.name
            // The listener is set again on every bind so that a recycled row reports the item it
            // currently shows.
            holder.binding.groupContent.setCheckLoginClickListener {
                onBrandClick(item)
            }
        }
    }
}
