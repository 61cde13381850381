/*
 * Shows a centered XPopup asking how to limit push messages, with two buttons that each run a
 * caller-supplied callback and then dismiss the popup. create builds the view, hands it to an
 * XPopup builder and shows it. binding is assigned in onCreate, so the views can only be reached
 * once the popup has been created.
 */
package com.galnelix.app.ui.mine.setting

import android.content.Context
import com.galnelix.app.R
import com.galnelix.app.databinding.DialogMsgSetConfirmBinding
import com.galnelix.app.setCheckLoginClickListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class PushSetDialog(
    context: Context,
    private val onCloseAll: () -> Unit,
    private val onKeepImportant: () -> Unit
) : CenterPopupView(context) {

    private lateinit var binding: DialogMsgSetConfirmBinding
    override fun getImplLayoutId(): Int = R.layout.dialog_msg_set_confirm

    override fun onCreate() {
        super.onCreate()
        binding = DialogMsgSetConfirmBinding.bind(popupImplView)

        binding.tvContent.text = context.getString(R.string.push_tip_content)
        binding.tvClose.setCheckLoginClickListener {
            onCloseAll.invoke()
            dismiss()
        }

        binding.tvClosePart.setCheckLoginClickListener {
            onKeepImportant.invoke()
            dismiss()
        }
    }

    companion object {
        fun create(context: Context, onCloseAll: () -> Unit, onKeepImportant: () -> Unit): PushSetDialog {
            val dialog = PushSetDialog(context, onCloseAll, onKeepImportant)
            XPopup.Builder(context)
                .asCustom(dialog)
                .show()
            // Returns the shown instance so the caller can dismiss it later.
            return dialog
        }
    }
}
