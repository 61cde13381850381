/*
 * Shows a bottom popup that lists the products of one order for a merged refund and, on commit,
 * tells the caller whether the agreement toggle is selected. create stores the RefundData in a
 * shared companion field before building the popup, and onCreate reads its order number to ask
 * OrderNewViewModel for the refund product list. A successful result fills the list and only then
 * wires the commit button. A failure shows its message as a toast and closes the dialog.
 */
package com.galnelix.app.ui.page.order.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnelix.app.R
import com.galnelix.app.base.BaseBottomPopupDialog
import com.galnelix.app.data.bean.FailedData
import com.galnelix.app.data.bean.RefundData
import com.galnelix.app.databinding.DialogAboutMergeRefundBinding
import com.galnelix.app.ui.page.order.adapter.RefundOrderProductListAdapter
import com.galnelix.app.ui.page.order.model.OrderNewViewModel
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.XPopup

class AboutMergeRefundDialog(
    context: Context,
    val onCommit: (Boolean) -> Unit = {}
) : BaseBottomPopupDialog<DialogAboutMergeRefundBinding>(context) {

    // Passes a callback that does nothing, so committing from a dialog built this way only
    // dismisses it.
    constructor(context: Context) : this(context, {})

    val orderNewViewModel by lazy { OrderNewViewModel() }
    val adapter by lazy { RefundOrderProductListAdapter(context) }

    companion object {
        /**
         * All instances share this field, and create must set it before onCreate reads it, because
         * reading a lateinit property before it is assigned throws.
         */
        lateinit var refundData: RefundData
        fun create(context: Context, refundData: RefundData, onCommit: (Boolean) -> Unit = {}) {
            AboutMergeRefundDialog.refundData = refundData
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(AboutMergeRefundDialog(context, onCommit))
                .show()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_about_merge_refund

    override fun onCreate() {
        super.onCreate()
        val orderNo = refundData.orderNo
        orderNewViewModel.getRefundOrderList(orderNo)
        // The toggle starts selected, so a user who never taps it commits with true.
        binding.ivProtocol.isSelected = true
        binding.ivProtocol.setOnClickListener { binding.ivProtocol.isSelected = !binding.ivProtocol.isSelected }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.rvShopsItem.layoutManager = LinearLayoutManager(context)
        binding.rvShopsItem.adapter = adapter
        orderNewViewModel.refundOrderListResultCall.observe(this) {
            adapter.submitList(it)
            // The commit listener is attached only after the list arrives, and each later emission
            // replaces it with a new one.
            binding.tvCommit.setOnClickListener {
                this.onCommit(binding.ivProtocol.isSelected)
                dismiss()
            }
        }
        orderNewViewModel.refundOrderListResultFailCall.observe(this) { data: FailedData ->
            ToastUtils2.showBottomToastOnce(data.message)
            dismiss()
        }
    }
}
