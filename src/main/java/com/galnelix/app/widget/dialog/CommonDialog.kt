/*
 * Shows a centred popup through the XPopup library with an optional title, a message, a confirm
 * button, a cancel button and a close icon. The companion create functions build an instance and
 * pass it to XPopup.Builder.asCustom, which shows it. addInnerContent then inflates the layout
 * named by getImplLayoutId, fills in the texts and attaches the click handlers. Confirm and cancel
 * run their callbacks before dismissing, while the close icon only dismisses.
 */
package com.galnelix.app.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.galnelix.app.R
import com.galnelix.app.databinding.DialogCenterBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * The constructor parameters are kept as properties and read only in addInnerContent. A null or
 * blank titleRes hides the title, and a null or blank cancelRes leaves the layout's own cancel
 * text in place.
 */
@SuppressLint("ViewConstructor")
class CommonDialog(
    context: Context,
    val titleRes: String?,
    val contentRes: String,
    val actionRes: String,
    val confirmCallback: () -> Unit,
    val cancelRes: String? = "",
    val cancelCallback: (() -> Unit)? = null,
) : CenterPopupView(context) {

    /**
     * This form is for callers with no cancel handling. It passes null for both cancel values,
     * which addInnerContent treats like the blank default, so the cancel button keeps its layout
     * text and only dismisses.
     */
    constructor(
        context: Context,
        titleRes: String?,
        contentRes: String,
        actionRes: String,
        confirmCallback: () -> Unit
    ) : this(context, titleRes, contentRes, actionRes, confirmCallback, null, null)

    companion object {
        fun create(
            context: Context,
            titleRes: String,
            contentRes: String,
            actionRes: String,
            confirmCallback: () -> Unit
        ) {
            XPopup.Builder(context).asCustom(
                CommonDialog(context, titleRes, contentRes, actionRes, confirmCallback)
            ).show()
        }

        // Unlike the overload above, this one accepts a null title, which hides the title view. It
        // also lets the caller label the cancel button and react to it.
        fun create(
            context: Context,
            titleRes: String?,
            contentRes: String,
            actionRes: String,
            confirmCallback: () -> Unit,
            cancelRes: String?,
            cancelCallback: (() -> Unit)? = null
        ) {
            XPopup.Builder(context).asCustom(
                CommonDialog(context, titleRes, contentRes, actionRes, confirmCallback, cancelRes, cancelCallback)
            ).show()
        }
    }

    /**
     * This stays null until addInnerContent runs. Every use goes through safe calls, so a view id
     * missing from the layout is skipped rather than throwing.
     */
    var binding: DialogCenterBinding? = null

    override fun addInnerContent() {
        // attachToParent is false because the root is added to the container explicitly on the
        // next line.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, centerPopupContainer, false)
        centerPopupContainer.addView(binding?.root)
        // The callback runs before dismiss. When cancelCallback is null, the tap only closes the
        // popup.
        binding?.root?.findViewById<View>(R.id.tv_cancel)?.setOnClickListener {
            cancelCallback?.invoke()
            dismiss()
        }
        binding?.root?.findViewById<View>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }
        binding?.root?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
            confirmCallback.invoke()
            dismiss()
        }
        val tvTitle = binding?.root?.findViewById<TextView>(R.id.tv_title)
        // For example, a titleRes of "  " counts as blank, so the title is set to GONE and takes
        // no space.
        if (!titleRes.isNullOrBlank()) {
            tvTitle?.visibility = View.VISIBLE
            tvTitle?.text = titleRes
        } else tvTitle?.visibility = View.GONE
        binding?.root?.findViewById<TextView>(R.id.tv_content)?.text = contentRes
        binding?.root?.findViewById<TextView>(R.id.tv_confirm)?.text = actionRes
        if (!cancelRes.isNullOrBlank()) binding?.root?.findViewById<TextView>(R.id.tv_cancel)?.text = cancelRes
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_center

}
