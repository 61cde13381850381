/*
 * Binds installment options into selectable cards that show the per-period amount times the period
 * count, and the per-period amount. A checked card gets a highlighted drawable and red text. If a
 * color protocol is given, its theme colors replace the fixed resource colors, and the color
 * applier repaints a checked card's background.
 */
package com.galnelix.app.ui.order.prepare.adapter

import android.annotation.SuppressLint

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemRvInstallmentPaymentViewBinding
import com.galnelix.app.ui.order.prepare.bean.Installment
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorApplier
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorProtocol
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorRole

/**
 * Description:分期支付适配器
 */
class PayInstallmentAdapter(
    installmentList: MutableList<Installment>,
    private val colorProtocol: PrepareOrderColorProtocol? = null
) : BaseQuickAdapter<Installment, BaseDataBindingHolder<ItemRvInstallmentPaymentViewBinding>>(
    R.layout.item_rv_installment_payment_view,
    installmentList
) {
    init {
        // Registering the card container as a child click view routes its taps to the adapter's
        // item child click listener.
        addChildClickViewIds(
            R.id.cl_installment_payment
        )
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemRvInstallmentPaymentViewBinding>, item: Installment) {
        holder.dataBinding?.let { binding ->
            binding.clInstallmentPayment.setBackgroundResource(if (item.checked) R.drawable.shape_fff3f3_r8_ffd9d9_w1 else R.drawable.shape_f4f8f8_r8)
            // Example: amount 99.5 with period 3 shows "¥99.5*3期", and the next line shows
            // "¥99.5/期".
            binding.tvInstallmentPaymentCount.text = "¥" + item.amount + "*" + item.period + "期"
            binding.tvInstallmentPaymentInterestCount.text = "¥" + item.amount + "/期"
            // Copying the property into a local lets the null check below smart-cast it for the
            // calls in the else branch.
            val colorProtocol = colorProtocol
            if (colorProtocol == null) {
                binding.tvInstallmentPaymentCount.setTextColor(
                    if (item.checked) ContextCompat.getColor(context, R.color.color_FF0000)
                    else ContextCompat.getColor(context, R.color.color_222222)
                )
                binding.tvInstallmentPaymentInterestCount.setTextColor(
                    if (item.checked) ContextCompat.getColor(context, R.color.color_FF0000)
                    else ContextCompat.getColor(context, R.color.color_7C8087)
                )
            } else {
                // Unchecked cards keep the plain drawable set above. Only checked cards get the
                // applier's selected background, with radius argument 6f.
                if (item.checked) {
                    PrepareOrderColorApplier.applySelectedRoundBackground(
                        binding.clInstallmentPayment,
                        colorProtocol,
                        6f
                    )
                }
                // Both branches resolve THEME_05, so under a protocol the text color stays the
                // same whether or not the card is checked.
                binding.tvInstallmentPaymentCount.setTextColor(
                    if (item.checked) PrepareOrderColorRole.THEME_05.color(colorProtocol)
                    else PrepareOrderColorRole.THEME_05.color(colorProtocol)
                )
                binding.tvInstallmentPaymentInterestCount.setTextColor(
                    if (item.checked) PrepareOrderColorRole.THEME_05.color(colorProtocol)
                    else PrepareOrderColorRole.THEME_05.color(colorProtocol)
                )
            }
        }
    }
}
