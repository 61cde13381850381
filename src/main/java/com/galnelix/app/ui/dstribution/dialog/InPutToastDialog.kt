/*
 * Shows a centered confirm dialog that reports the user's choice as a Boolean through itemCall and
 * then dismisses. Close and cancel report true, and confirm reports false. With no callback set,
 * every button only dismisses.
 */
package com.galnelix.app.ui.dstribution.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import com.galnelix.app.R
import com.galnelix.app.databinding.DialogChooseOkBinding
import com.galnelix.app.setCheckLoginClickListener
import com.live.module.core.base.BaseDialog
import com.live.module.core.base.adapter.BaseAdapterItemCall

class InPutToastDialog(context: Context) : BaseDialog<DialogChooseOkBinding>(context, R.style.Dialog_Fullscreen) {
    private var itemCall: BaseAdapterItemCall<Boolean>? = null // 定义事件回调

    // 初始化点击事件
    private fun initClickListener() {
        // 关闭按钮的点击事件
        binding.ivClose.setCheckLoginClickListener {
            // Close and cancel send the same value, so the caller cannot tell them apart.
            itemCall?.clickItemCall(true, 0) // 调用回调
            dismiss() // 关闭对话框
        }

        // 取消按钮的点击事件
        binding.tvCancel.setCheckLoginClickListener {
            itemCall?.clickItemCall(true, 0) // 调用回调
            dismiss() // 关闭对话框
        }

        // 确认按钮的点击事件
        binding.tvConfirm.setCheckLoginClickListener {
            // false is the only value that means the user confirmed.
            itemCall?.clickItemCall(false, 0) // 调用回调
            dismiss() // 关闭对话框
        }
    }

    override fun initData() {
        // 初始化数据，设置对话框的大小和位置
        window?.attributes?.run {
            height = WindowManager.LayoutParams.WRAP_CONTENT // 根据内容自适应高度
            // Reassigning the attributes makes the window apply the changed height.
            window?.attributes = this // 应用属性
        }
        window?.setGravity(Gravity.CENTER) // 设置对话框居中显示
        initClickListener() // 初始化点击监听
    }

    // 设置事件回调
    fun setItemCall(itemCall: BaseAdapterItemCall<Boolean>?): InPutToastDialog {
        this.itemCall = itemCall
        return this
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }
}
