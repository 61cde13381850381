/*
 * Binds one invoice record per row of the invoice list layout. The shop avatar and the product
 * image are loaded through ImageLoader2, the text fields are copied straight from the bean, and
 * the invoice type label is chosen from billType.
 */
package com.galnelix.app.ui.page.mine.invoice.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.kt.invoice.InvoiceKtBean
import com.galnelix.app.utils.ImageLoader2

class InvoiceAdapter :
    BaseQuickAdapter<InvoiceKtBean, BaseViewHolder>(R.layout.item_mine_invoice) {
    override fun convert(holder: BaseViewHolder, item: InvoiceKtBean) {
        ImageLoader2.loadUrl(holder.getView<ImageView>(R.id.iv_shop), item.merAvatar)
        ImageLoader2.loadUrl(holder.getView<ImageView>(R.id.iv), item.productImage)
        holder.getView<TextView>(R.id.tv_shop_name).text = item.merName
        holder.getView<TextView>(R.id.tv_product_name).text = item.productName
        holder.getView<TextView>(R.id.tv_price).text = item.orderPrice ?: ""
        // Only billType 2 shows the special electronic invoice label; every other value, including
        // 1 or any unknown code, shows the ordinary electronic label.
        holder.getView<TextView>(R.id.tv_type).text =
            if (item.billType == 2) "专用发票-电子" else "普通发票-电子"
        holder.getView<TextView>(R.id.tv_date).text = item.createTime
        holder.getView<TextView>(R.id.tv_email).text = item.email
    }
}
