/*
 * Shows a popup that checks a merchant write-off by asking for the last 4 characters of the
 * order's phone number, or of its ID card. The choice between the two is offered only when
 * orderInfo.hasIdCard is true. Each mode keeps its own typed text in currentPhone or
 * currentIdCard, and applyVerifyType swaps the shown text when the mode changes. Confirm first
 * checks for a cached location, then shows a loading popup and refreshes the location. On success
 * it passes buildRequest() to onSubmit and leaves the loading popup open until hideLoading or
 * dismissal.
 */
package com.galnelix.app.ui.mine.merchantwriteoff.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.galnelix.app.R
import com.galnelix.app.data.bean.LocationBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.DialogMerchantVerifyBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.mine.merchantwriteoff.bean.MerchantOrderInfo
import com.galnelix.app.ui.mine.merchantwriteoff.bean.MerchantWriteOffRequestData
import com.galnelix.app.ui.mine.merchantwriteoff.util.getLoading
import com.galnelix.app.utils.LocationFunctionalUtils
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.util.KeyboardUtils

class MerchantVerifyDialog(
    context: Context,
    private val orderInfo: MerchantOrderInfo,
    private val onSubmit: (MerchantWriteOffRequestData) -> Unit,
) : CenterPopupView(context) {

    companion object {
        /** 手机号验证 */
        private const val TYPE_VERIFY_PHONE = 1

        /** 身份证验证 */
        private const val TYPE_VERIFY_ID_CARD = 0

        /**
         * Returns the instance so the caller can later call showError, hideLoading or dismiss.
         * Back presses and outside taps never close it; only the cancel confirmation does.
         */
        fun create(context: Context, orderInfo: MerchantOrderInfo, onSubmit: (MerchantWriteOffRequestData) -> Unit): MerchantVerifyDialog {
            val dialog = MerchantVerifyDialog(context, orderInfo, onSubmit)
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .autoFocusEditText(false)
                .asCustom(dialog)
                .show()
            return dialog
        }
    }

    private var binding: DialogMerchantVerifyBinding? = null

    private var loading: LoadingPopupView? = null
    /** 切换验证方式回填输入时不更新输入缓存 */
    private var suppressInputCacheUpdate = false
    /**
     * Starts in phone mode, and initView applies phone mode again.
     */
    private var currentVerifyPhone = true
    /**
     * The text for each mode is cached so that switching back restores what was typed.
     */
    private var currentPhone = ""
    private var currentIdCard = ""

    /**
     * Highlights the selected tab, changes the hint and passes true to setAllowLastCharX only in
     * ID-card mode.
     */
    private fun applyVerifyType(phone: Boolean) {
        val binding = binding ?: return
        currentVerifyPhone = phone
        binding.tvVerifyTypePhone.setBackgroundResource(if (phone) R.drawable.shape_ffffff_6dp else 0)
        binding.tvVerifyTypeIdCard.setBackgroundResource(if (phone) 0 else R.drawable.shape_ffffff_6dp)
        binding.tvVerifyHint.text = if (phone) "请输入下单手机号后4位：" else "请输入身份证号后4位："
        // The flag stays true while setInputText runs. Any input callback fired by this refill
        // then leaves both caches unchanged.
        suppressInputCacheUpdate = true
        binding.etVerifyCode.setAllowLastCharX(!phone)
        binding.etVerifyCode.setInputText(if (phone) currentPhone else currentIdCard)
        suppressInputCacheUpdate = false
    }

    private fun buildRequest(): MerchantWriteOffRequestData {
        val location = currentLocation()
        // ID-card type 0 is used only when the order has an ID card and the user is in ID-card
        // mode. For example, with hasIdCard false the result is type 1 with currentPhone.
        val verifyType = if (orderInfo.hasIdCard && !currentVerifyPhone) TYPE_VERIFY_ID_CARD else TYPE_VERIFY_PHONE
        val param = if (verifyType == TYPE_VERIFY_ID_CARD) currentIdCard else currentPhone
        // With no usable location, both coordinates are sent as 0.0.
        return MerchantWriteOffRequestData(
            authCode = param,
            couponCode = orderInfo.couponCode,
            merchantId = orderInfo.merchantId,
            orderNo = orderInfo.orderNo,
            pointLng = location?.longitude ?: 0.0,
            pointLat = location?.latitude ?: 0.0,
            writeType = verifyType
        )
    }

    /**
     * A cached point of exactly (0.0, 0.0) counts as no location.
     */
    private fun currentLocation(): LocationBean? = Configs.location.get()?.takeUnless { it.latitude == 0.0 && it.longitude == 0.0 }

    private fun initView() {
        val binding = binding ?: return
        applyVerifyType(phone = true)
        binding.tvVerifyTypePhone.setOnClickListener {
            if (!currentVerifyPhone) {
                applyVerifyType(phone = true)
            }
        }
        binding.tvVerifyTypeIdCard.setOnClickListener {
            if (currentVerifyPhone) {
                applyVerifyType(phone = false)
            }
        }
        // Every change hides the error, enables confirm only while isVerify is true and updates
        // the cache unless a refill is in progress.
        binding.etVerifyCode.setOnInputStatusChangeListener { inputStr, isVerify ->
            if (binding.tvErrorHint.visibility == View.VISIBLE) binding.tvErrorHint.visibility = View.GONE
            binding.tvConfirmedMerchant.isEnabled = isVerify
            if (!suppressInputCacheUpdate) {
                if (currentVerifyPhone) currentPhone = inputStr else currentIdCard = inputStr
            }
        }
        binding.tvCancelMerchant.setOnClickListener {
            // Cancel asks for confirmation, and only confirming dismisses this dialog.
            CommonTipDialog.create(context, message = "是否取消核销验证？", queryStr = "确定") {
                dismiss()
            }
        }
        binding.tvConfirmedMerchant.setCheckLoginClickListener {
            KeyboardUtils.hideSoftInput(binding.etVerifyCode)
            submit()
        }
    }

    private fun setViewData() {
        val binding = binding ?: return
        binding.tvOrderCode.text = orderInfo.orderNo
        binding.tvUsername.text = orderInfo.realName
        binding.tvShopName.text = orderInfo.productName
        // The mode switch is hidden for orders without an ID card, so phone mode stays in use.
        binding.viewVerifyType.isVisible = orderInfo.hasIdCard
    }

    private fun submit() {
        // This is a fast check on the cached location. buildRequest reads the location again after
        // the refresh.
        if (currentLocation() == null) {
            ToastUtils2.showBottomToastOnce("未获取到定位，请检查定位权限后重试")
            return
        }
        showLoading("验证中...")
        LocationFunctionalUtils.getLocationInfoWithComplete(context) { success ->
            if (success) {
                onSubmit(buildRequest())
            } else {
                // Only failure hides the loading here; on success, hiding it is left to
                // hideLoading or onDismiss.
                hideLoading()
                ToastUtils2.showBottomToastOnce("获取定位失败，请检查网络和定位权限")
            }
        }
    }

    override fun addInnerContent() {
        binding = DialogMerchantVerifyBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        val b = binding ?: return
        // Reuses the root's FrameLayout params if it has them, else uses MATCH_PARENT by
        // WRAP_CONTENT, and then centers the view.
        val params = b.root.layoutParams as? FrameLayout.LayoutParams ?: FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        centerPopupContainer.addView(b.root, params)
        initView()
        setViewData()
    }

    /** 获取布局id */
    override fun getImplLayoutId() = R.layout.dialog_merchant_verify

    /**
     * Safe to call repeatedly; with no loading popup it does nothing.
     */
    fun hideLoading() {
        loading?.dismiss()
        loading = null
    }

    override fun onDismiss() {
        super.onDismiss()
        hideLoading()
        KeyboardUtils.hideSoftInput(this)
    }

    /** 显示错误信息 */
    fun showError(errorMsg: String?) {
        binding?.let {
            it.tvErrorHint.visibility = View.VISIBLE
            // The error view is always shown, but its text changes only for a non-blank message
            // under 20 characters. A 25-character message leaves the old text in place.
            if (!errorMsg.isNullOrBlank() && errorMsg.length < 20) it.tvErrorHint.text = errorMsg
        }
    }

    fun showLoading(message: String = "验证中...") {
        // Any previous loading popup is closed first, so only one is tracked.
        hideLoading()
        loading = getLoading(context, message).also { it.show() }
    }

}
