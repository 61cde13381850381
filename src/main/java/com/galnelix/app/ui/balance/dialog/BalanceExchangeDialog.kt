/*
 * A bottom sheet where the user types a value and submits it. The trimmed text goes to onSubmit
 * through a login-checked click, and the caller reports back through showTips and setSubmitting.
 * The binding is null until addInnerContent inflates it, so every method that touches views
 * returns quietly without it. create builds the dialog, shows it through XPopup and returns it, so
 * the caller can keep calling those methods.
 */
package com.galnelix.app.ui.balance.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import com.galnelix.app.R
import com.galnelix.app.databinding.DialogBalanceExchangeBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.utils.CommonUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class BalanceExchangeDialog(
    context: Context,
    private val onSubmit: (String) -> Unit,
) : BottomPopupView(context) {

    private var binding: DialogBalanceExchangeBinding? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_balance_exchange

    override fun addInnerContent() {
        val root = DialogBalanceExchangeBinding.inflate(
            LayoutInflater.from(context),
            bottomPopupContainer,
            false,
        )
        binding = root
        bottomPopupContainer.addView(root.root)
    }

    /**
     * Caps the sheet at 85% of screen height; for example, a 2000 px screen gives 1700 px.
     */
    override fun getMaxHeight(): Int = (XPopupUtils.getScreenHeight(context) * 0.85f).toInt()

    override fun onCreate() {
        super.onCreate()

        // If inflation has not happened yet, no listeners are attached.
        val root = binding ?: return
        root.etInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideSoftInput()
            }
            // Returning false leaves the action to default handling even after the keyboard is
            // hidden.
            false
        }
        root.ivCancel.setOnClickListener { dismiss() }
        root.tvExchange.setCheckLoginClickListener {
            // Surrounding whitespace is removed, and a blank field reaches onSubmit as an empty
            // string.
            onSubmit(root.etInput.text.toString().trim())
        }
    }

    fun showTips(show: Boolean, message: String) {
        val tips = binding?.tvTips ?: return
        tips.isVisible = show
        // The text is cleared whenever the tip is hidden.
        tips.text = if (show) message else ""
    }

    fun setSubmitting(isSubmitting: Boolean) {
        // Disables the exchange button while a submit is running, so repeated taps are blocked.
        binding?.tvExchange?.isEnabled = !isSubmitting
    }

    override fun dismiss() {
        // Every close path, including ivCancel, hides the keyboard before the dialog goes away.
        hideSoftInput()
        super.dismiss()
    }

    private fun hideSoftInput() {
        val input = binding?.etInput ?: return
        CommonUtils.hideKeyboard(context, input)
    }

    companion object {
        fun create(
            context: Context,
            onSubmit: (String) -> Unit,
        ): BalanceExchangeDialog = BalanceExchangeDialog(context, onSubmit).also { dialog ->
            XPopup.Builder(context)
                .asCustom(dialog)
                .show()
        }
    }
}
