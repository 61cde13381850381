/*
 * Shows a merchant's certificate details. initialize reads the merchant id, starts collecting the
 * view model's document flow and then asks the view model to load that id. Each non-null document
 * is drawn by setData, which shows either a small-individual section or a business-licence section
 * with a scaled image. startActivity and finish pair slide animations for entering and leaving.
 */
package com.galnelix.app.ui.page.merchant

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.R
import com.galnelix.app.data.bean.kt.merchant.MerchantDocumentBean
import com.galnelix.app.databinding.ActivityMerchantDocumentBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.page.merchant.model.MerchantDocumentViewModel
import com.galnelix.app.utils.ImageLoader2
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.ScreenUtils
import kotlinx.coroutines.launch

/**
 * 商家证件信息页
 */
class MerchantDocumentsActivity : BaseMvvmActivity<ActivityMerchantDocumentBinding, MerchantDocumentViewModel>() {

    /**
     * Stays 0 until initialize fills it from getMerId, just before the request uses it.
     */
    private var merId: Long = 0L

    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.background)
            .init()
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Collection runs while the lifecycle is at least CREATED, is cancelled below that and
            // restarts on return; null emissions are ignored.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.merchantDocument.collect {
                    if (it != null) {
                        setData(it)
                    }
                }
            }
        }
    }

    private fun setData(bean: MerchantDocumentBean) {
        // agentClass 0 selects the small-individual section only; any other value shows the
        // licence image and company fields instead.
        if (bean.agentClass == 0) {
            viewBinding.linNormal.visibility = View.GONE
            viewBinding.ivImg.visibility = View.GONE
            viewBinding.linSmall.visibility = View.VISIBLE
            //小个体数据
            viewBinding.tvSmallTitle.text = bean.businessTitle
            viewBinding.tvSmallTip1.text = bean.businessSubTitle
            viewBinding.tvSmallTip2.text = bean.businessSelfDesc
        } else {
            viewBinding.linNormal.visibility = View.VISIBLE
            viewBinding.ivImg.visibility = View.VISIBLE
            viewBinding.linSmall.visibility = View.GONE

            //营业执照
            val layoutParams: LinearLayout.LayoutParams = viewBinding.ivImg.layoutParams as LinearLayout.LayoutParams
            // Usable width is the screen width minus the qb_px_40 dimension, and the image height
            // is scaled from it.
            val width = ScreenUtils.getScreenWidth() - resources.getDimension(R.dimen.qb_px_40)
            // An imgWidth of 0 falls back to half the width and avoids dividing by zero; e.g.
            // width 1000 gives height 500.
            if (bean.imgWidth == 0) {
                layoutParams.height = (width / 2).toInt()
            } else {
                // The float conversion keeps the ratio from integer truncation; e.g. width 1000
                // with a 800x600 image gives height 1000 × 0.75 = 750.
                layoutParams.height = (width * (bean.imgHeight.toFloat() / bean.imgWidth)).toInt()
            }
            // Reassigning the params makes the view pick up the new height.
            viewBinding.ivImg.layoutParams = layoutParams
            //加载图片
            ImageLoader2.loadRoundUrl(viewBinding.ivImg, bean.taxRegisterCertImg)
            viewBinding.tvStoreName.text = bean.companyName
            viewBinding.tvStoreNumber.text = bean.taxNumber
            viewBinding.tvStoreAddress1.text = bean.companyAddress
            viewBinding.tvBossName.text = bean.userName
            viewBinding.tvStoreMoney.text = bean.registerCapital
            viewBinding.tvExpirationDate.text = bean.taxValidity
            viewBinding.tvStoreAddress2.text = bean.addressDetail
            val builder = SpannableStringBuilder()
            builder.append("营业执照经营范围：" + bean.businessScope)
            // Range 0 to 9 covers exactly the nine-character label, so only the label is coloured
            // and the scope text keeps the default colour.
            builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_111111)), 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            viewBinding.tvBusinessScope.text = builder
        }
    }

    override fun isStatusBar(): Boolean = false

    override fun initialize(savedInstanceState: Bundle?) {
        initImmersionBar()
        merId = getMerId()

        viewBinding.vBack.setCheckLoginClickListener {
            finish()
        }
        // The collector is started before the request is sent.
        observeData()
        viewModel.requestMerchantDocument(merId)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so leaving plays the reverse of the slide set in startActivity.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, merId: Long) {
            val intent = Intent(context, MerchantDocumentsActivity::class.java)
            intent.putExtra("merId", merId)
            context.startActivity(intent)
            (context as? Activity)?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    /**
     * Delegates to MerchantEntryParams.INSTANCE.readMerId with this activity.
     */
    fun getMerId(): Long {
        return MerchantEntryParams.INSTANCE.readMerId(this)
    }
}
