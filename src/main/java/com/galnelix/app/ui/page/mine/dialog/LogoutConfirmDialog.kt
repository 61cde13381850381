/*
 * Centre popup that makes the user pass a click verification before confirming account deletion.
 * addInnerContent inflates the layout into the centre container, keeps the ClickVerifyCode view
 * and ties its listener to the isSuccess flag. Confirm posts DeleteUserConfirmed and closes only
 * while that flag is true, and tapping the tip text resets the check.
 */
package com.galnelix.app.ui.page.mine.dialog

import android.content.Context
import android.view.LayoutInflater
import com.galnelix.app.R
import com.galnelix.app.databinding.DialogLogoutConfirmBinding
import com.galnelix.app.domain.event.AppEvent
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.widget.ClickVerifyCode
import com.live.module.core.event.EventBusUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * 注销账号确认
 */
class LogoutConfirmDialog(context: Context) : CenterPopupView(context) {
    private var verifyCode: ClickVerifyCode? = null
    /**
     * Set true only by the success callback and cleared on fail and on reset, so confirm needs a
     * fresh pass after every retry.
     */
    private var isSuccess = false

    private fun verifyTips(): String {
        // If verifyCode is not yet set, the safe call yields null and orEmpty leaves only the
        // fixed prefix.
        return "请点选   " + verifyCode?.verifyText.orEmpty()
    }

    companion object {
        @JvmStatic
        fun create(context: Context) {
            XPopup.Builder(context)
                    .asCustom(LogoutConfirmDialog(context))
                    .show()
        }
    }

    override fun addInnerContent() {
        val binding = DialogLogoutConfirmBinding.inflate(LayoutInflater.from(context),centerPopupContainer,false)
        // The binding is inflated with attachToRoot false and then added to centerPopupContainer
        // by hand.
        centerPopupContainer.addView(binding.root)
        verifyCode = binding.cvContent

        binding.tvTips.setCheckLoginClickListener {
            isSuccess = false
            // The tip is rebuilt after reSet so that it reads verifyText as it stands after the
            // reset.
            binding.cvContent.reSet()
            binding.tvTips.text = verifyTips()
        }

        binding.tvTips.text = verifyTips()

        binding.ivClose.setCheckLoginClickListener { dismiss() }
        binding.cvContent.setOnVerifyListener(object : ClickVerifyCode.VerifyListener{
            override fun success() {
                isSuccess = true
            }

            override fun fail() {
                isSuccess = false
                binding.tvTips.text = verifyTips() + "(点击可重新获取验证)"
            }
        })
        binding.tvConfirm.setCheckLoginClickListener {
            // A tap before a passed check does nothing and shows no message.
            if (isSuccess) {
                EventBusUtils.postEvent(AppEvent.DeleteUserConfirmed)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_logout_confirm
    }
}
