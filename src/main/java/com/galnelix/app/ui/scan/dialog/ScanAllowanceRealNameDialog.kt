/*
 * Shows a scanned coupon's amount and name in a centered popup that displays itself from its
 * constructor and reports the user's choice on dismissal. Only a login-checked tap on tvUse sets
 * confirmAuth; any dismissal then calls onRealNameConfirm if it is set and onGiveUp otherwise, and
 * clears both callbacks. Callers assign the callbacks on the returned instance, and they must be
 * in place before the user can dismiss.
 */
package com.galnelix.app.ui.scan.dialog

import android.content.Context
import com.galnelix.app.R
import com.galnelix.app.base.BaseCenterPopupDialog
import com.galnelix.app.data.bean.ScanBean
import com.galnelix.app.databinding.DialogScanAllowanceRealNameBinding
import com.galnelix.app.setCheckLoginClickListener
import com.lxj.xpopup.XPopup
import java.math.BigDecimal

class ScanAllowanceRealNameDialog : BaseCenterPopupDialog<DialogScanAllowanceRealNameBinding> {

    var scanBeanDataResult: ScanBean? = null

    /**
     * Stays false for close, cancel or any other dismissal, so all of those are reported as giving
     * up.
     */
    private var confirmAuth = false

    var onRealNameConfirm: (() -> Unit)? = null
    var onGiveUp: (() -> Unit)? = null

    constructor(context: Context, scanBeanDataResult: ScanBean) : super(context) {
        this.scanBeanDataResult = scanBeanDataResult

        // The popup is shown from inside the constructor, so the callback properties are still
        // null at this point and are only read later in onDismiss.
        XPopup.Builder(context)
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_scan_allowance_real_name
    }

    override fun onCreate() {
        initAllowanceInfo()
        initListener()
    }
    
    private fun initAllowanceInfo() {
        scanBeanDataResult?.let {
            binding.tvMoney.text = it.couponAmount.normalizeDecimal()
            binding.tvName.text = it.couponName
        }
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvUse.setCheckLoginClickListener(requireLogin = true) {
            confirmAuth = true
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        if (confirmAuth) {
            onRealNameConfirm?.invoke()
        } else {
            onGiveUp?.invoke()
        }
        // Clearing both callbacks means a repeated onDismiss invokes nothing and the dialog stops
        // holding the caller's lambdas.
        onRealNameConfirm = null
        onGiveUp = null
    }

    // Drops trailing zeros from a decimal amount, e.g. "10.00" -> "10"
    private fun String?.normalizeDecimal(): String? {
        if (this.isNullOrEmpty()) {
            return this
        }
        // A non-numeric amount makes BigDecimal throw NumberFormatException; toPlainString keeps
        // "100" from becoming "1E+2", and "10.50" becomes "10.5".
        return BigDecimal(this).stripTrailingZeros().toPlainString().let { if (it == "-0") "0" else it }
    }
}
