/*
 * Binds one allowance coupon into an item view and turns taps on its four clickable areas into
 * AllowanceAction callbacks. The listeners are set once in init and read the mutable coupon field,
 * so each tap reports the coupon bound most recently, and a tap before the first bind does
 * nothing. bind fills the texts and picks the state button's label and colours from status and
 * usability. It also shows or hides the special-note row from the model's expanded flag.
 */
package com.galnelix.app.ui.allowance.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemAllowanceNewKtBinding
import com.galnelix.app.domain.coupon.CouponUsableState
import com.galnelix.app.ui.allowance.contract.AllowanceAction
import com.galnelix.app.ui.allowance.model.AllowanceCouponUiModel
import java.math.BigDecimal

class AllowanceHolderNew(
    private val binding: ItemAllowanceNewKtBinding,
    private val onAction: (AllowanceAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until the first bind; the click listeners skip their callback while it is null.
     */
    private var coupon: AllowanceCouponUiModel? = null

    /**
     * Inflates with attachToParent false because RecyclerView attaches the item view itself.
     */
    constructor(parent: ViewGroup, onAction: (AllowanceAction) -> Unit) : this(
        ItemAllowanceNewKtBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onAction
    )

    init {
        binding.tvState.setOnClickListener { coupon?.let { value -> onAction(AllowanceAction.CouponClicked(value)) } }
        binding.llDetail.setOnClickListener { coupon?.let { value -> onAction(AllowanceAction.CouponDetailClicked(value)) } }
        // Only the id is sent; the new expansion state reaches this view through
        // specialNoteExpanded on a later bind.
        binding.flExpand.setOnClickListener { coupon?.let { value -> onAction(AllowanceAction.ToggleSpecialNote(value.id)) } }
        binding.llSpecialNote.setOnClickListener { coupon?.let { value -> onAction(AllowanceAction.SpecialNoteClicked(value.specialNote)) } }
    }

    @SuppressLint("SetTextI18n")
    fun bind(value: AllowanceCouponUiModel) {
        coupon = value
        binding.tvTitle.text = value.cname
        binding.tvSubTitle.text = "有效期：${value.validityPeriod}"
        // An unparsable money string falls back to 0.0, so "abc" shows a price of 0.
        binding.tvSubsidy.setPrice(value.money.toDoubleOrNull() ?: 0.0)
        // A non-blank useLimitText wins. Otherwise minPrice "0" or "0.00" compares equal to zero
        // and gives 无使用门槛, "50" gives ¥50起用, and an unparsable value gives a null comparison and
        // so the ¥…起用 form with the raw text.
        binding.tvMin.text = value.useLimitText.ifBlank {
            if (value.minPrice.toBigDecimalOrNull()?.compareTo(BigDecimal.ZERO) == 0) "无使用门槛" else "¥${value.minPrice}起用"
        }
        // && binds tighter than ||, so this is (status && NOT_STARTED) || usableStatePending; a
        // pending coupon counts as waiting even when its start state differs.
        val waitUse =
            value.status && value.usableState == CouponUsableState.NOT_STARTED || value.usableStatePending
        // waitUse only changes the colours in the status branch; the non-status branch always uses
        // the red 立即领取 style.
        if (value.status) {
            binding.tvState.text = "去使用"
            binding.tvState.setTextColor(ContextCompat.getColor(itemView.context, if (waitUse) R.color.color_B4B4B4 else R.color.color_FF2020))
            binding.tvState.background = ContextCompat.getDrawable(itemView.context, if (waitUse) R.drawable.shape_f4f4f4_r6 else R.drawable.bg_fff0f0_r44)
        } else {
            binding.tvState.text = "立即领取"
            binding.tvState.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            binding.tvState.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_ff2020_r6)
        }
        // Disabled whenever usableStatePending is true, in either branch, so the CouponClicked
        // listener cannot fire then.
        binding.tvState.isEnabled = !value.usableStatePending
        val noSpecialNote = value.specialNote.isBlank()
        binding.flExpand.visibility = if (noSpecialNote) View.GONE else View.VISIBLE
        // The note row needs both a non-blank specialNote and specialNoteExpanded; the expand
        // button itself depends only on the note being non-blank.
        binding.llSpecialNote.visibility = if (noSpecialNote || !value.specialNoteExpanded) View.GONE else View.VISIBLE
        // The arrow points at 270° when expanded and 90° when collapsed, and is set even while
        // flExpand is hidden.
        binding.ivExpand.rotation = if (value.specialNoteExpanded) 270f else 90f
        // The row shows a fixed string; value.specialNote itself only leaves through
        // SpecialNoteClicked.
        binding.tvSpecialNote.text = "此券限量发放，限额使用"
    }
}
