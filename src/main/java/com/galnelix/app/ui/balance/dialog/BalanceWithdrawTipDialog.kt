/*
 * A centered notice popup whose confirm button, behind the login check, runs onConfirm and then
 * closes, while ivClose only closes it. The binding is created in addInnerContent, and onCreate
 * attaches listeners through safe calls, so nothing is wired if the binding is still null. create
 * shows the popup through XPopup and returns it.
 */
package com.galnelix.app.ui.balance.dialog

import android.content.Context
import android.view.LayoutInflater
import com.galnelix.app.R
import com.galnelix.app.databinding.DialogBalanceWithdrawTipBinding
import com.galnelix.app.setCheckLoginClickListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class BalanceWithdrawTipDialog(
    context: Context,
    private val onConfirm: () -> Unit,
) : CenterPopupView(context) {

    private var binding: DialogBalanceWithdrawTipBinding? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_balance_withdraw_tip

    override fun addInnerContent() {
        val root = DialogBalanceWithdrawTipBinding.inflate(
            LayoutInflater.from(context),
            centerPopupContainer,
            false,
        )
        binding = root
        centerPopupContainer.addView(root.root)
    }

    override fun onCreate() {
        super.onCreate()

        binding?.ivClose?.setOnClickListener { dismiss() }
        binding?.tvConfirm?.setCheckLoginClickListener {
            // The callback runs first, and the dialog closes afterwards whatever the callback did.
            onConfirm()
            dismiss()
        }
    }

    companion object {
        fun create(context: Context, onConfirm: () -> Unit): BalanceWithdrawTipDialog =
            BalanceWithdrawTipDialog(context, onConfirm).also { dialog ->
                XPopup.Builder(context)
                    .asCustom(dialog)
                    .show()
            }
    }
}
