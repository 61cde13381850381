/*
 * Shows a centered popup with one text message, plus a close icon and a confirm button that both
 * dismiss it. The companion's create builds the view, hands it to an XPopup builder to show, and
 * returns it to the caller. addInnerContent inflates the layout into the center container, sets
 * the message text and wires both buttons to dismiss.
 */
package com.galnelix.app.ui.login.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.galnelix.app.R
import com.galnelix.app.databinding.DialogLoginTipsBinding
import com.galnelix.app.setCheckLoginClickListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class LoginTipsDialog(
    context: Context,
    private val mValue: String
) : CenterPopupView(context) {

    /**
     * Assigned only in addInnerContent, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogLoginTipsBinding

    override fun addInnerContent() {
        binding = DialogLoginTipsBinding.inflate(
            LayoutInflater.from(context),
            centerPopupContainer, false
        )
        // The binding is inflated with attachToParent set to false, so it must be added to the
        // container here.
        centerPopupContainer.addView(binding.root)
        binding.root.findViewById<TextView>(R.id.tv_content).text = mValue
        binding.root.findViewById<View>(R.id.iv_close).setCheckLoginClickListener {
            dismiss()
        }
        binding.root.findViewById<View>(R.id.tv_confirm).setCheckLoginClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_login_tips
    }

    companion object {
        @JvmStatic
        fun create(context: Context, value: String): LoginTipsDialog {
            val dialog = LoginTipsDialog(context, value)
            XPopup.Builder(context)
                .asCustom(dialog)
                .show()
            // Returned after show() so the caller can keep a reference, for example to dismiss it
            // from outside.
            return dialog
        }
    }

}
