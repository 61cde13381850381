/*
 * Shows a merchant's profile screen: it asks the view model for the merchant info and its QR code,
 * copies whatever the two flows emit into nullable fields, and fills the views from the info. The
 * store information row and the store QR code row read those fields when clicked, so a click
 * before the matching data arrives shows a toast instead. Opening slides the screen in from the
 * right, and finishing reverses that animation.
 */
package com.galnelix.app.ui.page.merchant

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.R
import com.galnelix.app.data.bean.QrCodeActivateResultBean
import com.galnelix.app.data.bean.kt.merchant.MerchantInfoBean
import com.galnelix.app.databinding.ActivityMerchantInformationBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.page.merchant.dialog.MerchantQRcodeDialog
import com.galnelix.app.ui.page.merchant.model.MerchantInfoViewModel
import com.galnelix.app.utils.ImageLoader2
import com.galnelix.app.utils.JumpUtils
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.launch

/**
 * 企业基本资料
 */
class MerchantInformationActivity :
    BaseMvvmActivity<ActivityMerchantInformationBinding, MerchantInfoViewModel>() {


    companion object {

        @JvmStatic
        fun startActivity(context: Context, merId: Long) {
            // The slide animation is applied only when the caller is an Activity; any other
            // context starts the screen with the default transition.
            context.apply {
                startActivity(Intent(this, MerchantInformationActivity::class.java).apply {
                    putExtra("merId", merId)
                })
                if (context is Activity) {
                    context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }
        }
    }

    /** Click handler of the data-binding layout: the store information and store QR code rows. */
    inner class ClickProxy {
        /**
         * These handlers call the same methods as the click listeners set in initialize.
         */
        fun onPrimaryAction() = toDocuments()
        fun onSecondaryAction() = toQrcode()
    }

    override fun isStatusBar(): Boolean {
        return false
    }

    override fun initialize(savedInstanceState: Bundle?) {
        initImmersionBar()

        // All three clicks go through setCheckLoginClickListener.
        viewBinding.vBack.setCheckLoginClickListener { finish() }
        viewBinding.linStoreInformation.setCheckLoginClickListener { toDocuments() }
        viewBinding.linStoreQrcode.setCheckLoginClickListener { toQrcode() }

        // The collectors are launched before the two requests are sent.
        observeData()

        viewModel.requestQrCode(merId)
        viewModel.requestMerchantInfo(merId)
    }

    private var merchantInfo: MerchantInfoBean? = null
    private var qrCodeData: QrCodeActivateResultBean? = null

    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.background)
            .init()
    }

    private fun observeData() {
        // collect only returns when its flow completes, so each flow needs its own coroutine, or
        // the second collector would never start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {

                viewModel.merchantInfo.collect {
                    // A null emission is skipped, so the last non-null info stays shown and
                    // clickable.
                    if (it == null) {
                        return@collect
                    }
                    merchantInfo = it
                    setData()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {


                viewModel.qrCode.collect {
                    // Unlike the info, a null QR code is stored, which makes the QR row show its
                    // toast again.
                    qrCodeData = it
                }
            }
        }
    }

    private fun setData() {
        if (merchantInfo == null) {
            return
        }
        merchantInfo?.apply {
            ImageLoader2.loadRoundUrl(viewBinding.rvLogo, avatar)
            viewBinding.tvName.text = name
            viewBinding.tvScore.text = starLevel
            // The rating bar is left unchanged for an empty level; a value that does not parse as
            // a number, such as "abc", sets 0, while "4.5" sets 4.5.
            if (!TextUtils.isEmpty(starLevel)) {
                viewBinding.ratingBar.rating = starLevel?.toFloatOrNull() ?: 0F
            }
            viewBinding.tvTips.text = starLevelDesc
            viewBinding.tvDesc.text = intro
            // Null parts become empty, so province "A" with a null city shows "A".
            viewBinding.tvAddress.text = "${province ?: ""}${city ?: ""}"
            viewBinding.tvDate.text = createTime
        }
    }

    val merId: Long
        get() = MerchantEntryParams.INSTANCE.readMerId(this)

    /**
     * 查看证件
     */
    private fun toDocuments() {
        if (merchantInfo == null) {
            ToastUtils2.showBottomToastOnce("暂无企业信息")
            return
        }
        // A null certificate URL is passed on as an empty string.
        JumpUtils.jumpByType(this, 0, merchantInfo?.toCertificateUrl ?: "", "证件信息")
    }

    /**
     * 查看二维码
     */
    private fun toQrcode() {
        if (qrCodeData == null) {
            ToastUtils2.showBottomToastOnce("暂无企业二维码")
            return
        }

        // The merchant name may still be null here if the QR code arrived before the info.
        MerchantQRcodeDialog.create(this, qrCodeData!!, merchantInfo?.name)
    }

    override fun finish() {
        super.finish()
        // Pairs with the right-to-left slide used in startActivity.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
