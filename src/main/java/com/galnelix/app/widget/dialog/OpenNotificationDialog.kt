/*
 * Shows a bottom popup through XPopup with a title, a message, a close icon and an enable button
 * whose action the caller supplies. create passes a new instance to XPopup.Builder.asCustom and
 * shows it. addInnerContent inflates the generated binding into bottomPopupContainer, and onCreate
 * then fills the texts and attaches the click handlers through that binding.
 */
package com.galnelix.app.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import com.galnelix.app.R
import com.galnelix.app.databinding.DialogOpenNotificationKtBinding
import com.galnelix.app.setCheckLoginClickListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class OpenNotificationDialog(
    context: Context,
    val title: String?,
    val content: String?,
    val onEnableClick: () -> Unit,
) : BottomPopupView(context) {

    companion object {
        fun create(
            context: Context,
            title: String?,
            content: String?,
            onEnableClick: () -> Unit
        ) {
            XPopup.Builder(context).asCustom(
                OpenNotificationDialog(context, title, content, onEnableClick)
            ).show()
        }
    }

    /**
     * This is set in addInnerContent. onCreate reads it through binding?.run, so the texts and
     * listeners are applied only once it is non-null.
     */
    var binding: DialogOpenNotificationKtBinding? = null

    override fun addInnerContent() {
        binding = DialogOpenNotificationKtBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        bottomPopupContainer.addView(binding?.root)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_open_notification_kt

    override fun onCreate() {
        super.onCreate()
        binding?.run {
            // A null title or content leaves the matching TextView empty.
            tvTitle.text = title
            tvContent.text = content
            ivClose.setOnClickListener { dismiss() }
            // The enable handler is attached with setCheckLoginClickListener rather than
            // setOnClickListener. When it fires, onEnableClick runs first and the popup is
            // dismissed afterwards.
            tvEnable.setCheckLoginClickListener {
                onEnableClick.invoke()
                dismiss()
            }
        }
    }

}
