/*
 * Shows the account-cancellation notice step and sends the user on to the cancellation application
 * screen. The user must open the notice first, then check the agreement box, and only then does
 * the next button move on. The verification method arrives as an intent extra and is passed
 * unchanged to that next screen. The readAgreement flag links the checkbox listener to the notice
 * link.
 */
package com.galnelix.app.ui.page.mine.verify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.galnelix.app.R
import com.galnelix.app.base.CommonMvvmViewModel
import com.galnelix.app.databinding.ActivityDistributionCancelAccountBinding
import com.galnelix.app.router.PageRouter
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.ToastUtils2

/**
 * 功能：账户注销-阅读注销须知
 */
class CancelAccountActivity : BaseMvvmActivity<ActivityDistributionCancelAccountBinding, CommonMvvmViewModel>() {

    private var verifyMethod: String? = null // 验证方式
    var readAgreement: Boolean = false // 是否已打开注销须知

    companion object {
        /**
         * Launches this screen. The extra key must match the one read in initialize, and a null
         * method is passed through as is.
         */
        fun start(context: Context, verifyMethod: String?) {
            val intent = Intent(context, CancelAccountActivity::class.java)
            intent.putExtra("extra_verify_method", verifyMethod)
            context.startActivity(intent)
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        verifyMethod = intent.getStringExtra("extra_verify_method")
        doSetUpListener()
    }

    private fun doSetUpListener() {
        // Until the notice has been opened, any check is undone and a toast is shown. The button's
        // look only follows the box once readAgreement is true.
        viewBinding.cbAgree.setOnCheckedChangeListener { _, isChecked ->
            if (readAgreement) {
                updateNextButtonState(isChecked)
            } else {
                viewBinding.cbAgree.isChecked = false
                ToastUtils2.showBottomToastOnce("请先阅读并知晓注销须知")
            }
        }
        viewBinding.tvAgreement.setOnClickListener {
            // Set on tap, before the notice page opens, so the user does not have to come back
            // from it for the box to become usable.
            readAgreement = true
            PageRouter.toProtocolPage(this, "/h5/agreement/userCancelAccountNoticeAgreement", "账户注销")
        }
        viewBinding.tvNext.setOnClickListener {
            // Checks the box state again on click and shows the same toast when it is unchecked,
            // so the step cannot proceed without agreement.
            if (!viewBinding.cbAgree.isChecked) {
                ToastUtils2.showBottomToastOnce("请先阅读并知晓注销须知")
                return@setOnClickListener
            }
            onNextStep()
        }

        viewBinding.ivBreak.setOnClickListener {
            finish()
        }
    }

    private fun onNextStep() {
        CancelApplyActivity.start(this, verifyMethod)
    }

    /**
     * When enabled, the button uses the red background with white text. When disabled, it uses the
     * grey background with light grey text.
     */
    private fun updateNextButtonState(enabled: Boolean) {
        viewBinding.tvNext.apply {
            isEnabled = enabled
            if (enabled) {
                background = ContextCompat.getDrawable(context, R.drawable.bg_ff2020_r8)
                setTextColor(ContextCompat.getColor(this@CancelAccountActivity, R.color.white))
            } else {
                background = ContextCompat.getDrawable(context, R.drawable.bg_f2f4f7_r8)
                setTextColor(ContextCompat.getColor(this@CancelAccountActivity, R.color.color_CBCED4))
            }
        }
    }
}
