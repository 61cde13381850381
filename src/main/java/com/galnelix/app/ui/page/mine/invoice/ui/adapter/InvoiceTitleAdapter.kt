/*
 * Binds one saved invoice title per row and registers the delete and edit views so taps on them
 * reach the adapter's child-click callbacks.
 */
package com.galnelix.app.ui.page.mine.invoice.ui.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.kt.invoice.TitleKtBean

class InvoiceTitleAdapter :
    BaseQuickAdapter<TitleKtBean, BaseViewHolder>(R.layout.item_mine_invoice_title) {

    init {
        addChildClickViewIds(R.id.tv_delete, R.id.tv_edit)
    }

    override fun convert(holder: BaseViewHolder, item: TitleKtBean) {
        // For headerType 1, an empty or null headerName shows the personal label; any other
        // headerType shows headerName as it is, even when empty.
        holder.getView<TextView>(R.id.tv_title).text =
            if (item.headerType == 1) (if (TextUtils.isEmpty(item.headerName)) "个人" else item.headerName) else item.headerName
        holder.getView<TextView>(R.id.tv_email).text = item.mailbox
        holder.getView<TextView>(R.id.tv_type).text =
            if (item.billType == 1) "普通发票" else "专用发票"
    }
}
