/*
 * Binds one government allowance coupon to its row: amount, minimum spend, name, validity and an
 * action button. Click listeners are set once in init and read the coupon stored by the latest
 * bind. Because of this, a recycled row reports the coupon it now shows, and taps before any bind
 * are ignored.
 */
package com.galnelix.app.ui.allowance.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemAllowanceGovernmentNewKtBinding
import com.galnelix.app.domain.coupon.CouponUsableState
import com.galnelix.app.ui.allowance.contract.AllowanceAction
import com.galnelix.app.ui.allowance.model.AllowanceCouponUiModel

class AllowanceGovernmentHolderNew(
    private val binding: ItemAllowanceGovernmentNewKtBinding,
    private val onAction: (AllowanceAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup, onAction: (AllowanceAction) -> Unit) : this(
        ItemAllowanceGovernmentNewKtBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        onAction
    )

    private var coupon: AllowanceCouponUiModel? = null

    /**
     * Drops trailing zeros, so "20.00" becomes "20" and "10.50" becomes "10.5". toPlainString
     * keeps "100" from turning into "1E+2". Text that is not a number is returned as it came.
     */
    private fun normalizeDecimal(s: String): String {
        val d = s.toBigDecimalOrNull() ?: return s
        return (d.stripTrailingZeros())?.toPlainString() ?: s
    }

    init {
        binding.tvState.setOnClickListener {
            coupon?.let { onAction(AllowanceAction.CouponClicked(it)) }
        }
        binding.llDetail.setOnClickListener {
            coupon?.let { onAction(AllowanceAction.CouponDetailClicked(it)) }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(value: AllowanceCouponUiModel) {
        this.coupon = value
        binding.tvTitleMoney.setText(normalizeDecimal(value.money))
        binding.tvTitleMoneyMax.setText("满" + normalizeDecimal(value.minPrice) + "元可用")
        binding.tvTitle.setText(value.cname)
        binding.tvTitleTime.setText("有效期：" + value.validityPeriod)
        // Greyed out when the coupon is held (status true) but has not started yet, or when its
        // usable state is still pending.
        val isDisabled = (value.status
                && value.usableState == CouponUsableState.NOT_STARTED) || value.usableStatePending
        // status picks the label: held coupons get the use label with grey or red styling, and
        // others get the claim label on a red background.
        if (value.status) {
            binding.tvState.setText("去使用")
            binding.tvState.setBackground(
                ContextCompat.getDrawable(
                    itemView.context,
                    if (isDisabled) R.drawable.shape_f4f4f4_r6 else R.drawable.bg_fff0f0_r44
                )
            )
            binding.tvState.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (isDisabled) R.color.color_B4B4B4 else R.color.color_FF2020
                )
            )
        } else {
            binding.tvState.setText("立即领取")
            binding.tvState.setBackground(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.bg_ff2020_r6
                )
            )
            binding.tvState.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.white
                )
            )
        }
        // Only a pending state disables the button, so a greyed coupon that has not started still
        // receives clicks.
        binding.tvState.setEnabled(!value.usableStatePending)
    }
}
