/*
 * Shows a centered popup with a coupon's amount and name. The close icon and cancel text only
 * dismiss it. The use button sits behind a login check, then dismisses and opens the coupon goods
 * list with the coupon's id, type and name. onCreate fills the views before wiring the clicks.
 */
package com.galnelix.app.ui.allowance.dialog

import android.content.Context
import com.galnelix.app.R
import com.galnelix.app.base.BaseCenterPopupDialog
import com.galnelix.app.databinding.DialogScanAllowanceSuccessBinding
import com.galnelix.app.router.PageJumpHelper
import com.galnelix.app.setCheckLoginClickListener
import com.lxj.xpopup.XPopup
import java.math.BigDecimal

class CouponInfoDialog(
    context: Context,
    private val couponId: String,
    private val couponType: String,
    private val couponName: String,
    private val couponAmount: String
) : BaseCenterPopupDialog<DialogScanAllowanceSuccessBinding>(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_scan_allowance_success

    override fun onCreate() {
        super.onCreate()
        initCouponInfo()
        initListener()
    }

    private fun initCouponInfo() {
        binding.tvMoney.text = toAmountText(couponAmount)
        binding.tvName.text = couponName
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvCancel.setOnClickListener { dismiss() }
        // The handler runs only once the login check lets the click through.
        binding.tvUse.setCheckLoginClickListener {
            dismiss()
            //跳转到优惠券商品列表
            PageJumpHelper.startCouponGoodsList(context, couponId, couponType, couponName)
        }
    }

    // Strips trailing zeros from the amount; unparsable input is shown as is
    private fun toAmountText(value: String): String {
        // A blank or whitespace-only amount shows as "0".
        if (value.isBlank()) return "0"
        // For example "12.50" becomes "12.5", and "100.00" becomes "100"; toPlainString keeps the
        // stripped "100" from printing as "1E+2".
        val normalized = runCatching { BigDecimal(value).stripTrailingZeros().toPlainString() }.getOrElse { value }
        return if (normalized == "-0") "0" else normalized
    }

    companion object {
        @JvmStatic
        fun show(context: Context, couponId: String, couponType: String, couponName: String, couponAmount: String) {
            XPopup.Builder(context)
                .asCustom(CouponInfoDialog(context, couponId, couponType, couponName, couponAmount))
                .show()
        }
    }

}
