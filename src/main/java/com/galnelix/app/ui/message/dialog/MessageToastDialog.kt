/*
 * A dialog pinned to the bottom of the screen that offers mark-all-read, delete-all and cancel
 * actions. initData sizes the window to wrap its content, sets the gravity and hands the dialog to
 * the binding as its presenter. A caller registers a BaseAdapterItemCall through setItemCall to
 * receive the chosen ToastType.
 */
package com.galnelix.app.ui.message.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.galnelix.app.R
import com.galnelix.app.databinding.DialogMessageToastBinding
import com.live.module.core.base.BaseDialog
import com.live.module.core.base.adapter.BaseAdapterItemCall

/**
 * 消息提示
 */
class MessageToastDialog(context: Context) : BaseDialog<DialogMessageToastBinding>(context, R.style.Dialog_Fullscreen) {

    enum class ToastType {
        ALLREAD,
        ALLDELETE
    }

    /**
     * This stays null until setItemCall runs, and clicks before then still dismiss the dialog but
     * report nothing.
     */
    private var itemCall: BaseAdapterItemCall<ToastType>? = null


    override fun initData() {
        val params = window?.attributes
        if (params != null) {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window?.setAttributes(params)
        }
        window?.setGravity(Gravity.BOTTOM)
        binding.presenter = this
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            binding.tvCancel.id -> {
                dismiss()
            }
            binding.llDelete.id -> {
                itemCall?.clickItemCall(ToastType.ALLDELETE, 0)
                dismiss()
            }
            else -> {
                itemCall?.clickItemCall(ToastType.ALLREAD, 0)
                dismiss()
            }
        }

    }

    fun setItemCall(itemCall: BaseAdapterItemCall<ToastType>): MessageToastDialog {
        this.itemCall = itemCall
        return this
    }
}
