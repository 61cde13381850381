/*
 * Lists city names as plain rows, marking the selected city with a different text colour and a
 * visible underline view. Rows are built from view binding in onCreateDefViewHolder and filled in
 * convert through the ViewHolder's binding.
 */
package com.galnelix.app.ui.mine.address.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.CityBean
import com.galnelix.app.databinding.ItemCityPickerSelCityBinding

class CityPickerSelCityListAdapter :
    BaseQuickAdapter<CityBean, BaseViewHolder>(0) {

    class ViewHolder(parent: ViewGroup, val binding: ItemCityPickerSelCityBinding) :
        BaseViewHolder(binding.root)


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ViewHolder(
            parent,
            ItemCityPickerSelCityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Both the colour and the line are set in both states, so a recycled row never keeps the
     * previous city's selection look.
     */
    override fun convert(holder: BaseViewHolder, item: CityBean) {
        (holder as? ViewHolder)?.run {
            binding.tvContent.run {
                text = item.regionName
                setTextColor(
                    if (item.isSelected) {
                        ContextCompat.getColor(context, R.color.color_FF2020)
                    } else {
                        ContextCompat.getColor(context, R.color.color_4C4F54)
                    }
                )
            }

            // isInvisible keeps the line's space when it is hidden, so rows keep the same height
            // whether they are selected or not.
            binding.viewLine.isInvisible = !item.isSelected
        }
    }
}
