/*
 * Shows a centred confirmation popup that files a merged refund for one order, which back presses
 * and outside touches do not close. create stores the refund data and add-cart flag in companion
 * fields and then builds the popup, so every instance reads whatever the latest create call set.
 * Tapping confirm first asks the view model whether the order can be refunded. A positive answer
 * submits the refund, and each success or failure result closes the dialog, with success also
 * posting an order refresh event and calling onRefund.
 */
package com.galnelix.app.ui.page.order.dialog

import android.content.Context
import android.view.LayoutInflater
import com.galnelix.app.R
import com.galnelix.app.data.bean.RefundData
import com.galnelix.app.databinding.DialogRequestMergeRefoundBinding
import com.galnelix.app.ui.page.order.model.OrderNewViewModel
import com.live.module.core.event.EventBusUtils
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class RequestMergeRefundDialog @JvmOverloads constructor(
    context: Context,
    val onRefund: () -> Unit = {}
) :
    CenterPopupView(context) {
    private lateinit var binding: DialogRequestMergeRefoundBinding
    val orderNewViewModel: OrderNewViewModel by lazy { OrderNewViewModel() }

    companion object {
        /**
         * Lateinit and written only by create, so opening the dialog without create makes the
         * confirm tap throw when it reads this field.
         */
        lateinit var refundData: RefundData
        var isAddCar: Boolean = true
        fun create(
            context: Context,
            refundData: RefundData,
            addCar: Boolean,
            onRefund: () -> Unit = {}
        ) {
            RequestMergeRefundDialog.refundData = refundData
            isAddCar = addCar
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(RequestMergeRefundDialog(context,onRefund)).show()
        }
    }

    override fun addInnerContent() {
        binding =
            DialogRequestMergeRefoundBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        centerPopupContainer.addView(binding.root)
        initView()

        // The popup is the lifecycle owner for all four observers, so results are delivered only
        // while it is active.
        orderNewViewModel.refundApplyResultCall.observe(this) {
            // The refresh event is posted before onRefund runs and the dialog closes, so order
            // lists update even if the callback is empty.
            EventBusUtils.post("order_refresh_data", 0)
            onRefund.invoke()
            dismiss()
        }
        orderNewViewModel.refundApplyResultFailCall.observe(this) {
            ToastUtils2.showBottomToastOnce(it.message)
            dismiss()
        }

        orderNewViewModel.checkCanRefundResultCall.observe(this) {
            // When canRefund is false the server message is shown instead and the dialog closes;
            // otherwise it stays open for the refund result, whose observers close it.
            if (it.canRefund) {
                // The add-cart flag sent with this request is the companion value from the latest
                // create call, not one held by this instance.
                orderNewViewModel.refundApply(
                    1,
                    refundData.totalNum.toInt(),
                    refundData.orderDetailId,
                    1,
                    refundData.orderNo,
                    "商家自行联系用户退货",
                    null,
                    "",
                    "",
                    "",
                    isAddCar,
                )
            } else {
                ToastUtils2.showBottomToastOnce(it.msg)
                dismiss()
            }
        }
        orderNewViewModel.checkCanRefundResultFailCall.observe(this) {
            ToastUtils2.showBottomToastOnce(it.message)
            dismiss()
        }
    }

    // The layout id is the same one addInnerContent inflates by hand into centerPopupContainer.
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_request_merge_refound
    }

    private fun initView() {
        binding.tvCancelRefund.setOnClickListener {
            dismiss()
        }
        binding.tvQueryRefund.setOnClickListener {
            // Confirm only starts the eligibility check, and the refund itself is requested from
            // the checkCanRefundResultCall observer.
            orderNewViewModel.checkCanRefund(refundData.orderNo)
        }
    }
}
