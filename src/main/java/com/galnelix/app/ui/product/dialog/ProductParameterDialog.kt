/*
 * Shows product parameters as name and value rows in a bottom popup whose height is capped at 74%
 * of the screen. show builds the popup and displays it right away. onCreate wires the close button
 * and fills the list from the constructor's parameter list.
 */
package com.galnelix.app.ui.product.dialog

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galnelix.app.R
import com.galnelix.app.base.BaseBottomPopupDialog
import com.galnelix.app.data.bean.product.Parameter
import com.galnelix.app.databinding.DialogProductParameterBinding
import com.galnelix.app.databinding.DialogProductParameterItemBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

class ProductParameterDialog(context: Context, private val parameterList: List<Parameter>) : BaseBottomPopupDialog<DialogProductParameterBinding>(context) {

    companion object {

        fun show(context: Context, list: List<Parameter>) {

            XPopup.Builder(context)
                .asCustom(ProductParameterDialog(context, list))
                .show()
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_product_parameter
    }

    override fun getMaxHeight(): Int {
        // For a 2000 px screen this gives 1480; toInt drops any fraction.
        return (XPopupUtils.getScreenHeight(context) * .74f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.setOnClickListener { dismiss() }
        binding.rvParameter.adapter = ParameterAdapter().apply { setList(parameterList) }
    }

    /**
     * Each row writes paramName and paramValue into its two text views. If the holder has no data
     * binding, the row is left as it is.
     */
    class ParameterAdapter() : BaseQuickAdapter<Parameter, BaseDataBindingHolder<DialogProductParameterItemBinding>>(R.layout.dialog_product_parameter_item) {
        override fun convert(holder: BaseDataBindingHolder<DialogProductParameterItemBinding>, item: Parameter) {
            holder.dataBinding?.apply {
                tvParamName.text = item.paramName
                tvParamValue.text = item.paramValue
            }
        }
    }
}
