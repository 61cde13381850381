/*
 * Shows a bottom popup where the user edits an order remark. create builds the dialog and shows it
 * through XPopup with the soft keyboard opened automatically. onCreate fills the input with any
 * existing non-empty remark, puts the cursor at the end, and wires the close and confirm clicks.
 * When a color protocol is given, it then recolors the views. Confirm trims the text and passes it
 * on only when something is left; the dialog closes either way.
 */
package com.galnelix.app.ui.order.prepare.dialog

import android.content.Context
import android.text.TextUtils
import com.galnelix.app.R
import com.galnelix.app.base.BaseBottomPopupDialog
import com.galnelix.app.databinding.DialogOrderRemarkBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorApplier
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorProtocol
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorRole
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

/**
 * 预点单备注弹窗
 */
class PrepareOrderRemarkDialog(
    context: Context,
    private val remark: String?,
    private val colorProtocol: PrepareOrderColorProtocol?,
    private val callback: RemarkCallback,
) : BaseBottomPopupDialog<DialogOrderRemarkBinding>(
    context,
) {

    /**
     * create returns nothing, so callers cannot keep a reference to the dialog; they react only
     * through the callback.
     */
    companion object {
        @JvmStatic
        fun create(
            context: Context,
            remark: String?,
            colorProtocol: PrepareOrderColorProtocol?,
            callback: RemarkCallback,
        ) {
            val dialog = PrepareOrderRemarkDialog(context, remark, colorProtocol, callback)
            XPopup.Builder(context)
                .autoOpenSoftInput(true)
                .asCustom(dialog)
                .show()
        }
    }

    /**
     * Receives the trimmed remark. It is not called when the user closes the dialog or confirms
     * with blank input.
     */
    fun interface RemarkCallback {
        fun action(remark: String)
    }

    public override fun getImplLayoutId(): Int = R.layout.dialog_order_remark

    /**
     * Caps the popup at 74% of the screen height; for example, a 2000 px screen gives 1480 px.
     */
    public override fun getMaxHeight(): Int = (XPopupUtils.getScreenHeight(context) * 0.74F).toInt()

    override fun onCreate() {
        super.onCreate()

        binding.vClose.setCheckLoginClickListener { dismiss() }
        binding.tvSure.setCheckLoginClickListener {
            // Trimming happens before the emptiness check, so input of only spaces dismisses the
            // dialog without calling the callback.
            val remark: String = binding.etRemark.text.toString().trim()
            if (!TextUtils.isEmpty(remark)) callback.action(remark)
            dismiss()
        }

        // A null or empty remark leaves the layout's own text and hint in place.
        this.remark?.takeIf { it.isNotEmpty() }?.let {
            binding.etRemark.setText(it)
        }
        // Runs after setText so the cursor lands after the prefilled remark; with no remark the
        // length is 0.
        binding.etRemark.setSelection(binding.etRemark.text.length)
        applyColorStyle()
    }

    private fun applyColorStyle() {
        // Without a protocol, every view keeps the colors defined in the layout.
        val protocol = colorProtocol ?: return

        // Reuses the rounded-top drawable resource and recolors only its fill, so the shape stays
        // the same.
        PrepareOrderColorApplier.applyDialogBackgroundKeepingShape(
            binding.root,
            protocol,
            R.drawable.common_top_r16_f6f6f6,
            PrepareOrderColorRole.FILL_04,
        )
        PrepareOrderColorApplier.applyText(binding.tvTitle, PrepareOrderColorRole.TEXT_01, protocol)
        PrepareOrderColorApplier.applyBackgroundTint(binding.vClose, PrepareOrderColorRole.THEME_05, protocol)
        PrepareOrderColorApplier.applyText(binding.tvRemarkLabel, PrepareOrderColorRole.TEXT_01, protocol)
        PrepareOrderColorApplier.applyText(binding.etRemark, PrepareOrderColorRole.TEXT_02, protocol)
        PrepareOrderColorApplier.applyTextHint(binding.etRemark, PrepareOrderColorRole.TEXT_04, protocol)
        PrepareOrderColorApplier.applyRoundBackground(binding.etRemark, PrepareOrderColorRole.FILL_03, protocol, 7F)
        PrepareOrderColorApplier.applyRoundBackground(binding.tvSure, PrepareOrderColorRole.THEME_05, protocol, 22F)
        PrepareOrderColorApplier.applyText(binding.tvSure, PrepareOrderColorRole.TEXT_01, protocol)
    }
}
