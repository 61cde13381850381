/*
 * Shows a screen with six agreement entries, and a tap on one hands its fixed web path and title
 * to PageRouter.toProtocolPage. The companion start method and the finish override set matching
 * slide animation pairs, one for opening the screen and the reverse pair for closing it.
 */
package com.galnelix.app.ui.mine.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galnelix.app.R
import com.galnelix.app.base.CommonMvvmViewModel
import com.galnelix.app.databinding.ActivityProtocolBinding
import com.galnelix.app.router.PageRouter
import com.galnelix.app.setCheckLoginClickListener
import com.live.module.core.base.BaseMvvmActivity
import kotlin.jvm.JvmStatic

/**
 * 协议规则
 */
class ProtocolActivity : BaseMvvmActivity<ActivityProtocolBinding, CommonMvvmViewModel>() {
    companion object {
        @JvmStatic
        fun start(context: Context, intent: Intent?) {
            // Builds a new explicit Intent and copies only the extras of the caller's intent, so
            // its action, data and flags are not carried over; a null intent adds no extras.
            val starter = Intent().apply {
                setClass(context, ProtocolActivity::class.java)
                intent?.let { putExtras(it) }
            }
            // The context must be an Activity, because right after this call it is cast to one to
            // set the enter animation.
            context.startActivity(starter)
            (context as Activity).overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }
    }

    override fun getCommonTitleName(): String = "协议规则"

    /**
     * Every entry goes through this one helper, so each tap passes a server path and a screen
     * title to the router.
     */
    private fun openProtocol(path: String, title: String) {
        PageRouter.toProtocolPage(this, path, title)
    }

    override fun finish() {
        // The transition is set after super.finish so it applies to this closing screen, using the
        // reverse of the pair set in start.
        super.finish()
        overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // Each row's listener goes through setCheckLoginClickListener; the paths and titles are
        // fixed here.
        viewBinding.tvAboutUs.setCheckLoginClickListener {
            openProtocol("/h5/agreement/merLoginAgreement", "用户协议")
        }
        viewBinding.tvPrivate.setCheckLoginClickListener {
            openProtocol("/h5/agreement/userPrivacyAgreement", "隐私政策")
        }
        viewBinding.tvPlatform.setCheckLoginClickListener {
            openProtocol("/h5/agreement/platfromRuleAgreement", "平台政策")
        }
        viewBinding.tvDelete.setCheckLoginClickListener {
            openProtocol("/h5/agreement/userCancelAccountNoticeAgreement", "账户注销")
        }
        viewBinding.tvMerchant.setCheckLoginClickListener {
            openProtocol("/h5/agreement/merSettlementAgreement", "商家入驻协议")
        }
        viewBinding.tvConsumerRights.setCheckLoginClickListener {
            openProtocol("/h5/agreement/userBzqyAgreement", "消费者权益保障措施说明")
        }
    }
}
