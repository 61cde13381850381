/*
 * Pop-up for switching accounts: it shows the logged-in account, up to three other phone numbers
 * from the saved account history as masked rows, and an entry for signing in with a different
 * account. Every choice goes to the onLoginClick callback, which receives the chosen phone, or an
 * empty string for the other-account entry. create builds the dialog, shows it through XPopup and
 * returns it. onCreate binds the views before either render method runs.
 */
package com.galnelix.app.ui.mine.setting

import android.content.Context
import android.view.LayoutInflater
import com.galnelix.app.R
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.DialogChangeAccountBinding
import com.galnelix.app.databinding.ViewAcountInfoBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.utils.CommonUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class ChangeAccountDialog(
    context: Context,
    private val onLoginClick: (String) -> Unit,
) : CenterPopupView(context) {

    private lateinit var binding: DialogChangeAccountBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_change_account

    /**
     * Caps the pop-up at 85% of screen height; a 2000 px screen gives 1700 px.
     */
    override fun getMaxHeight(): Int =
        (XPopupUtils.getScreenHeight(context) * 0.85f).toInt()

    override fun onCreate() {
        super.onCreate()
        binding = DialogChangeAccountBinding.bind(popupImplView)

        renderCurrentAccount()
        renderHistoryAccounts()

        // Unlike the history rows, this entry does not dismiss the dialog itself.
        binding.tvOtherAccount.setCheckLoginClickListener {
            onLoginClick("")
        }
        binding.vClose.setOnClickListener { dismiss() }
    }

    private fun renderCurrentAccount() {
        val user = Configs.userInfoNew.get()
        val phone = user?.phone
        // Prefers the phone; a user without one shows the nickname, and with no user the label
        // keeps its layout text.
        if (!phone.isNullOrEmpty()) {
            binding.tvCurrentPhone.text = "当前登录账号：$phone"
        } else if (user != null) {
            binding.tvCurrentPhone.text = "当前登录账号：${user.nickName}"
        }
    }

    private fun renderHistoryAccounts() {
        val historyList = Configs.usedAccount.get()
        if (historyList.isNullOrEmpty()) return

        binding.linPhone.removeAllViews()

        // Rows are removed before this check, so without a logged-in real phone the list stays
        // empty.
        val currentRealPhone = Configs.userInfoNew.get()?.realPhone ?: return
        var count = 0
        // Walks from the last entry backward, skipping nulls and the current phone; for [A, B, C,
        // D, E] with current E it adds D, C and B, then stops before A.
        for (i in historyList.indices.reversed()) {
            if (count == MAX_HISTORY_ACCOUNT) break
            val phone = historyList[i]
            if (phone == null || phone == currentRealPhone) continue

            val itemBinding = ViewAcountInfoBinding.inflate(
                LayoutInflater.from(context), binding.linPhone, false
            )
            itemBinding.tvPhone.text = CommonUtils.maskPhoneMiddle(phone)
            itemBinding.root.setCheckLoginClickListener {
                onLoginClick(phone)
                // Dismisses after the callback, so the caller receives the phone while the dialog
                // is still attached.
                dismiss()
            }
            binding.linPhone.addView(itemBinding.root)
            count++
        }
    }

    companion object {
        private const val MAX_HISTORY_ACCOUNT = 3

        fun create(context: Context, onLoginClick: (String) -> Unit): ChangeAccountDialog {
            val dialog = ChangeAccountDialog(context, onLoginClick)
            XPopup.Builder(context)
                .asCustom(dialog)
                .show()
            return dialog
        }
    }
}
