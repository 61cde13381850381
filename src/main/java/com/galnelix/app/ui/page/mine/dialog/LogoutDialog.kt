/*
 * Bottom popup that shows the account-deletion notice and posts DeleteUserRequested once the user
 * has ticked the agreement box. The tick state lives in vIcon.isSelected; tapping the icon or its
 * label flips it, and the save button reads it. Tapping the content text opens the cancellation
 * notice in the common web page through PageRouter.
 */
package com.galnelix.app.ui.page.mine.dialog

import android.content.Context
import com.galnelix.app.R
import com.galnelix.app.base.BaseBottomPopupDialog
import com.galnelix.app.databinding.DialogLogoutBinding
import com.galnelix.app.domain.event.AppEvent
import com.galnelix.app.router.PageRouter
import com.galnelix.app.setCheckLoginClickListener
import com.live.module.core.event.EventBusUtils
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

class LogoutDialog(context: Context) : BaseBottomPopupDialog<DialogLogoutBinding>(context) {

    companion object {
        /**
         * 注销账号
         */
        @JvmStatic
        fun create(context: Context) {
            val dialog: BasePopupView = XPopup.Builder(context)
                .asCustom(LogoutDialog(context))
            dialog.show()
        }
    }

    private fun toggleAgreement() {
        // Reads the old state first. A selected box becomes unselected and gets the normal icon;
        // an unselected one becomes selected and gets the pre icon, so the background always
        // matches the new state.
        val select = binding.vIcon.isSelected
        binding.vIcon.isSelected = !select
        binding.vIcon.setBackgroundResource(if (select) R.mipmap.ic_choose_normal else R.mipmap.ic_choose_pre)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_logout
    }

    override fun onCreate() {
        super.onCreate()
        binding.vClose.setCheckLoginClickListener { dismiss() }
        // The label and the icon share one toggle, so a tap on either flips the same flag.
        binding.tvRead.setCheckLoginClickListener { toggleAgreement() }
        binding.vIcon.setCheckLoginClickListener { toggleAgreement() }
        binding.tvSave.setCheckLoginClickListener {
            // Without the tick, nothing is posted and the dialog stays open while a toast asks for
            // the box to be ticked.
            if (binding.vIcon.isSelected) {
                EventBusUtils.postEvent(AppEvent.DeleteUserRequested)
                dismiss()
            } else {
                ToastUtils2.showBottomToastOnce("请勾选用户注销须知")
            }
        }
        binding.tvContent.setCheckLoginClickListener {
            // The page URL and title both come from string resources.
            PageRouter.toCommonWebViewPage(
                resources.getString(R.string.cancellation_url),
                resources.getString(R.string.cancellation_title),
                context
            )
        }
    }
}
