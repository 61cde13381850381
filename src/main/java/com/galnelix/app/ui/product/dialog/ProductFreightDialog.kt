/*
 * Bottom sheet with a fixed layout and a close icon. show builds and displays a new instance, and
 * the sheet's height is capped at 74% of the screen.
 */
package com.galnelix.app.ui.product.dialog

import android.content.Context
import com.galnelix.app.R
import com.galnelix.app.base.BaseBottomPopupDialog
import com.galnelix.app.databinding.DialogProductFreightBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

class ProductFreightDialog(context: Context) :
    BaseBottomPopupDialog<DialogProductFreightBinding>(context) {
    companion object {
        fun show(context: Context) {
            XPopup.Builder(context)
                .asCustom(ProductFreightDialog(context))
                .show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_product_freight

    /**
     * toInt truncates, so a 2000 px screen caps the sheet at 1480 px.
     */
    override fun getMaxHeight(): Int = (XPopupUtils.getScreenHeight(context) * .74f).toInt()

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
