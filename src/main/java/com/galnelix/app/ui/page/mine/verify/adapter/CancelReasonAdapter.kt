/*
 * Binds cancellation reasons to list rows, drawing each row's check icon from whether the view
 * model's selectedReasons contains that reason, and hiding the divider on the last row.
 */
package com.galnelix.app.ui.page.mine.verify.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.LoginOutReasons
import com.galnelix.app.databinding.ItemCancelReasonBinding
import com.galnelix.app.ui.page.mine.verify.model.CancelApplyModel

class CancelReasonAdapter(private val viewModel: CancelApplyModel)
	: BaseQuickAdapter<LoginOutReasons, BaseDataBindingHolder<ItemCancelReasonBinding>>(R.layout.item_cancel_reason) {

	override fun convert(
		holder: BaseDataBindingHolder<ItemCancelReasonBinding>,
		item: LoginOutReasons
	) {
		val binding = holder.dataBinding ?: return

		binding.item = item
		// The selection is read only at bind time, so a changed selection shows only after the row
		// is rebound.
		val checked = viewModel.selectedReasons.value.contains(item)
		binding.ivCheck.setImageResource(
			if (checked) R.mipmap.ic_checked
			else R.mipmap.ic_check
		)
		// INVISIBLE keeps the divider's space, so every row keeps the same height.
		binding.divider.visibility =
			if (holder.bindingAdapterPosition == itemCount - 1) View.INVISIBLE else View.VISIBLE

		binding.executePendingBindings()
	}
}
