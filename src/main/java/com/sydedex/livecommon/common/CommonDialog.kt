/*
 * Shows a centered XPopup dialog built from the common_dialog layout, with a title, message and
 * two buttons. The constructor values fill the views once in onCreate. Each button runs its
 * optional callback and then closes the dialog.
 */
package com.sydedex.livecommon.common

import android.content.Context

import com.sydedex.livecommon.R
import com.sydedex.livecommon.databinding.CommonDialogBinding
import com.lxj.xpopup.core.CenterPopupView

class CommonDialog(
    context: Context,
    private val title: String? = "提示",
    private val content: String? = "",
    private val cancelText: String? = "取消",
    private val confirmText: String? = "确定",
    private val onConfirm: (() -> Unit)? = null,
    private val onCancel: (() -> Unit)? = null
) : CenterPopupView(context) {

    private lateinit var binding: CommonDialogBinding

    override fun getImplLayoutId(): Int = R.layout.common_dialog

    /**
     * Caps the width at 80% of the base class maximum, truncated, so a 1000 px base gives 800 px.
     */
    override fun getMaxWidth(): Int = (super.getMaxWidth() * 0.8).toInt()

    override fun onCreate() {
        super.onCreate()
        // The binding is only set here, so it must not be read before onCreate has run.
        binding = CommonDialogBinding.bind(popupImplView)

        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.btnCancel.text = cancelText
        binding.btnConfirm.text = confirmText

        // The callback runs before dismiss, and a null callback only closes the dialog.
        binding.btnCancel.setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
    }

}
