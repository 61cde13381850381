/*
 * Shows a bottom popup with one text field that edits the nickname, the profile bio or an Alipay
 * account, picked by an integer type. The companion factories build the dialog and show it through
 * XPopup. The constructors set type, value and the audit flag before onCreate reads them to fill
 * in the title, tip, hint and field height. On save, the trimmed input is checked for its type and
 * then sent as a PageMessage through the application-scoped PageMessenger; the nickname is also
 * posted as an EventBus event. With audit set, the field is locked and no save handler is
 * attached.
 */
package com.galnelix.app.ui.page.mine.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.kunminx.architecture.ui.scope.ViewModelScope
import com.galnelix.app.R
import com.galnelix.app.base.BaseBottomPopupDialog
import com.galnelix.app.databinding.DialogEditUsernameBinding
import com.galnelix.app.domain.event.AppEvent
import com.galnelix.app.domain.message.PageMessenger
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.event.EventBusUtils
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import message.PageMessage

class EditUsernameDialog : BaseBottomPopupDialog<DialogEditUsernameBinding> {

    /**
     * Selects the mode: 0 is nickname, 1 is bio and 2 is Alipay. Any other value keeps the
     * layout's default texts, and a save tap then matches no branch and does nothing.
     */
    private var mType = 0
    /**
     * Prefilled into the field for types 0 and 1. It may be null, which setText shows as an empty
     * field.
     */
    private var value: String? = null
    /**
     * When true, the dialog is read-only: the state label shows, input is disabled, save is greyed
     * and the save listener is never attached.
     */
    private var mAudit = false

    /**
     * Leaves type 0 and value null, so the dialog opens as an empty nickname editor.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, type: Int, value: String?) : super(context) {
        this.mType = type
        this.value = value
    }

    constructor(context: Context, type: Int, value: String?, audit: Boolean) : super(context) {
        this.mType = type
        this.value = value
        this.mAudit = audit
    }

    companion object {
        /**
         * 输入昵称
         */
        @JvmStatic
        fun create(context: Context) {
            // Unlike the other two factories, this one returns nothing, so the caller cannot keep
            // a reference to the shown dialog.
            val dialog: BasePopupView = XPopup.Builder(context)
                .asCustom(EditUsernameDialog(context))
            dialog.show()
        }

        @JvmStatic
        fun create(context: Context, type: Int, value: String?): EditUsernameDialog {
            val dialog = EditUsernameDialog(context, type, value)
            XPopup.Builder(context).asCustom(dialog).show()
            return dialog
        }

        /**
         * Same as the three-argument factory, but it passes audit so that onCreate can lock the
         * field.
         */
        @JvmStatic
        fun create(context: Context, type: Int, value: String?, audit: Boolean): EditUsernameDialog {
            val dialog = EditUsernameDialog(context, type, value, audit)
            XPopup.Builder(context).asCustom(dialog).show()
            return dialog
        }
    }

    override fun dismiss() {
        // Closes the soft keyboard opened for etUsername before the popup itself goes away.
        CommonUtils.hideKeyboard(context, binding.etUsername)
        super.dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edit_username
    }

    override fun onCreate() {
        super.onCreate()
        binding.vClose.setCheckLoginClickListener { dismiss() }
        when (mType) {
            0 -> {
                //昵称
                binding.etUsername.setText(value)
            }
            1 -> {
                //个人简介
                binding.tvTitle.text = "修改个人简介"
                binding.tvTip.visibility = View.INVISIBLE
                binding.etUsername.setText(value)
                // The bio gets a taller field; the dimension in pixels is truncated to an Int by
                // toInt.
                binding.etUsername.layoutParams.height = resources.getDimension(R.dimen.qb_px_200).toInt()
            }
            2 -> {
                //支付宝
                binding.tvTitle.text = "绑定支付宝"
                binding.tvTip.text = "请输入与身份信息一致的支付宝号"
                binding.etUsername.hint = "请输入支付宝账号"
            }
        }

        if (mAudit) {
            binding.tvState.visibility = View.VISIBLE
            binding.etUsername.isEnabled = false
            binding.tvSave.setBackgroundResource(R.drawable.bg_rect_ededed_r22)
        }

        // Only a non-audit dialog gets a save handler, so in audit mode a tap on save has no
        // effect.
        if (!mAudit) {
            binding.tvSave.setCheckLoginClickListener {
                // Trimming means leading and trailing spaces do not count toward the length
                // limits, and input made only of spaces becomes empty.
                val inputStr = binding.etUsername.text.toString().trim()
                when (mType) {
                    0 -> {
                        if (TextUtils.isEmpty(inputStr)) {
                            ToastUtils2.showBottomToastOnce("请填写修改内容")
                            return@setCheckLoginClickListener
                        }
                        // Accepts 2 to 25 characters after trimming: "a" is rejected, 25
                        // characters pass and 26 are rejected.
                        if (inputStr.length < 2 || inputStr.length >= 26) {
                            ToastUtils2.showBottomToastOnce("昵称长度为2-25个字符")
                            return@setCheckLoginClickListener
                        }
                        // The nickname goes out two ways: first this EventBus event, then the
                        // PageMessenger message below.
                        EventBusUtils.postEvent(AppEvent.NicknameEdited(inputStr))
                        // 64 为消息类型 (the older pages save the nickname on it)
                        ViewModelScope().getApplicationScopeViewModel(PageMessenger::class.java)
                                .input(PageMessage(64, inputStr))
                    }
                    1 -> {
                        // Only an upper bound applies here: an empty bio is accepted, 50
                        // characters pass and 51 are rejected.
                        if (inputStr.length > 50) {
                            ToastUtils2.showBottomToastOnce("个人简介最多50个字符")
                            return@setCheckLoginClickListener
                        }
                        // 65 为消息类型
                        ViewModelScope().getApplicationScopeViewModel(PageMessenger::class.java)
                                .input(PageMessage(65, inputStr))
                    }
                    // No empty or length check applies in this branch; the trimmed text is sent as
                    // entered.
                    2 -> {
                        // 65 is also the message on which the withdraw page binds the Alipay account
                        ViewModelScope().getApplicationScopeViewModel(PageMessenger::class.java)
                                .input(PageMessage(65, inputStr))
                    }
                }
            }
        }
    }
}
