/*
 * Shows a centered tip popup with a title, a message and cancel and confirm buttons, built on
 * XPopup. create() sets up a builder that closes on back press but not on outside taps, then shows
 * a new instance. When XPopup builds the popup, addInnerContent inflates the binding and then
 * fills it through initView. A null title, cancel or confirm string keeps the layout's own text.
 * Cancel only dismisses; confirm runs onQuery and then dismisses.
 */
package com.galnelix.app.ui.mine.merchantwriteoff.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import com.galnelix.app.R
import com.galnelix.app.databinding.DialogCommonTipBinding
import com.galnelix.app.setCheckLoginClickListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class CommonTipDialog(
    context: Context,
    private val title: String? = null,
    private val message: String,
    private val cancelStr: String? = null,
    private val queryStr: String? = null,
    private val onQuery: () -> Unit = {},
) : CenterPopupView(context) {

    companion object {
        fun create(
            context: Context,
            title: String? = null,
            message: String,
            cancelStr: String? = null,
            queryStr: String? = null,
            onQuery: () -> Unit = {},
        ) {
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(CommonTipDialog(context, title, message, cancelStr, queryStr, onQuery))
                .show()
        }
    }

    private var binding: DialogCommonTipBinding? = null

    private fun initView() {
        // The binding is only set in addInnerContent, so any earlier call does nothing.
        val binding = binding ?: return
        if (title != null) binding.tvTitle.text = title
        binding.tvHintMessage.text = message
        if (cancelStr != null) binding.tvCancel.text = cancelStr
        if (queryStr != null) binding.tvQuery.text = queryStr
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvQuery.setCheckLoginClickListener {
            // onQuery runs while this popup is still showing; dismiss follows it.
            onQuery()
            dismiss()
        }
    }

    override fun addInnerContent() {
        // Inflated without attaching, then added by hand on the next line.
        binding = DialogCommonTipBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        centerPopupContainer.addView(binding?.root)
        initView()
    }

    override fun getImplLayoutId() = R.layout.dialog_common_tip

}
