/*
 * Lists the areas a product is limited to in a bottom popup, capped at 74% of screen height, and
 * closes when the tvKnow button is tapped. A null area list shows an empty popup.
 */
package com.galnelix.app.ui.product.dialog

import android.content.Context
import com.galnelix.app.R
import com.galnelix.app.base.BaseBottomPopupDialog
import com.galnelix.app.data.bean.LimitSaleAreaBean
import com.galnelix.app.databinding.DialogSellAreaBinding
import com.galnelix.app.ui.product.adapter.LimitAreaAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

class ProductSellAreaDialog(context: Context,
    private val limitSaleAreas: List<LimitSaleAreaBean>?) : BaseBottomPopupDialog<DialogSellAreaBinding>(context) {

    companion object{

        @JvmStatic
        fun create(context: Context, list: List<LimitSaleAreaBean>?){
            XPopup.Builder(context)
                .asCustom(ProductSellAreaDialog(context, list))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sell_area
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * .74f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // A null list becomes an empty one, so the adapter always gets a list and simply shows no
        // rows.
        binding.rvParameter.adapter = LimitAreaAdapter().apply { setList(limitSaleAreas?: listOf()) }
        binding.tvKnow.setOnClickListener { dismiss() }
    }
}
