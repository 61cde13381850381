/*
 * Runs the final step of a merchant application, where the user gives the legal person's ID card
 * photos (front and back), name and ID number, and accepts two agreements before submitting. The
 * draft request comes from the view model at start and its saved values fill the form. Card photos
 * go through pickAndUploadSingleImage, and each returned URL is passed to the view model with its
 * slot. Effects from the view model, collected while the page is STARTED, update the upload flags,
 * the draft and the fields. onPause writes the form back into the draft, and submission checks the
 * fields in a fixed order before calling submitApply.
 */
package com.galnelix.app.ui.mine.merchatapply

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galnelix.app.MainApplication
import com.galnelix.app.R
import com.galnelix.app.data.bean.BusinessLicenseRecognizeBean
import com.galnelix.app.data.bean.MerchantSettledApplyRequestBean
import com.galnelix.app.databinding.ActivityMerchantApplyInfo3Binding
import com.galnelix.app.router.PageRouter
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.mine.merchatapply.effect.MerchantApplyEffect
import com.galnelix.app.ui.mine.merchatapply.effect.MerchantApplyImageSlot
import com.galnelix.app.ui.mine.merchatapply.viewmodel.MerchantApplyViewModel
import com.galnelix.app.utils.SearchLayoutUtils
import com.galnelix.app.widget.ClickTextSpan
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.ToastUtils2
import app.image.GlideImageLoader
import kotlinx.coroutines.launch

class MerchantApplyInfo3Activity : BaseMvvmActivity<ActivityMerchantApplyInfo3Binding, MerchantApplyViewModel>() {
    /**
     * Read from the "intent_type" extra. Values 0, 1 and 2 choose the title and step label, and
     * the value is passed on to the success page.
     */
    private var applyType: Int = 0
    /**
     * Becomes true only from an ImageUploaded effect or from prefill. Nothing here sets it back to
     * false, and submission is blocked while it is false.
     */
    private var isUploadCardFront = false
    /**
     * Stays empty until a URL arrives. onPause and submit copy it into draft.cardFront as is, so
     * an empty value overwrites the draft field.
     */
    private var frontImg = ""
    private var backImg = ""
    private var isUploadCardBack = false
    /**
     * Assigned first in initialize, because prefill, the effect handlers and onPause all read or
     * write it.
     */
    private lateinit var draft: MerchantSettledApplyRequestBean

    override fun initialize(savedInstanceState: Bundle?) {
        this.applyType = this.intent.getIntExtra("intent_type", 0)
        draft = viewModel.draft()
        initView()
        initProtocol()
        initClicks()
        initFocusScroll()
        // Collection starts before prefill runs, so an effect could only reach handlers that
        // already see an assigned draft.
        observeApplyEffects()
        prefillForm()
    }

    private fun initView() {
        viewBinding.titleBar.setBackListener { _: View? ->
            MainApplication.app.registerAct(ACT_NAME, null as Activity?)
            finish()
        }
        when (applyType) {
            0 -> {
                viewBinding.titleBar.setTitle("个人入驻")
                viewBinding.tvNext.setText("下一步3/3")
            }

            1 -> {
                viewBinding.titleBar.setTitle("个体商家入驻")
                viewBinding.tvNext.setText("下一步4/4")
            }

            2 -> {
                viewBinding.titleBar.setTitle("企业商家入驻")
                viewBinding.tvNext.setText("下一步4/4")
            }

            else -> {
                // For an unknown type, tvNext keeps its layout text.
                viewBinding.titleBar.setTitle("商家入驻")
            }
        }
    }

