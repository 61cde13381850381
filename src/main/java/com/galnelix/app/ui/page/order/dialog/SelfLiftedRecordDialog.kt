/*
 * Shows one self-pickup record in a bottom popup with its write time, store name and coupon code.
 * Back presses, outside touches and the close icon all dismiss it. create saves the record in a
 * private companion field before showing the popup, and onCreate reads it from there, so the
 * dialog has to be opened through create.
 */
package com.galnelix.app.ui.page.order.dialog

import android.content.Context
import com.galnelix.app.R
import com.galnelix.app.base.BaseBottomPopupDialog
import com.galnelix.app.databinding.DialogSelfLiftedRecordBinding
import com.galnelix.app.ui.page.order.data.OrderDetailPickupLookDetailItem
import com.lxj.xpopup.XPopup

class SelfLiftedRecordDialog(context: Context) : BaseBottomPopupDialog<DialogSelfLiftedRecordBinding>(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_self_lifted_record
    }

    override fun onCreate() {
        super.onCreate()

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // The close listener is attached before this check, so the dialog can still be closed when
        // offlineInfo is null and the text views keep their layout contents.
        if (orderDetailPickupLookDetailItem.result.offlineInfo == null) return
        binding.tvSelfLiftedTime.text = orderDetailPickupLookDetailItem.result.offlineInfo.writeTime
        binding.tvSelfLiftedStores.text = orderDetailPickupLookDetailItem.result.offlineInfo.storeName
        binding.tvSelfLiftedCode.text = orderDetailPickupLookDetailItem.result.offlineInfo.couponCode
    }

    companion object {
        /**
         * Holds the record from the latest create call and is shared by every instance. Reading it
         * before any create call throws because it is lateinit.
         */
        private lateinit var orderDetailPickupLookDetailItem: OrderDetailPickupLookDetailItem
        fun create(context: Context, orderDetailPickupLookDetailItem: OrderDetailPickupLookDetailItem) {
            this.orderDetailPickupLookDetailItem = orderDetailPickupLookDetailItem
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(SelfLiftedRecordDialog(context))
                .show()
        }
    }

}
