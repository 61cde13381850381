/*
 * Shows a centered prompt saying the user already filled in shop details for the shop type saved
 * in the merchant-apply config, and offers to continue or switch type. The companion's create
 * functions build it and show it through XPopup; onCreate fills the shared dialog_center layout's
 * texts and wires its buttons to the optional ApplyListener.
 */
package com.galnelix.app.ui.mine.merchatapply.dialog

import android.content.Context
import com.galnelix.app.R
import com.galnelix.app.base.BaseCenterPopupDialog
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.DialogCenterBinding
import com.lxj.xpopup.XPopup

class MerchantApplyTipsDialog(
    context: Context,
    private val isBoss: Boolean,
    private val listener: ApplyListener?,
) : BaseCenterPopupDialog<DialogCenterBinding>(context) {

    constructor(context: Context) : this(context, false, null)

    override fun getImplLayoutId() = R.layout.dialog_center

    /**
     * Maps agentClass 1 and 2 to their own shop titles; any other value, including null when no
     * config is saved, falls back to the third title.
     */
    private fun shopTitleOf(type: Int?): String = when (type) {
        1 -> "个体店"
        2 -> "企业店"
        else -> "个人店"
    }

    override fun onCreate() {
        super.onCreate()

        val config = Configs.merchantApply.get()
        val shop = shopTitleOf(config?.agentClass)

        binding.tvTitle.text = "提示"
        binding.tvContent.text = "您已填写过示例商城${shop}开店信息是否继续开店?"
        binding.tvCancel.text = "换种店铺"
        binding.tvConfirm.text = "继续开店"

        // Cancel and confirm call the listener before dismissing; with a null listener they only
        // close the dialog, as the close icon does.
        binding.tvCancel.setOnClickListener {
            listener?.applyNew()
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            listener?.applyContinue()
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    interface ApplyListener {
        fun applyContinue()
        fun applyNew()
    }

    companion object {
        @JvmStatic
        fun create(context: Context) {
            XPopup.Builder(context)
                .asCustom(MerchantApplyTipsDialog(context))
                .show()
        }

        @JvmStatic
        fun create(context: Context, isBoss: Boolean, listener: ApplyListener?): MerchantApplyTipsDialog {
            val dialog = MerchantApplyTipsDialog(context, isBoss, listener)
            XPopup.Builder(context).asCustom(dialog).show()
            return dialog
        }
    }
}
