/*
 * Shows the success screen at the end of merchant onboarding, titled by the "intent_type" extra
 * that initialize reads. Both the title-bar back button and tvToUser leave the whole flow the same
 * way. They ask MainApplication.finishActs to close the four earlier flow screens by name, then
 * finish this screen with a slide-out-to-the-right animation. start opens the screen with the
 * matching slide-in-from-the-right animation.
 */
package com.galnelix.app.ui.mine.merchatapply

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galnelix.app.MainApplication
import com.galnelix.app.R
import com.galnelix.app.databinding.ActivityMerchantApplySuccessBinding
import com.galnelix.app.ui.mine.merchatapply.viewmodel.MerchantApplyNavViewModel
import com.live.module.core.base.BaseMvvmActivity

/**
 * @description: 商家入驻申请提交成功结果页
 */
class MerchantApplySuccessActivity : BaseMvvmActivity<ActivityMerchantApplySuccessBinding, MerchantApplyNavViewModel>() {

    private var applyType: Int = 0

    /** 清掉入驻导航栈后关闭 */
    private fun finishApplyFlow() {
        // The first name is the same string as ACT_NAME, which MerchantApplyTypeActivity passes to
        // registerAct before it opens step one.
        MainApplication.app.finishActs(
            listOf(
                "MerchantApplyTypeActivity",
                "MerchantApplyInfo1Activity",
                "MerchantApplyInfo2Activity",
                "MerchantApplyInfo3Activity",
            )
        )
        finish()
    }

    /**
     * Any value other than the three type codes falls through to the generic "商家入驻" title.
     */
    private fun titleOf(type: Int): String = when (type) {
        MerchantApplyTypeActivity.MERCHANT_TYPE_PERSON -> "个人入驻"
        MerchantApplyTypeActivity.MERCHANT_TYPE_PERSON_COMPANY -> "个人商家入驻"
        MerchantApplyTypeActivity.MERCHANT_TYPE_COMPANY -> "企业商家入驻"
        else -> "商家入驻"
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // The default 0 equals MERCHANT_TYPE_PERSON, so a missing extra shows "个人入驻" rather than
        // the generic fallback title.
        applyType = intent.getIntExtra("intent_type", 0)
        viewBinding.titleBar.setTitle(titleOf(applyType))
        viewBinding.titleBar.setBackListener { finishApplyFlow() }
        viewBinding.tvToUser.setOnClickListener { finishApplyFlow() }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, extras: Intent?) {
            val intent = Intent(context, MerchantApplySuccessActivity::class.java)
            if (extras != null) {
                intent.putExtras(extras)
            }
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }
}
