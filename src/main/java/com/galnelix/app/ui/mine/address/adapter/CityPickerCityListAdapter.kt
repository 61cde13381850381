/*
 * Shows one mixed list for choosing a city: groups of common addresses, drawn as a grid of tags,
 * and single city rows with an initial-letter tag. setNewInstance copies the given items into
 * dataList. getItemViewType chooses a row type from each item's class, and onBindViewHolder binds
 * a row only when the item matches its holder. Taps are passed out through onCityClickListener and
 * onCommonAddressClickListener, which the caller sets.
 */
package com.galnelix.app.ui.mine.address.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.live.module.core.utils.ToastUtils2
import com.galnelix.app.R
import com.galnelix.app.data.bean.CityBean
import com.galnelix.app.databinding.ItemCityPickerCityBinding
import com.galnelix.app.databinding.ItemCityPickerCommonGroupBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.mine.address.CommonAddressBean
import com.galnelix.app.ui.mine.address.CommonAddressGroupBean

class CityPickerCityListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View type ids. Any item that is not a CommonAddressGroupBean falls back to TYPE_CITY.
         */
        private const val TYPE_COMMON_ADDRESS = 0
        private const val TYPE_CITY = 1

        /**
         * Number of columns in each common-address tag grid.
         */
        private const val TAG_SPAN_COUNT = 4
    }

    var onCityClickListener: ((CityBean) -> Unit)? = null
    var onCommonAddressClickListener: ((CommonAddressBean) -> Unit)? = null

    /**
     * Holds both CommonAddressGroupBean and CityBean items, so each read must check the type.
     */
    private var dataList = mutableListOf<Any>()

    override fun getItemCount() = dataList.size

    /**
     * Returns null instead of throwing when the index is out of range. CityViewHolder relies on
     * this to look at position - 1 for the first row.
     */
    fun getItemOrNull(position: Int): Any? {
        if (position in dataList.indices) {
            return dataList[position]
        }
        return null
    }

    override fun getItemViewType(position: Int): Int {
        return when (dataList[position]) {
            is CommonAddressGroupBean -> TYPE_COMMON_ADDRESS
            is CityBean -> TYPE_CITY
            else -> TYPE_CITY
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        when (holder) {
            is CommonAddressViewHolder -> {
                if (item is CommonAddressGroupBean) {
                    holder.bind(item)
                }
            }

            is CityViewHolder -> {
                if (item is CityBean) {
                    holder.bind(item, position)
                }
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val context = parent.context
        return when (viewType) {
            TYPE_COMMON_ADDRESS -> CommonAddressViewHolder(
                ItemCityPickerCommonGroupBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )

            TYPE_CITY -> CityViewHolder(
                ItemCityPickerCityBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )

            else -> CityViewHolder(
                ItemCityPickerCityBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * A null list just clears the rows. notifyDataSetChanged rebinds every row, which matters
     * because a city's tag visibility depends on the row before it.
     */
    fun setNewInstance(list: List<Any>?) {
        dataList.clear()
        list?.let {
            dataList.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * An inner class, so that tag clicks can reach the adapter's onCommonAddressClickListener.
     */
    inner class CommonAddressViewHolder(val binding: ItemCityPickerCommonGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The tag adapter is created once per holder and given a new list on each bind.
         */
        private val tagAdapter = CommonAddressTagAdapter(::onTagClick)

        init {
            binding.rvContent.layoutManager = GridLayoutManager(binding.root.context, TAG_SPAN_COUNT)
            binding.rvContent.adapter = tagAdapter
        }

        fun bind(item: CommonAddressGroupBean) {
            binding.tvTitle.text = item.name

            tagAdapter.submitList(item.list)
        }

        /**
         * The province, provinceId, city and cityId fields are checked in that order. The first
         * empty one shows a toast, province or city as fits, and the listener is not called.
         */
        private fun onTagClick(bean: CommonAddressBean) {
            if (bean.province.isNullOrEmpty()) {
                ToastUtils2.showBottomToastOnce("缺少省数据")
                return
            }
            if (bean.provinceId.isNullOrEmpty()) {
                ToastUtils2.showBottomToastOnce("缺少省数据")
                return
            }
            if (bean.city.isNullOrEmpty()) {
                ToastUtils2.showBottomToastOnce("缺少城市数据")
                return
            }
            if (bean.cityId.isNullOrEmpty()) {
                ToastUtils2.showBottomToastOnce("缺少城市数据")
                return
            }
            onCommonAddressClickListener?.invoke(bean)
        }
    }

    inner class CityViewHolder(val binding: ItemCityPickerCityBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CityBean, position: Int) {
            binding.tvContent.text = item.regionName
            binding.tvTag.text = item.regionFirstInitials

            if (item.isSelected) {
                binding.vSelect.visibility = View.VISIBLE
                binding.tvContent.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.color_FF0000
                    )
                )
            } else {
                binding.vSelect.visibility = View.GONE
                binding.tvContent.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.color_222222
                    )
                )
            }

            // If the row before is a common-address group or there is none, lastItem is null, and
            // the city counts as the start of a letter group.
            val lastItem = (getItemOrNull(position - 1) as? CityBean)

            // The initial letter is shown only on the first city of each letter group
            if (item.cityType != 6 && (position <= 0 || lastItem == null || item.regionFirstInitials != lastItem.regionFirstInitials)) {
                binding.tvTag.visibility = View.VISIBLE
            } else {
                binding.tvTag.visibility = View.INVISIBLE
            }

            // The listener is set again on every bind so that it captures this row's current item.
            binding.root.setCheckLoginClickListener {
                onCityClickListener?.invoke(item)
            }
        }
    }
}
