/*
 * Shows a centered tip popup whose title, content and button labels come from constructor strings
 * once XPopup creates it. The static create builds the dialog and shows it at once through
 * XPopup's builder. Cancel and the close icon dismiss it, while confirm hands control to
 * ConfirmCallback.
 */
package com.galnelix.app.ui.order.prepare.dialog

import android.content.Context
import com.galnelix.app.R
import com.galnelix.app.base.BaseCenterPopupDialog
import com.galnelix.app.databinding.DialogCenterTipsBinding
import com.galnelix.app.setCheckLoginClickListener
import com.lxj.xpopup.XPopup

class CashOnDeliveryDialog(
    context: Context,
    private val title: String,
    private val content: String,
    private val cancelText: String,
    private val confirmText: String,
    private val callback: ConfirmCallback?
) : BaseCenterPopupDialog<DialogCenterTipsBinding>(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_center_tips

    override fun onCreate() {
        super.onCreate()
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvCancel.text = cancelText
        binding.tvConfirm.text = confirmText

        binding.tvCancel.setCheckLoginClickListener {
            dismiss()
        }

        binding.tvConfirm.setCheckLoginClickListener {
            // Confirm does not dismiss the dialog; the caller can keep the returned instance to
            // dismiss it, and a null callback makes this tap do nothing.
            callback?.confirm()
        }

        binding.ivClose.setCheckLoginClickListener {
            dismiss()
        }
    }

    fun interface ConfirmCallback {
        fun confirm()
    }

    companion object {
        @JvmStatic
        fun create(
            context: Context,
            title: String,
            content: String,
            cancelText: String,
            confirmText: String,
            callback: ConfirmCallback?
        ): CashOnDeliveryDialog {
            val dialog = CashOnDeliveryDialog(
                context,
                title,
                content,
                cancelText,
                confirmText,
                callback
            )
            // The dialog is shown before it is returned, so callers get one already on screen.
            XPopup.Builder(context).asCustom(dialog).show()
            return dialog
        }
    }
}
