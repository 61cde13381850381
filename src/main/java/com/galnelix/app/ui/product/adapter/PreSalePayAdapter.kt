/*
 * Shows pre-sale payment options as a single-choice list whose selection lives in each item's
 * isChoose flag. submit replaces the data. Tapping a row or its checkbox moves the selection and
 * reports it to the optional listener.
 */
package com.galnelix.app.ui.product.adapter

import android.view.View
import app.image.GlideImageLoader
import com.galnelix.app.data.bean.PreOrderBean
import com.galnelix.app.databinding.ItemPreSalePayBinding
import com.live.module.core.base.adapter.BaseAdapter

class PreSalePayAdapter(private val listener: PreSalePaySelectListener? = null) : BaseAdapter<PreOrderBean.PayTypeItemBean, ItemPreSalePayBinding>(arrayListOf()) {

    override fun setDataView(binding: ItemPreSalePayBinding, data: PreOrderBean.PayTypeItemBean, position: Int) {
        // Items with isCanShow false keep their list slot but collapse their row.
        binding.linPay.visibility = if (data.isCanShow) View.VISIBLE else View.GONE
        GlideImageLoader.loadResId(binding.ivPayImage, data.payTypeImage)
        binding.payName.text = data.payTypeName
        // A null isChoose counts as unchecked.
        binding.cbUserChoose.isChecked = data.isChoose?.get() ?: false
        binding.linPay.setOnClickListener {
            onPayTypeClick(data, position)
        }
        binding.cbUserChoose.setOnClickListener {
            onPayTypeClick(data, position)
        }
    }

    private fun onPayTypeClick(data: PreOrderBean.PayTypeItemBean, position: Int) {
        // 仅在当前项未选中时切换选中状态并回调
        if (data.isChoose?.get() != true) {
            for (item in dataList) {
                item.setIsChoose(false)
            }
            data.setIsChoose(true)
            // A full refresh repaints both the old and new checkboxes without tracking the
            // previous index.
            notifyDataSetChanged()
            listener?.onSelect(data, position)
        }
    }

    fun submit(list: List<PreOrderBean.PayTypeItemBean>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    interface PreSalePaySelectListener {
        fun onSelect(item: PreOrderBean.PayTypeItemBean, position: Int)
    }
}
