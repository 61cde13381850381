/*
 * Centered popup that asks the user to confirm or cancel a login started by a scan. It inflates
 * its own view binding into the popup container, and each button first runs its optional callback
 * and then dismisses the popup. The constructor is private, so it is only built and shown through
 * create.
 */
package com.galnelix.app.ui.scan.dialog

import android.content.Context
import android.view.LayoutInflater
import com.galnelix.app.R
import com.galnelix.app.databinding.DialogScanLoginKtBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * 功能描述：扫码登录弹窗
 */
class ScanLoginDialog private constructor(context: Context) : CenterPopupView(context) {

    /**
     * Assigned in addInnerContent, so it must not be read before the popup has added its content.
     */
    private lateinit var binding: DialogScanLoginKtBinding
    var onCancel: (() -> Unit)? = null
    var onConfirm: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_scan_login_kt
    }

    /**
     * Inflates with attachToRoot false and then adds the root explicitly, so the view is added to
     * centerPopupContainer exactly once.
     */
    override fun addInnerContent() {
        binding = DialogScanLoginKtBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        centerPopupContainer.addView(binding.root)

        binding.tvCancel.setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }

        // The close icon is treated as a cancel, so it fires onCancel just like the cancel text.
        binding.ivClose.setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
    }

    companion object {
        /**
         * Callbacks are set on the instance before show, so they are already in place when any
         * button can be tapped.
         */
        @JvmStatic
        fun create(context: Context, onCancel: (() -> Unit)? = null, onConfirm: (() -> Unit)? = null) {
            XPopup.Builder(context)
                .asCustom(ScanLoginDialog(context).apply {
                    this.onCancel = onCancel
                    this.onConfirm = onConfirm
                })
                .show()
        }
    }
}