    private fun initProtocol() {
        val spannableStringBuilder: SpannableStringBuilder = SpannableStringBuilder(PROTOCOL_CONTENT)
        val indexOf: Int = PROTOCOL_CONTENT.indexOf(PROTOCOL_RULE)
        // Both titles are searched in the same sentence. A title that is not found yields -1, and
        // its link is skipped.
        val indexOf2: Int = PROTOCOL_CONTENT.indexOf(PROTOCOL_SETTLE)

        if (indexOf >= 0) {
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the
            // title does not join the clickable range. If the title is absent from
            // PROTOCOL_CONTENT, indexOf returns -1 and no link is added.
            spannableStringBuilder.setSpan(
                ClickTextSpan("", this) {
                    PageRouter.toCommonWebViewPage(this.getString(R.string.merchant_guidelines), "", this)
                },
                indexOf,
                indexOf + PROTOCOL_RULE.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Same span setup as the rules link, but this one opens the page named by the
        // intention_url string resource.
        if (indexOf2 >= 0) {
            spannableStringBuilder.setSpan(
                ClickTextSpan("", this) {
                    PageRouter.toCommonWebViewPage(
                        this.getString(R.string.intention_url), "", this
                    )
                },
                indexOf2,
                indexOf2 + PROTOCOL_SETTLE.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        viewBinding.tvProtocol.setText(spannableStringBuilder)
        // Without LinkMovementMethod the ClickTextSpan ranges would not receive taps.
        viewBinding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance())
    }

    private fun initClicks() {
        viewBinding.ivCardPhotoFront.setCheckLoginClickListener { pickIdCard(MerchantApplyImageSlot.ID_CARD_FRONT) }
        viewBinding.ivCardPhotoBack.setCheckLoginClickListener { pickIdCard(MerchantApplyImageSlot.ID_CARD_BACK) }
        // The selected state of ivProtocol serves as the agreement checkbox that onSubmitClick
        // reads. Unlike the other controls, it has no login check.
        viewBinding.ivProtocol.setOnClickListener { view: View? -> viewBinding.ivProtocol.setSelected(!viewBinding.ivProtocol.isSelected()) }
        viewBinding.tvNext.setCheckLoginClickListener { this.onSubmitClick() }
        viewBinding.tvBack.setCheckLoginClickListener { this.backToPrevious() }
    }

    private fun initFocusScroll() {
        viewBinding.edtLegalPersonName.setOnFocusChangeListener { view: View?, z: Boolean ->
            if (z) {
                scrollToView(viewBinding.edtLegalPersonName)
            }
        }
        viewBinding.edtLegalPersonCode.setOnFocusChangeListener { view: View?, z: Boolean ->
            if (z) {
                // Waits 500 ms, then scrolls svParent to the y value that
                // SearchLayoutUtils.measureHeight returns for it.
                viewBinding.svParent.postDelayed({
                    viewBinding.svParent.scrollTo(
                        0,
                        SearchLayoutUtils.measureHeight(viewBinding.svParent)
                    )
                }, 500L)
            }
        }
    }

    private fun observeApplyEffects() {
        this.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collect when the page drops below STARTED and restarts
            // it on the next start.
            this@MerchantApplyInfo3Activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { effect ->
                    handleEffect(effect)
                }
            }
        }
    }

    private fun handleEffect(effect: MerchantApplyEffect) {
        if (effect is MerchantApplyEffect.ShowMessage) {
            ToastUtils2.showBottomToastOnce(effect.message)
        } else if (effect is MerchantApplyEffect.ImageUploaded) {
            onImageUploaded(effect.slot, effect.url)
        } else if (effect is MerchantApplyEffect.IdCardRecognized) {
            onIdCardRecognized(effect.slot, effect.data)
        } else if (effect is MerchantApplyEffect.RecognizeFailed) {
            onRecognizeFailed(effect.slot, effect.message)
        } else if (effect == MerchantApplyEffect.ApplySubmitted) {
            ToastUtils2.showBottomToastOnce("开店成功")
            this.toSuccess()
        }
    }

    private fun onImageUploaded(slot: MerchantApplyImageSlot, url: String) {
        // Slots other than the two ID card slots are ignored.
        when (slot) {
            MerchantApplyImageSlot.ID_CARD_FRONT -> {
                frontImg = url
                isUploadCardFront = true
                GlideImageLoader.loadUrl(viewBinding.ivCardPhotoFront, url)
            }

            MerchantApplyImageSlot.ID_CARD_BACK -> {
                backImg = url
                isUploadCardBack = true
                GlideImageLoader.loadUrl(viewBinding.ivCardPhotoBack, url)
            }

            else -> {}
        }
    }

    private fun onIdCardRecognized(slot: MerchantApplyImageSlot, bean: BusinessLicenseRecognizeBean) {
        when (slot) {
            MerchantApplyImageSlot.ID_CARD_FRONT -> {
                viewBinding.tvErrorTips1.setVisibility(View.GONE)
                // Copies whatever frontImg holds at that moment. This is the new URL only if
                // ImageUploaded for this slot was handled first.
                draft.cardFront = frontImg
                // A null or blank recognized name leaves both the draft and the field unchanged.
                // The OCR name goes into userName, while submit and onPause write realName.
                bean.name?.takeIf { it.isNotBlank() }?.let { name ->
                    draft.userName = name
                    viewBinding.edtLegalPersonName.setText(name)
                }
                bean.idNumber?.takeIf { it.isNotBlank() }?.let { idNumber ->
                    draft.userNumber = idNumber
                    viewBinding.edtLegalPersonCode.setText(idNumber)
                }
            }

            MerchantApplyImageSlot.ID_CARD_BACK -> {
                viewBinding.tvErrorTips2.setVisibility(View.GONE)
                bean.validPeriod?.takeIf { it.isNotBlank() }?.let { validPeriod ->
                    draft.userNumValidity = validPeriod
                }
                // Like the front side, this takes the backImg value held at the time the effect is
                // handled.
                draft.cardSide = backImg
            }

            else -> {}
        }
    }

    private fun onRecognizeFailed(slot: MerchantApplyImageSlot, message: String?) {
        when (slot) {
            MerchantApplyImageSlot.ID_CARD_FRONT -> viewBinding.tvErrorTips1.setVisibility(View.VISIBLE)
            MerchantApplyImageSlot.ID_CARD_BACK -> viewBinding.tvErrorTips2.setVisibility(View.VISIBLE)
            else -> {}
        }
        // The message is passed to the toast even when it is null.
        ToastUtils2.showBottomToastOnce(message)
    }

    private fun onSubmitClick() {
        // Null editor text counts as empty, and surrounding spaces are removed, so an input of "
        // " fails the blank check below.
        val legalPersonName = (viewBinding.edtLegalPersonName.text?.toString() ?: "").trim()
        val legalPersonCode = (viewBinding.edtLegalPersonCode.text?.toString() ?: "").trim()
        // The checks run in order and only the first failure shows a toast. For example, with both
        // photos uploaded but an empty name, the user sees only the name prompt, even if the
        // agreement is unchecked.
        if (!isUploadCardFront) {
            ToastUtils2.showBottomToastOnce("请上传法人身份证-人像面")
        } else if (!isUploadCardBack) {
            ToastUtils2.showBottomToastOnce("请上传法人身份证-国徽面")
        } else if (legalPersonName.isBlank()) {
            ToastUtils2.showBottomToastOnce("请填写法人姓名")
        } else if (legalPersonCode.isBlank()) {
            ToastUtils2.showBottomToastOnce("请填写法人身份证号")
        } else if (!viewBinding.ivProtocol.isSelected) {
            ToastUtils2.showBottomToastOnce("请阅读并同意商家守则和入驻协议")
        } else {
            // Same reference as the draft field, not a copy, so these writes also change the
            // activity's draft.
            val merchantSettledApplyRequestBean = draft
            merchantSettledApplyRequestBean.realName = legalPersonName
            merchantSettledApplyRequestBean.userNumber = legalPersonCode
            merchantSettledApplyRequestBean.cardFront = frontImg
            merchantSettledApplyRequestBean.cardSide = backImg
            viewModel.submitApply(merchantSettledApplyRequestBean)
        }
    }

    private fun pickIdCard(slot: MerchantApplyImageSlot) {
        // The page's own state does not change here. It changes only when the view model sends
        // back an effect for this slot.
        pickAndUploadSingleImage { url ->
            viewModel.onImageUploaded(slot, url)
        }
    }

    private fun prefillForm() {
        // Restoring the flags from saved URLs lets a returning user submit without uploading the
        // photos again.
        draft.cardFront?.takeIf { it.isNotBlank() }?.let { cardFront ->
            frontImg = cardFront
            isUploadCardFront = true
            GlideImageLoader.loadUrl(viewBinding.ivCardPhotoFront, cardFront)
        }
        draft.cardSide?.takeIf { it.isNotBlank() }?.let { cardSide ->
            backImg = cardSide
            isUploadCardBack = true
            GlideImageLoader.loadUrl(viewBinding.ivCardPhotoBack, cardSide)
        }
        // realName wins when it is non-blank, otherwise the OCR userName is used. For example,
        // realName "" and userName "A" give "A".
        val str: String? = draft.realName?.takeIf { it.isNotBlank() } ?: draft.userName
        if (null != str && str.isNotBlank()) {
            viewBinding.edtLegalPersonName.setText(str)
        }
        draft.userNumber?.takeIf { it.isNotBlank() }?.let { userNumber ->
            viewBinding.edtLegalPersonCode.setText(userNumber)
        }
    }

    // Keep the entered data in the draft when the page goes to the background
    override fun onPause() {
        super.onPause()
        // Skips saving if pause happens before initialize has assigned the draft.
        if (!this::draft.isInitialized) {
            return
        }
        val merchantSettledApplyRequestBean = draft
        // The values are saved trimmed, matching what submit would send.
        merchantSettledApplyRequestBean.realName = (viewBinding.edtLegalPersonName.text?.toString() ?: "").trim()
        merchantSettledApplyRequestBean.userNumber = (viewBinding.edtLegalPersonCode.text?.toString() ?: "").trim()
        merchantSettledApplyRequestBean.cardFront = frontImg
        merchantSettledApplyRequestBean.cardSide = backImg
        viewModel.saveDraft(merchantSettledApplyRequestBean)
    }

    private fun backToPrevious() {
        // The back paths register ACT_NAME with null, whereas toSuccess registers this activity.
        MainApplication.app.registerAct(ACT_NAME, null as Activity?)
        finish()
    }

    override fun finish() {
        super.finish()
        // Plays the reverse of the slide pair that start() uses on entry.
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    private fun toSuccess() {
        // The success page receives the same apply type. This activity is not finished here.
        MerchantApplySuccessActivity.start(this, Intent().putExtra("intent_type", applyType))
        MainApplication.app.registerAct(ACT_NAME, this)
    }

    private fun scrollToView(view: View) {
        val iArr: IntArray = IntArray(2)
        // The on-screen position is captured at focus time, and that absolute y value becomes the
        // scroll target, not an offset inside svParent.
        view.getLocationOnScreen(iArr)
        viewBinding.svParent.post {
            viewBinding.svParent.scrollTo(
                0,
                iArr[1]
            )
        }
    }

    companion object {
        private const val PROTOCOL_CONTENT = "我已阅读并同意《示例商城商家守则》、《示例商城店铺入驻协议》"
        private const val PROTOCOL_RULE = "《示例商城商家守则》"
        private const val PROTOCOL_SETTLE = "《示例商城店铺入驻协议》"

        private const val ACT_NAME = "MerchantApplyInfo3Activity"

        @JvmStatic
        fun start(context: Context, intent: Intent?) {
            // The extras of the given intent are copied onto an explicit intent for this page, and
            // null adds none.
            val intent2: Intent = Intent(context, MerchantApplyInfo3Activity::class.java)
            if (intent != null) {
                intent2.putExtras(intent)
            }
            context.startActivity(intent2)
            // The slide transition is applied only when the caller is an Activity.
            val activity1: Activity? = if (context is Activity) context else null
            if (activity1 != null) {
                activity1.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }
}
