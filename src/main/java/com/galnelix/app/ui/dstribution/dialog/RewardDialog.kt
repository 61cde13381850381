/*
 * Shows a bottom-anchored dialog for choosing one string from a list with the chooseType wheel,
 * and passes the choice through itemCall on confirm. setTypeList fills typeList and preselects its
 * first entry. initData reads title, typeList and chooseData, so they are shown only if they were
 * set before it runs. Wheel changes overwrite chooseData.
 */
package com.galnelix.app.ui.dstribution.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import com.galnelix.app.R
import com.galnelix.app.databinding.DialogRewardBinding
import com.galnelix.app.setCheckLoginClickListener
import com.live.module.core.base.BaseDialog
import com.live.module.core.base.adapter.BaseAdapterItemCall
import com.live.module.core.utils.ToastUtils2

class RewardDialog(context: Context) : BaseDialog<DialogRewardBinding>(context, R.style.Dialog_Fullscreen) {

    companion object {
        private const val MAX_TEXT_SIZE = 55
        private const val MIN_TEXT_SIZE = 50
    }

    private var itemCall: BaseAdapterItemCall<String>? = null
    private val typeList = ArrayList<String>()
    /**
     * Stays null until a non-empty list is given or the wheel reports a change. While it is null,
     * confirm shows a toast and stays open.
     */
    private var chooseData: String? = null
    private var title: String? = null

    private fun initClickListener() {
        binding.tvCancel.setCheckLoginClickListener {
            dismiss()
        }
        binding.tvOk.setCheckLoginClickListener {
            val data = chooseData
            // A null or empty list never sets a choice, so confirm cannot pass.
            if (data == null) {
                ToastUtils2.showBottomToastOnce("请选择类型")
                return@setCheckLoginClickListener
            }
            itemCall?.clickItemCall(data, 0)
            dismiss()
        }
    }


    private fun setChooseType(type: String?) {
        chooseData = type
    }

    override fun initData() {
        window?.apply {
            val lp = attributes // 获取窗口布局参数
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT // 设置高度
            attributes = lp // 应用布局参数
            setGravity(Gravity.BOTTOM) // 设置窗口重力
        }
        // A null title is shown as empty text.
        binding.tvTitle.text = title ?: ""
        binding.chooseType.setFontSize(MIN_TEXT_SIZE, MAX_TEXT_SIZE)
        binding.chooseType.setOnPitchOnChangeListener {
            chooseData = it
        }
        // Passes the current choice along with the list.
        binding.chooseType.setList(typeList, chooseData)
        initClickListener()
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * Returns this for chaining.
     */
    fun setItemCall(itemCall: BaseAdapterItemCall<String>?): RewardDialog {
        this.itemCall = itemCall
        return this
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setTypeList(list: List<String>?) {
        // Clearing first makes repeated calls replace the list rather than append to it. An empty
        // or null list leaves chooseData as it was.
        typeList.clear()
        if (list.isNullOrEmpty()) return
        typeList.addAll(list)
        setChooseType(list[0])
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }
}
