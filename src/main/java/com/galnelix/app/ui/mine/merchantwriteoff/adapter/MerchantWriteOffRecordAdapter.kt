/*
 * Lists write-off records in a quick adapter. Each row shows the product name, the coupon code,
 * the write time formatted as a Chinese date-time, and the product picture, with a placeholder
 * drawable for the picture. Each holder binds its view once through view binding, and convert
 * reuses that binding for every item.
 */
package com.galnelix.app.ui.mine.merchantwriteoff.adapter

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemMerchantWriteOffRecordBinding
import com.galnelix.app.ui.mine.merchantwriteoff.bean.RecordItem
import com.galnelix.app.ui.mine.merchantwriteoff.util.DateTimeFormatUtil
import com.galnelix.app.utils.ImageLoader2

@StabilityInferred(parameters = 0)
class MerchantWriteOffRecordAdapter(
    list: List<RecordItem>
) : BaseQuickAdapter<RecordItem, MerchantWriteOffRecordAdapter.RecordHolder>(
    R.layout.item_merchant_write_off_record, list.toMutableList()
) {
    override fun convert(holder: RecordHolder, item: RecordItem) {
        holder.binding.run {
            // A null name or code is shown as an empty string, so a recycled row keeps none of its
            // old text.
            tvShopName.text = item.productName ?: ""
            tvMerchantCode.text = item.couponCode ?: ""
            tvMerchantTime.text = DateTimeFormatUtil.INSTANCE.toChineseDateTime(item.writeTime)
            ImageLoader2.loadCompatUrlWithListener(ivShopImg, item.productPic, R.drawable.shape_placeholder)
        }
    }

    @StabilityInferred(parameters = 0)
    class RecordHolder(view: View) : BaseViewHolder(view) {
        val binding = ItemMerchantWriteOffRecordBinding.bind(view)
    }
}
