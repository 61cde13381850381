/*
 * Bottom sheet that lists guarantee entries. In onCreate, the list passed at construction is
 * handed to a GuaranteeAdapter, which binds each entry's name and description into a row. The list
 * is set only once, so showing a new list means creating a new dialog through show.
 */
package com.galnelix.app.ui.product.dialog

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galnelix.app.R
import com.galnelix.app.base.BaseBottomPopupDialog
import com.galnelix.app.data.bean.product.GuaranteeListBean
import com.galnelix.app.databinding.DialogProductGuaranteeBinding
import com.galnelix.app.databinding.DialogProductGuaranteeItemBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

class ProductGuaranteeDialog(
    context: Context,
    private val guaranteeList: List<GuaranteeListBean>
) : BaseBottomPopupDialog<DialogProductGuaranteeBinding>(context) {
    companion object {
        fun show(context: Context, list: List<GuaranteeListBean>) {
            XPopup.Builder(context)
                .asCustom(ProductGuaranteeDialog(context, list))
                .show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_product_guarantee

    /**
     * A 1000 px screen caps the sheet at 740 px.
     */
    override fun getMaxHeight(): Int = (XPopupUtils.getScreenHeight(context) * .74f).toInt()

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.rvGuarantee.adapter =
            GuaranteeAdapter().apply {
                // An empty list leaves the view with no rows.
                setList(guaranteeList)
            }
    }

    class GuaranteeAdapter : BaseQuickAdapter<GuaranteeListBean, BaseDataBindingHolder<DialogProductGuaranteeItemBinding>>(R.layout.dialog_product_guarantee_item) {
        override fun convert(
            holder: BaseDataBindingHolder<DialogProductGuaranteeItemBinding>,
            item: GuaranteeListBean
        ) {
            // If a row has no data binding, it stays as inflated and no text is set.
            holder.dataBinding?.apply {
                tvName.text = item.name
                tvDesc.text = item.desc
            }
        }
    }
}
