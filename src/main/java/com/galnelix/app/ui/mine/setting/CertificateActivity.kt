/*
 * Shows one of two info screens, chosen by the integer extra "intent_key": a text panel for the
 * about-us case, or a remote certificate image loaded from the configured H5 domain plus a fixed
 * path. Callers go through start, which copies the extras of a given Intent into a new launch
 * Intent and plays a right-to-left slide. finish plays the mirrored slide, so the screen leaves
 * the way it came.
 */
package com.galnelix.app.ui.mine.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.R
import com.galnelix.app.base.CommonMvvmViewModel
import com.galnelix.app.databinding.ActivityZhengshuBinding
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.mmkv.AppSettings
import app.image.GlideImageLoader
import kotlin.jvm.JvmStatic

class CertificateActivity : BaseMvvmActivity<ActivityZhengshuBinding, CommonMvvmViewModel>() {
    override fun initialize(bundle: Bundle?) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
            .fitsSystemWindows(true).init()
        viewBinding.titleBar.setBackListener {
            finish()
        }
        // A missing extra gives -1, which matches neither branch, so the title and both views keep
        // their layout defaults.
        val intentKey = intent.getIntExtra("intent_key", -1)
        when (intentKey) {
            TYPE_ABOUT_US -> {
                viewBinding.titleBar.setTitle("关于我们")
                viewBinding.tvInfo.visibility = View.VISIBLE
                viewBinding.ivZhengshu.visibility = View.GONE
            }

            TYPE_CERTIFICATE -> {
                viewBinding.titleBar.setTitle("资质证明")
                viewBinding.tvInfo.visibility = View.GONE
                viewBinding.ivZhengshu.visibility = View.VISIBLE
                // With no start config the prefix falls back to empty, and only the path is passed
                // to the image loader.
                val baseUrl = AppSettings.startConfig?.h5DomainUrl ?: ""
                GlideImageLoader.loadUrl(
                    viewBinding.ivZhengshu,
                    "$baseUrl${ZHENGSHU_URL}"
                )
            }
        }
    }


    override fun finish() {
        super.finish()
        // Runs after super.finish so the exit animation applies to every call of finish, including
        // the title bar's back listener.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun getCommonTitleName(): String? {
        return null
    }

    companion object {
        private val TYPE_ABOUT_US = 0
        private val TYPE_CERTIFICATE = 1
        private val ZHENGSHU_URL = "/h5/agreement/qualificationCertificate"

        @JvmStatic
        fun start(context: Context, intent: Intent?) {
            // Only the extras are copied from the given Intent; its action, data and flags are not
            // carried over.
            val starter = Intent()
            starter.setClass(context, CertificateActivity::class.java)
            if (null != intent) {
                starter.putExtras(intent)
            }
            // The cast requires context to be an Activity, since the slide-in animation is set on
            // the caller.
            context.startActivity(starter)
            (context as Activity).overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }
    }
}
