/*
 * Shows a popup captcha that the user solves by tapping points on an image in order, then returns
 * the recorded taps. The image is decoded from base64 into iv, and the tip text sets how many taps
 * are needed, one per character. Touches on cvcImg are passed to it, and the confirm button turns
 * red once the tap count matches the tip length. Confirm sends cvcImg.clickList to the listener
 * only when cvcImg.isFinish is true. Retry only notifies retryListener, and the caller then
 * supplies a new image through setRetry, which clears the taps and returns confirm to grey.
 */
package com.galnelix.app.ui.login.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galnelix.app.R
import com.galnelix.app.data.bean.SiteXYBean
import com.galnelix.app.databinding.DialogCodeConfirmBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.widget.ClickVerifyCodeImg
import com.live.module.core.utils.ImageUtils
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class CodeConfirmDialog(
    context: Context,
    private val img: String,
    private val tipValue: String,
    private val listener: CodeConfirmListener?,
    private val retryListener: RetryListener?,
) :
    CenterPopupView(context) {

    /**
     * These are assigned in addInnerContent. Calling resetView or setRetry before the popup has
     * inflated throws UninitializedPropertyAccessException.
     */
    private lateinit var iv: ImageView
    private lateinit var tvCodeTips: TextView
    private lateinit var tvRetry: ImageView
    private lateinit var cvcImg: ClickVerifyCodeImg
    private lateinit var tvConfirm: TextView
    lateinit var binding: DialogCodeConfirmBinding

    /**
     * Null img or tip becomes an empty string. The dialog is shown right away and returned, so the
     * caller can later call setRetry or dismiss.
     */
    companion object {
        @JvmStatic
        fun create(
            context: Context,
            img: String?,
            tipValue: String?,
            listener: CodeConfirmListener?,
            retryListener: RetryListener?,
        ): CodeConfirmDialog {
            val dialog = CodeConfirmDialog(
                context,
                img ?: "",
                tipValue ?: "",
                listener,
                retryListener
            )
            XPopup.Builder(context).asCustom(dialog).show()
            return dialog
        }
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun addInnerContent() {
        // Inflated without attaching, then added by hand as the popup container's only content.
        binding = DialogCodeConfirmBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        centerPopupContainer.addView(binding.root)
        iv = binding.root.findViewById(R.id.iv_logo)
        tvCodeTips = binding.root.findViewById(R.id.tv_code_tips)
        tvRetry = binding.root.findViewById(R.id.tv_retry)
        cvcImg = binding.root.findViewById(R.id.cvc_img)
        tvConfirm = binding.root.findViewById(R.id.tv_confirm)
        tvCodeTips.text = tipValue
        // Decoding runs only on API 26 and above. On older versions bitmap is null and iv keeps
        // whatever the layout gave it. A decode failure shows a toast and closes the dialog.
        val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                ImageUtils.base64ToBitmap(img)
            } catch (e: Exception) {
                ToastUtils2.showBottomToastOnce("获取验证码失败")
                dismiss()
                null
            }
        } else {
            null
        }
        bitmap?.let {
            iv.setImageBitmap(it)
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after this listener.
        cvcImg.setOnTouchListener { v, event ->
            cvcImg.onTouch(v, event)
            // 修改背景色
            resetView()
            false
        }

        binding.root.findViewById<View>(R.id.iv_close).setCheckLoginClickListener {
            dismiss()
        }

        binding.root.findViewById<View>(R.id.tv_cancel).setCheckLoginClickListener {
            dismiss()
        }

        // Only notifies the caller, and the new image must arrive through setRetry.
        binding.root.findViewById<View>(R.id.tv_retry).setCheckLoginClickListener {
            retryListener?.retry()
        }

        binding.root.findViewById<View>(R.id.tv_confirm).setCheckLoginClickListener {
            // An unfinished tap sequence gets a toast, and the listener is not called.
            if (cvcImg.isFinish) {
                listener?.codeConfirm(cvcImg.clickList)
            } else {
                ToastUtils2.showBottomToastOnce("请依次点击完成验证码")
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_code_confirm
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun resetView() {
        // For the tip "abcd", the button turns red after the fourth recorded tap. Fewer taps leave
        // its style untouched.
        if (cvcImg.clickList.size == tipValue.length) {
            tvConfirm.setBackgroundResource(R.drawable.bg_rect_ff1d29_r44_full)
            tvConfirm.setTextColor(resources.getColor(R.color.white))
        }
    }

    /**
     * Unlike the first load, a decode failure here closes the dialog without a toast. Confirm is
     * returned to the grey style whether or not the image changed.
     */
    fun setRetry(img: String, tip: String) {
        cvcImg.clearMarkView()
        tvCodeTips.text = tip
        val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                ImageUtils.base64ToBitmap(img)
            } catch (e: Exception) {
                dismiss()
                null
            }
        } else {
            null
        }
        bitmap?.let {
            iv.setImageBitmap(it)
        }
        tvConfirm.setBackgroundResource(R.drawable.bg_dialog_cancel_r44)
        tvConfirm.setTextColor(resources.getColor(com.chinaums.pppay.R.color.gray))
    }

    /**
     * Declared as fun interfaces so Kotlin callers can pass lambdas.
     */
    fun interface CodeConfirmListener {
        fun codeConfirm(clickList: MutableList<SiteXYBean>)
    }

    fun interface RetryListener {
        fun retry()
    }
}
