/*
 * Shows common addresses as tappable tags in a RecyclerView, drawing each from a
 * CommonAddressBean. It is a ListAdapter, so callers submit whole lists and DIFF_CALLBACK decides
 * which rows are inserted, removed or rebound. Each bind sets the text, the colours for the
 * selected or unselected state, the line limit and an optional location icon. A tap passes the
 * bound bean to the onTagClickListener given to the constructor.
 */
package com.galnelix.app.ui.mine.address.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemCityPickerCommonTagKtBinding
import com.galnelix.app.ui.mine.address.CommonAddressBean
import com.galnelix.app.dp
import com.galnelix.app.setCheckLoginClickListener

class CommonAddressTagAdapter(
    private val onTagClickListener: (CommonAddressBean) -> Unit
) : ListAdapter<CommonAddressBean, CommonAddressTagAdapter.TagViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows count as the same item only when province id, city id and default flag all match,
         * so a change to any of these replaces the row instead of updating it in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CommonAddressBean>() {
            override fun areItemsTheSame(oldItem: CommonAddressBean, newItem: CommonAddressBean): Boolean {
                return oldItem.provinceId == newItem.provinceId &&
                    oldItem.cityId == newItem.cityId &&
                    oldItem.isDefault == newItem.isDefault
            }

            override fun areContentsTheSame(oldItem: CommonAddressBean, newItem: CommonAddressBean): Boolean {
                // Uses the bean's equals, so a matching row is rebound whenever equals reports any
                // difference.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val binding = ItemCityPickerCommonTagKtBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class TagViewHolder(private val binding: ItemCityPickerCommonTagKtBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(address: CommonAddressBean) {
            val cxt = binding.root.context

            binding.tvName.apply {
                // Falls back to the province name when city is null, as for a province-level
                // entry.
                text = address.city ?: address.province
                if (address.isSelected) {
                    setTextColor(ContextCompat.getColor(cxt, R.color.color_FF0000))
                    binding.viewContent.setBackgroundResource(R.drawable.bg_ffeeee_r6)
                } else {
                    setTextColor(ContextCompat.getColor(cxt, R.color.color_222222))
                    binding.viewContent.setBackgroundResource(R.drawable.bg_f4f8fb_r6)
                }

                // The location tag keeps to one line, while other tags may wrap to two.
                if (address.isLocationCity) {
                    maxLines = 1
                } else {
                    maxLines = 2
                }

                // 图标
                val icon = when {
                    !address.isLocationCity -> 0
                    address.isSelected -> R.mipmap.icon_location_red
                    else -> R.mipmap.icon_location_black
                }
                if (icon != 0) {
                    // setCompoundDrawables uses the drawable's own bounds, so it is sized to 14dp
                    // square first; if getDrawable returns null, the left drawable is set to null.
                    ContextCompat.getDrawable(cxt, icon)?.apply {
                        setBounds(0, 0, 14f.dp, 14f.dp)
                    }.also {
                        setCompoundDrawables(it, null, null, null)
                    }
                    compoundDrawablePadding = 4f.dp
                } else {
                    // Recycled holders may come from a location tag, so the icon must be cleared
                    // explicitly here.
                    setCompoundDrawables(null, null, null, null)
                }
            }

            binding.root.apply {
                // The listener is set again on every bind so it captures this row's address, not
                // one from an earlier binding of the recycled holder.
                setCheckLoginClickListener {
                    onTagClickListener(address)
                }
            }
        }
    }
}
