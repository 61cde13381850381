/*
 * Shows the coupon granted by a scan in a centered popup that displays itself from init, with
 * close, cancel and use actions. The use action dismisses the dialog and then opens
 * AllowanceSearchNewActivity with an Intent describing the coupon taken from scanBeanDataResult.
 * normalizeDecimal formats the amount in the same way as the real-name dialog.
 */
package com.galnelix.app.ui.scan.dialog

import android.content.Context
import android.content.Intent
import com.galnelix.app.R
import com.galnelix.app.base.BaseCenterPopupDialog
import com.galnelix.app.data.bean.ScanBean
import com.galnelix.app.databinding.DialogScanAllowanceSuccessBinding
import com.galnelix.app.ui.allowance.AllowanceSearchNewActivity
import com.lxj.xpopup.XPopup
import java.math.BigDecimal

class ScanAllowanceSuccessDialog(context: Context, scanBeanDataResult: ScanBean) :
    BaseCenterPopupDialog<DialogScanAllowanceSuccessBinding>(context) {

    var scanBeanDataResult: ScanBean? = null
    var mContext: Context? = null

    init {
        this.mContext = context
        this.scanBeanDataResult = scanBeanDataResult

        XPopup.Builder(context)
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_scan_allowance_success
    }

    override fun onCreate() {
        initAllowanceInfo()
        initListener()
    }

    private fun initAllowanceInfo() {
        scanBeanDataResult?.let {
            binding.tvMoney.text = normalizeDecimal(it.couponAmount)
            binding.tvName.text = it.couponName
        }
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvUse.setOnClickListener {
            dismiss()
            val intent = Intent()
            intent.putExtra(
                "intent_type",
                if (scanBeanDataResult?.couponType == 1) "coupon_government" else "coupon",
            )
            intent.putExtra("intent_key", scanBeanDataResult?.newCouponId)
            intent.putExtra("CouponType", scanBeanDataResult?.couponType)
            intent.putExtra("intent_source", scanBeanDataResult?.couponName)
            // The Intent sets no target class; it only carries extras, which
            // AllowanceSearchNewActivity.start receives together with the popup's context.
            AllowanceSearchNewActivity.start(context, intent)
        }
    }

    // Drops trailing zeros from a decimal amount, e.g. "10.00" -> "10"
    fun normalizeDecimal(s: String?): String? {
        if (s.isNullOrEmpty()) {
            return s
        }
        // A non-numeric amount throws NumberFormatException; "25.000" becomes "25" and "120" stays
        // "120" rather than "1.2E+2".
        return BigDecimal(s).stripTrailingZeros().toPlainString().let { if (it == "-0") "0" else it }
    }
}
