/*
 * Supplies the colors for a delivery-time picker dialog by implementing its DialogStyle2
 * callbacks, mapping each view to a PrepareOrderColorRole resolved through the injected protocol.
 * applyDialogStyle colors the whole binding in one pass. The other three methods restyle a single
 * date row, time cell or confirm button from its selected, available or enabled flags. Each call
 * sets both text and background, so the methods can be re-run whenever those flags change. Every
 * step delegates to PrepareOrderColorApplier, and the class keeps no state besides the protocol.
 */
package com.galnelix.app.ui.order.prepare.dialog

import android.widget.LinearLayout
import android.widget.TextView

import com.galnelix.app.databinding.DialogPopupDeliveryTimePickerBinding
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorApplier
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorProtocol
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorRole
import com.galnelix.app.R
import com.galnelix.app.ui.page.order.dialog.DeliveryTimePickerDialog

class PrepareOrderDeliveryTimePickerStyle(
    private val protocol: PrepareOrderColorProtocol
) : DeliveryTimePickerDialog.DialogStyle2 {

    override fun applyDialogStyle(binding: DialogPopupDeliveryTimePickerBinding) {
        // Unlike the other dialog in this document, which calls applyDialogBackground with only
        // the protocol, this passes a drawable resource alongside FILL_04.
        PrepareOrderColorApplier.applyDialogBackgroundKeepingShape(binding.root, protocol, R.drawable.bg_ffffff_r20_top, PrepareOrderColorRole.FILL_04)
        PrepareOrderColorApplier.applyText(binding.tvTitle, PrepareOrderColorRole.THEME_05, protocol)
        PrepareOrderColorApplier.applyText(binding.tvSubTitle, PrepareOrderColorRole.TEXT_01, protocol)
        PrepareOrderColorApplier.applyBackgroundTint(binding.cancel, PrepareOrderColorRole.TEXT_01, protocol)
        // The trailing arguments are 0f, null, 0f for these flat areas, while the time cells and
        // confirm button pass 6f and sometimes a second role with 1f.
        PrepareOrderColorApplier.applyRoundBackground(binding.vDivider, PrepareOrderColorRole.FILL_01, protocol, 0f, null, 0f)
        PrepareOrderColorApplier.applyRoundBackground(binding.rvDateList, PrepareOrderColorRole.FILL_04, protocol, 0f, null, 0f)
        PrepareOrderColorApplier.applyRoundBackground(binding.linTips, PrepareOrderColorRole.FILL_04, protocol, 0f, null, 0f)
        PrepareOrderColorApplier.applyImageTint(binding.ivTips, PrepareOrderColorRole.TEXT_03, protocol)
        PrepareOrderColorApplier.applyText(binding.tvTips, PrepareOrderColorRole.TEXT_03, protocol)
        // The confirm container gets FILL_03 with 0f, and the confirm view inside it gets THEME_05
        // with 6f below.
        PrepareOrderColorApplier.applyCardBackground(binding.frmConfirm, protocol, 0f, PrepareOrderColorRole.FILL_03)
        PrepareOrderColorApplier.applyRoundBackground(binding.confirm, PrepareOrderColorRole.THEME_05, protocol, 6f, null, 0f)
        PrepareOrderColorApplier.applyText(binding.confirm, PrepareOrderColorRole.TEXT_01, protocol)
    }

    /**
     * A selected date gets THEME_05 text on FILL_04, and an unselected one gets TEXT_01 on
     * FILL_03.
     */
    override fun applyDateItemStyle(tvDate: TextView, selected: Boolean) {
        PrepareOrderColorApplier.applyText(tvDate, if (selected) PrepareOrderColorRole.THEME_05 else PrepareOrderColorRole.TEXT_01, protocol)
        PrepareOrderColorApplier.applyRoundBackground(
            tvDate,
            if (selected) PrepareOrderColorRole.FILL_04 else PrepareOrderColorRole.FILL_03,
            protocol,
            0f,
            null,
            0f
        )
    }

    override fun applyTimeItemStyle(
        linTime: LinearLayout,
        tvTime: TextView,
        selected: Boolean,
        canSelect: Boolean
    ) {
        // The cell card is reset to FILL_04 on every call, before the branch styles the inner
        // text.
        PrepareOrderColorApplier.applyCardBackground(linTime, protocol, 0f, PrepareOrderColorRole.FILL_04)
        // Branch order matters because the first match wins. For selected=true, canSelect=false
        // the first branch adds a THEME_05 second role with 1f. If !canSelect came first, that
        // cell would look like any other unavailable one. For selected=false, canSelect=false the
        // second branch applies. For true/true the third fills with THEME_05. For false/true the
        // else branch applies.
        when {
            selected && !canSelect -> {
                PrepareOrderColorApplier.applyText(tvTime, PrepareOrderColorRole.TEXT_05, protocol)
                PrepareOrderColorApplier.applyRoundBackground(
                    tvTime,
                    PrepareOrderColorRole.FILL_03,
                    protocol,
                    6f,
                    PrepareOrderColorRole.THEME_05,
                    1f
                )
            }
            !canSelect -> {
                PrepareOrderColorApplier.applyText(tvTime, PrepareOrderColorRole.TEXT_05, protocol)
                PrepareOrderColorApplier.applyRoundBackground(tvTime, PrepareOrderColorRole.FILL_03, protocol, 6f, null, 0f)
            }
            selected -> {
                PrepareOrderColorApplier.applyText(tvTime, PrepareOrderColorRole.TEXT_01, protocol)
                PrepareOrderColorApplier.applyRoundBackground(tvTime, PrepareOrderColorRole.THEME_05, protocol, 6f, null, 0f)
            }
            else -> {
                PrepareOrderColorApplier.applyText(tvTime, PrepareOrderColorRole.TEXT_01, protocol)
                // Available but unselected cells pass FILL_04 as the second role with 1f, so only
                // unavailable-and-unselected cells have no second role.
                PrepareOrderColorApplier.applyRoundBackground(
                    tvTime,
                    PrepareOrderColorRole.FILL_03,
                    protocol,
                    6f,
                    PrepareOrderColorRole.FILL_04,
                    1f
                )
            }
        }
    }

    /**
     * Sets the label text as well as the colors, so each call overwrites any text set elsewhere.
     */
    override fun applyConfirmStyle(confirm: TextView, enabled: Boolean) {
        if (enabled) {
            confirm.text = "确定"
            confirm.isEnabled = true
            PrepareOrderColorApplier.applyText(confirm, PrepareOrderColorRole.TEXT_01, protocol)
            PrepareOrderColorApplier.applyRoundBackground(confirm, PrepareOrderColorRole.THEME_05, protocol, 6f, null, 0f)
        } else {
            confirm.text = "该时段不可选"
            // A disabled view does not deliver normal clicks, so an unavailable slot cannot be
            // confirmed through this button.
            confirm.isEnabled = false
            PrepareOrderColorApplier.applyText(confirm, PrepareOrderColorRole.TEXT_05, protocol)
            PrepareOrderColorApplier.applyRoundBackground(
                confirm,
                PrepareOrderColorRole.FILL_03,
                protocol,
                6f,
                PrepareOrderColorRole.TEXT_05,
                1f
            )
        }
    }
}
