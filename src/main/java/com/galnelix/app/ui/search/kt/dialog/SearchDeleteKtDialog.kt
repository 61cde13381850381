/*
 * Shows a centered popup that asks the user to confirm deleting search history. create builds the
 * popup through XPopup and shows it. addInnerContent binds the inflated layout and fills in its
 * texts. Confirm runs the caller's callback and then dismisses; cancel only dismisses.
 */
package com.galnelix.app.ui.search.kt.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.galnelix.app.R
import com.galnelix.app.databinding.DialogCenterBinding
import com.galnelix.app.setCheckLoginClickListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * 搜索 删除历史记录
 */
@SuppressLint("ViewConstructor")
class SearchDeleteKtDialog(context: Context,
                           val confirmCallback: () -> Unit
) : CenterPopupView(context) {

    companion object{
        /**
         * The popup instance is not returned, so callers cannot dismiss it later.
         */
        fun create(context: Context, confirmCallback: () -> Unit){
            XPopup.Builder(context).asCustom(SearchDeleteKtDialog(context, confirmCallback)).show()
        }
    }

    /**
     * Only set in addInnerContent, so reading it earlier throws.
     */
    lateinit var binding: DialogCenterBinding

    override fun addInnerContent() {
        // super inflates contentView from getImplLayoutId, which bind needs.
        super.addInnerContent()
        binding = DialogCenterBinding.bind(contentView)

        binding.apply {
            tvTitle.text = resources.getString(R.string.tips)
            tvCancel.text = resources.getString(R.string.next_time)
            tvConfirm.text = resources.getString(R.string.delete)
            tvContent.text = resources.getString(R.string.delete_history)
            tvCancel.setCheckLoginClickListener {
                dismiss()
            }
            tvConfirm.setCheckLoginClickListener {
                // The callback runs while the popup is still showing.
                confirmCallback()
                dismiss()
            }
        }

    }

    /**
     * This layout must match DialogCenterBinding, or bind fails.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center
    }

}
