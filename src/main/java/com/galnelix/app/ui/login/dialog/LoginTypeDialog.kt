/*
 * Shows a bottom sheet offering WeChat and phone login, with each icon shown or hidden by an
 * optional LoginConfigBean. Neither button logs in directly. Each posts a numbered PageMessage to
 * the application-scoped PageMessenger for another component to handle. WeChat login is blocked
 * until the agreement toggle is selected, while phone login has no such check. The protocol
 * sentence is given clickable spans that open three agreement pages, and dismissing the sheet
 * notifies the optional DismissListener first.
 */
package com.galnelix.app.ui.login.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import com.kunminx.architecture.ui.scope.ViewModelScope
import com.galnelix.app.R
import com.galnelix.app.base.BaseBottomPopupDialog
import com.galnelix.app.data.bean.LoginConfigBean
import com.galnelix.app.databinding.DialogLoginTypeBinding
import com.galnelix.app.domain.message.PageMessenger
import com.galnelix.app.router.PageRouter
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.widget.ClickTextSpan
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.XPopup
import message.PageMessage

@SuppressLint("ViewConstructor")
class LoginTypeDialog(
    context: Context,
    private val configBean: LoginConfigBean?,
    private var listener: DismissListener?
) : BaseBottomPopupDialog<DialogLoginTypeBinding>(context) {

    /**
     * The context must be an Activity, or construction fails with ClassCastException.
     */
    private val mContext = context as Activity

    companion object {
        @JvmStatic
        fun create(context: Context, bean: LoginConfigBean?, listener: DismissListener?) {
            XPopup.Builder(context)
                .asCustom(LoginTypeDialog(context, bean, listener))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_login_type
    }

    /**
     * Builds the protocol sentence from protocols_value and finds each title's range in it, then
     * attaches a span that routes to that agreement's page.
     */
    private fun setProtocolText() {
        val builder = SpannableStringBuilder()
        val value = resources.getString(R.string.protocols_value)
        builder.append(value)
        val userProtocol = ClickTextSpan("", mContext) {
            PageRouter.toProtocolPage(mContext, "/h5/agreement/merLoginAgreement", "用户协议")
        }
        val privacyPolicy = ClickTextSpan("", mContext) {
            PageRouter.toProtocolPage(mContext, "/h5/agreement/userPrivacyAgreement", "隐私政策")
        }
        val consumerRights = ClickTextSpan("", mContext) {
            PageRouter.toProtocolPage(mContext, "/h5/agreement/userBzqyAgreement", "消费者权益保障措施说明")
        }
        // The user agreement title directly follows the 6-character prefix
        val userTitleIndex = value.indexOf("已阅读并同意") + 6
        // Only this title's length is used, because its start comes from the prefix offset rather
        // than from a search.
        val userTitle = mContext.getString(R.string.user_title)
        val privateTitle = mContext.getString(R.string.private_title)
        // The privacy and consumer-rights ranges are located by searching for their own title
        // strings.
        val privateTitleIndex = value.indexOf(privateTitle)
        val privateTitleIndexEnd = privateTitleIndex + privateTitle.length
        val userRight = mContext.getString(R.string.user_right)
        val userRightIndex = value.indexOf(userRight)
        val userRightEnd = userRightIndex + userRight.length
        // With SPAN_EXCLUSIVE_INCLUSIVE, text appended at a span's end would join that span, but
        // nothing is appended after this point.
        builder.setSpan(
            userProtocol, userTitleIndex, userTitleIndex + userTitle.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        builder.setSpan(
            privacyPolicy, privateTitleIndex, privateTitleIndexEnd,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        builder.setSpan(
            consumerRights, userRightIndex, userRightEnd,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.tvProtocols.text = builder
        // Without LinkMovementMethod the TextView does not forward taps to the ClickTextSpans.
        binding.tvProtocols.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onCreate() {
        super.onCreate()
        binding.vClose.setCheckLoginClickListener {
            dismiss()
        }
        // With a null config, both icons keep the visibility set in the layout.
        configBean?.let { bean ->
            if (bean.isMessageLogoSwitch()) {
                binding.ivPhone.visibility = View.VISIBLE
            } else {
                binding.ivPhone.visibility = View.GONE
            }
            if (bean.isWechatLogoSwitch()) {
                binding.ivWechat.visibility = View.VISIBLE
            } else {
                (binding.ivPhone.layoutParams as LinearLayout.LayoutParams).leftMargin = 0
                binding.ivWechat.visibility = View.GONE
            }
        }

        binding.ivWechat.setCheckLoginClickListener {
            // The toggle's selected state acts as the agreement flag, and it is flipped by the
            // listener below.
            if (binding.ivProtocolOne.isSelected) {
                // Message 66: WeChat login requested
                ViewModelScope()
                    .getApplicationScopeViewModel(PageMessenger::class.java)
                    .input(PageMessage(66))
            } else {
                ToastUtils2.showBottomToastOnce(mContext.getString(R.string.agree_protocol))
            }
        }

        // Unlike the WeChat path, this sends its message without checking the agreement toggle.
        binding.ivPhone.setCheckLoginClickListener {
            // Message 67: phone login requested
            ViewModelScope()
                .getApplicationScopeViewModel(PageMessenger::class.java)
                .input(PageMessage(67))
        }

        binding.ivProtocolOne.setCheckLoginClickListener {
            binding.ivProtocolOne.isSelected = !binding.ivProtocolOne.isSelected
        }
        // Runs after binding is available, since it writes into tvProtocols.
        setProtocolText()
    }

    override fun dismiss() {
        // The listener fires before the popup closes, on every path that calls dismiss().
        listener?.dismiss()
        super.dismiss()
    }

    /**
     * Callback through which the caller learns the sheet is closing.
     */
    interface DismissListener {
        fun dismiss()
    }

}
