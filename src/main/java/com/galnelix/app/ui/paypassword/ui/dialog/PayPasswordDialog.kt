/*
 * Shows a bottom-docked payment password dialog and relays the entered password to a caller, which
 * reports the server's answer back. A keyboard helper types into the password view, and each key
 * vibrates the device briefly. When the view reports a full entry, the dialog shows a loading
 * indicator and passes the string to itemCall. The caller must then call setCheckPasswordData,
 * which hides the loading indicator and either locks input or shows the error and arms a one-shot
 * clear. The second clickable view asks PayPasswordCheckUtils which route applies and acts on the
 * returned code.
 */
package com.galnelix.app.ui.paypassword.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Vibrator
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.galnelix.app.R
import com.galnelix.app.data.bean.kt.setpasswd.CheckPasswordKtData
import com.galnelix.app.databinding.DialogPayPasswordBinding
import com.galnelix.app.ui.paypassword.ui.activity.PhoneVerifyActivity
import com.galnelix.app.ui.paypassword.util.PayPasswordCheckUtils
import com.live.module.core.base.BaseDialog
import com.live.module.core.base.adapter.BaseAdapterItemCall
import com.live.module.core.utils.LogUtil
import com.live.module.core.utils.PasswordKeyboardHelper
import com.live.module.core.view.PasswordNewView

class PayPasswordDialog constructor(
    context: Context,
    private val payPasswordCheckUtils: PayPasswordCheckUtils,
    private val itemCall: BaseAdapterItemCall<String>
) : BaseDialog<DialogPayPasswordBinding>(context, R.style.Dialog_Fullscreen) {
    /**
     * Set by setCheckPasswordData when attempts remain. The next typing callback resets it and
     * calls clearInput once more.
     */
    private var isClearInput = false


    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {
        // Reset on each initData so a flag left from an earlier wrong attempt cannot clear the
        // first keystroke.
        isClearInput = false
        // WRAP_CONTENT height with BOTTOM gravity pins the full-screen-styled window to the bottom
        // edge as a sheet.
        window?.attributes = window?.attributes?.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }
        // 绑定键盘
        PasswordKeyboardHelper(binding.keyboardContainer.llRoot, binding.psView, object :
            PasswordKeyboardHelper.KeyboardListener {
            // The helper does the actual typing into psView. All three callbacks only add a 10 ms
            // vibration.
            override fun onKeyPressed(key: String) {
                vibrate(10)
            }

            override fun onDeletePressed() {
                vibrate(10)
            }

            override fun onOkPressed() {
                vibrate(10)
            }
        })

        binding.psView.setOnResultListener(object : PasswordNewView.PasswordInputListener {
            // The loading indicator stays up until the caller passes the result to
            // setCheckPasswordData. The position passed is always 0.
            override fun finish(result: String) {
                // 输入完成
                showLoadingDialog("")
                itemCall.clickItemCall(result, 0)
            }

            // INVISIBLE rather than GONE keeps the error row's space, so the layout does not jump
            // while typing.
            override fun typing(typing: String) {

                // 输入中
                binding.llError.visibility = View.INVISIBLE
                if (isClearInput) {
                    isClearInput = false
                    binding.psView.clearInput()
                }
            }
        }

        )
    }

    @SuppressLint("ClickTouchEvent")
    override fun onStart() {
        super.onStart()
        // Runs on every start, so a reopened dialog begins with an empty entry.
        binding.psView.reset()
        // Returning false lets psView still handle the touch after it takes focus.
        binding.psView.setOnTouchListener { v, event ->
            binding.psView.requestFocus()
            return@setOnTouchListener false
        }
    }

    override fun initClickListeners() {
        setViewsClick(binding.ivClose, binding.tvSetPassword)
    }

    override fun onKeyboardChangeCallBack(isShow: Boolean, keyboardHeight: Int) {
    }

    /**
     * Only ivClose and tvSetPassword are registered, so any other click here came from
     * tvSetPassword.
     */
    override fun handleClick(v: View) {
        if (v.id == binding.ivClose.id) {
            dismiss()
            return
        }
        // A null result or any unlisted code falls through the when and does nothing. The position
        // argument is ignored.
        payPasswordCheckUtils.checkUserPassword(PayPasswordCheckUtils.FORGOT_PASSWORD_INIT) { result: String?, position: Int ->
            when (result) {
                // DAY_SET_LIMIT_EXCEEDED 	今日设置支付密码错误次数超限
                // SET_PAY_PASSWORD_INIT 	去设置支付密码
                // BIND_PHONE_INIT 			去绑定手机号
                PayPasswordCheckUtils.SET_PAY_PASSWORD_INIT -> {
                    PhoneVerifyActivity.startActivity(mContext)
                }

                PayPasswordCheckUtils.DAY_SET_LIMIT_EXCEEDED -> {
                    payPasswordCheckUtils.toastMessage()
                }

                PayPasswordCheckUtils.BIND_PHONE_INIT -> {
                    payPasswordCheckUtils.checkTrend(true, false)
                }
            }
        }

    }


    /**
     * Used when no attempts remain. The isShowing guard skips the view updates if the dialog was
     * dismissed while the request was in flight.
     */
    private fun setInputLock(message: String?) {
        if (isShowing) {
            binding.psView.lockInput()
            binding.llError.visibility = View.VISIBLE
            binding.tvErrorText.text = message
        }
    }

    private fun setIsClearInput(message: String?) {
        if (isShowing) {
            binding.psView.clearInput()
            binding.llError.visibility = View.VISIBLE
            binding.tvErrorText.text = message
        }
    }

    /**
     * For example, remainCount 2 clears the entry, shows the message and sets isClearInput.
     * remainCount 0 locks input instead.
     */
    fun setCheckPasswordData(data: CheckPasswordKtData) {
        LogUtil.v(DEBUG, "支付密码错误返回结果：" + data.remainCount)
        dismissLoadingDialog()
        if (data.remainCount == 0) {
            setInputLock(data.message)
        } else {
            isClearInput = true
            setIsClearInput(data.message)
        }


    }

    companion object {
        private const val DEBUG = "tb-支付密码弹框"
    }

    /**
     * Returns without vibrating when the service is missing or the device reports no vibrator.
     */
    private fun vibrate(duration: Long) {
        // 震动逻辑
        val vibrator = mContext.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        vibrator?.takeIf { it.hasVibrator() }?.vibrate(duration)
    }
}
