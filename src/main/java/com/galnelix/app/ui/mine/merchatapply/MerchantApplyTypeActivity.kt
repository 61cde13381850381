/*
 * This is the first step of merchant onboarding, where the user picks one of three shop types;
 * each choice sits behind a login-checked click. The chosen code goes to
 * MerchantApplyInfo1Activity as the "intent_type" extra, the same key the success screen reads its
 * title from. Before moving on, the activity passes itself to MainApplication.registerAct under
 * ACT_NAME, and its back button passes null under that name. start and finish pair right-in and
 * left-out slide animations.
 */
package com.galnelix.app.ui.mine.merchatapply

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galnelix.app.MainApplication
import com.galnelix.app.R
import com.galnelix.app.databinding.ActivityMerchantApplyTypeBinding
import com.galnelix.app.router.PageRouter
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.mine.merchatapply.viewmodel.MerchantApplyNavViewModel
import com.live.module.core.base.BaseMvvmActivity

/**
 * @description: 请选择店铺类型（商家入驻第一步）
 */
class MerchantApplyTypeActivity : BaseMvvmActivity<ActivityMerchantApplyTypeBinding, MerchantApplyNavViewModel>() {

    private fun enterInfoOne(type: Int) {
        // This screen is not finished here and stays underneath step one; the success screen later
        // names it in its finishActs list.
        MerchantApplyInfo1Activity.start(this, Intent().putExtra("intent_type", type))
        MainApplication.app.registerAct(ACT_NAME, this)
    }

    private fun initClicks() {
        with(viewBinding) {
            relPerson.setCheckLoginClickListener { enterInfoOne(MERCHANT_TYPE_PERSON) }
            relPersonCompany.setCheckLoginClickListener { enterInfoOne(MERCHANT_TYPE_PERSON_COMPANY) }
            relCompany.setCheckLoginClickListener { enterInfoOne(MERCHANT_TYPE_COMPANY) }
            tvQualification.setCheckLoginClickListener {
                PageRouter.toCommonWebViewPage(getString(R.string.document_ask), "", this@MerchantApplyTypeActivity)
            }
        }
    }

    private fun initView() {
        with(viewBinding) {
            titleBar.setTitle("请选择店铺类型")
            titleBar.setBackListener {
                // Passing null here is the counterpart of the registration done in enterInfoOne.
                MainApplication.app.registerAct(ACT_NAME, null)
                finish()
            }
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        initView()
        initClicks()
    }

    companion object {
        /**
         * The success screen's titleOf maps these codes to its titles, so renumbering one changes
         * the title that screen shows.
         */
        const val MERCHANT_TYPE_PERSON = 0
        const val MERCHANT_TYPE_PERSON_COMPANY = 1
        const val MERCHANT_TYPE_COMPANY = 2

        private const val ACT_NAME = "MerchantApplyTypeActivity"

        @JvmStatic
        fun start(context: Context, extras: Intent?) {
            val intent = Intent(context, MerchantApplyTypeActivity::class.java)
            // When extras is null, the activity starts with no extras.
            if (extras != null) {
                intent.putExtras(extras)
            }
            context.startActivity(intent)
            // The transition override applies only when the caller is an Activity. Other contexts
            // start the screen without it.
            if (context is Activity) {
                context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }
}
