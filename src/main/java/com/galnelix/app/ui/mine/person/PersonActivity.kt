/*
 * Shows the signed-in user's profile and sends each row tap to its own edit, verification,
 * address, invoice or account-deletion flow. Data runs one way: the view model's uiState flow
 * carries the profile that render draws, and its effects flow carries one-off outcomes such as
 * toasts, closing the nickname dialog, or the teardown after account deletion. App-wide events
 * come in through a lifecycle observer and are turned into view-model calls or dialogs. Most row
 * handlers read the current profile from uiState.value and do nothing when it has not loaded yet,
 * so they depend on loadUserInfo having filled it.
 */
package com.galnelix.app.ui.mine.person

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galnelix.app.LiveConfigManager
import com.galnelix.app.R
import com.galnelix.app.data.bean.PolymerizeBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.ActivityPersonBinding
import com.galnelix.app.domain.event.AppEvent
import com.galnelix.app.domain.event.AppEventSubscriber
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.login.LoginOneActivity
import com.galnelix.app.ui.mine.address.activity.DeliveryAddressActivity
import com.galnelix.app.ui.mine.person.viewmodel.PersonEffect
import com.galnelix.app.ui.mine.person.viewmodel.PersonUiState
import com.galnelix.app.ui.mine.person.viewmodel.PersonViewModel
import com.galnelix.app.ui.page.mine.dialog.CertificationDialog
import com.galnelix.app.ui.page.mine.dialog.EditUsernameDialog
import com.galnelix.app.ui.page.mine.dialog.LogoutConfirmDialog
import com.galnelix.app.ui.page.mine.dialog.LogoutDialog
import com.galnelix.app.ui.page.mine.dialog.PhoneChangeDialog
import com.galnelix.app.ui.page.mine.invoice.ui.InvoiceManagerActivity
import com.galnelix.app.ui.page.mine.verify.PhoneVerifyLogoutActivity
import com.galnelix.app.ui.page.mine.verify.VerifyInfoActivity
import com.galnelix.app.ui.paypassword.ui.activity.PhoneVerifyActivity
import com.galnelix.app.ui.paypassword.util.PayPasswordCheckUtils
import com.galnelix.app.upload.MediaUploads
import com.galnelix.app.utils.PushAliasUtils
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.base.GeneralDialog
import com.live.module.core.media.picker.MediaKind
import com.live.module.core.media.picker.MediaPickOptions
import com.live.module.core.media.workflow.MediaFlowOptions
import com.live.module.core.media.workflow.MediaFlowResult
import com.live.module.core.utils.ToastUtils2
import app.image.GlideImageLoader
import kotlinx.coroutines.launch
import kotlin.io.use

class PersonActivity : BaseMvvmActivity<ActivityPersonBinding, PersonViewModel>() {

    /**
     * Kept so that a NicknameUpdated effect can close the dialog that produced it; each call to
     * showNicknameDialog replaces it.
     */
    private var editDialog: EditUsernameDialog? = null
    private var changeDialog: PhoneChangeDialog? = null

    /**
     * Views and listeners are set up first, then the state and effect collectors, then the
     * app-event observer.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        initView()
        initListener()
        observePersonState()
        registerAppEvents()
    }

    private fun initView() {
        viewBinding.tvBar.setTitle("个人信息")
        viewBinding.tvBar.setBackListener { finish() }
    }

    private fun initListener() {
        viewBinding.llAvatar.setCheckLoginClickListener { pickAndUploadAvatar() }
        viewBinding.llNickname.setCheckLoginClickListener { showNicknameDialog() }
        viewBinding.llPhone.setCheckLoginClickListener { showPhoneDialog() }
        viewBinding.llVerify.setCheckLoginClickListener { realNameAuthentication() }
        viewBinding.llPass.setCheckLoginClickListener { setPayPassword() }
        viewBinding.llPwd.setCheckLoginClickListener { updateLoginPassword() }
        viewBinding.llAddress.setCheckLoginClickListener { manageAddress() }
        viewBinding.llBill.setCheckLoginClickListener { manageInvoice() }
        viewBinding.llLogout.setCheckLoginClickListener { logout() }
    }

    private fun observePersonState() {
        // Each flow gets its own coroutine because collect does not return, so a second collect in
        // the same block would never run. repeatOnLifecycle stops collecting below STARTED and
        // starts again on return, which redraws the latest state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { render(it) }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { handleEffect(it) }
            }
        }
    }

    private fun registerAppEvents() {
        // Events delivered to this lifecycle-bound subscriber are passed to handleAppEventInner.
        lifecycle.addObserver(object : AppEventSubscriber() {
            override fun handleAppEvent(event: AppEvent) {
                handleAppEventInner(event)
            }
        })
    }

    private fun render(state: PersonUiState) {
        // While the profile is still null the views are left as they are, so nothing is cleared.
        val user = state.profile ?: return
        renderUserInfo(user)
    }

    private fun renderUserInfo(bean: PolymerizeBean) {
        viewBinding.tvUserId.text = bean.uid.toString()
        // Null and blank values both show placeholder text, and the phone placeholder is the same
        // text that showPhoneDialog checks for.
        viewBinding.tvNickname.text = bean.nickname?.takeIf { it.isNotBlank() } ?: "未设置昵称"
        viewBinding.tvPhone.text = bean.phone?.takeIf { it.isNotBlank() } ?: "请绑定手机"
        // A null verified flag is shown as not verified here, while realNameAuthentication does
        // nothing when it is null.
        viewBinding.tvVerifyState.text = if (bean.verified == true) "已实名" else "未实名"

        // A blank avatar URL skips loading and keeps whatever image the view already has.
        bean.avatar?.takeIf { it.isNotBlank() }?.let {
            GlideImageLoader.loadUrl(viewBinding.ivAvatar, it)
        }
        // INVISIBLE rather than GONE keeps the cover's space in the layout when no audit is
        // pending.
        if (bean.isAvatarAudit) {
            viewBinding.vStateCover.visibility = View.VISIBLE
            bean.avatarCover?.takeIf { it.isNotBlank() }?.let {
                GlideImageLoader.loadUrl(viewBinding.vStateCover, it)
            }
        } else {
            viewBinding.vStateCover.visibility = View.INVISIBLE
        }
    }

    /** 更新登录密码 */
    private fun updateLoginPassword() {
        ToastUtils2.showBottomToastOnce("修改密码")
    }

    private fun setPayPassword() {
        val payPasswordCheckUtils = PayPasswordCheckUtils(this)
        // The callback branches on a state string, and any state not listed falls through to the
        // empty else and does nothing.
        payPasswordCheckUtils.checkUserPassword("SET_PASSWORD_LIMIT") { state, result ->
            when (state) {
                "DAY_SET_LIMIT_EXCEEDED" -> {
                    payPasswordCheckUtils.toastMessage()
                }

                "SET_PAY_PASSWORD_INIT" -> {
                    PhoneVerifyActivity.startActivity(this)
                }

                "JUMP_TO_PASSWORD" -> {

                }

                "BIND_PHONE_INIT" -> {
                    // The dialog closes on either button, and only the confirm button goes on to
                    // the phone-binding flow.
                    GeneralDialog(this@PersonActivity, R.style.Dialog_Fullscreen)
                        .setData(
                            "温馨提示",
                            "为保障您的账户安全，请绑定手机号后设置支付密码",
                            "取消",
                            "去绑定"
                        ) { dialog, confirm ->
                            dialog.dismiss()
                            if (confirm) {
                                showPhoneDialog()
                            }
                        }
                }

                else -> {}
            }
        }
    }

    /** 实名认证 */
    private fun realNameAuthentication() {
        // Returns without feedback if the profile or its verified flag is still unknown.
        val profile = viewModel.uiState.value.profile ?: return
        val verified = profile.verified ?: return
        if (verified) {
            VerifyInfoActivity.start(this@PersonActivity)
        } else {
            // A true status closes the dialog and reloads the profile so the verified label
            // updates; a false status leaves the dialog open.
            val certificationDialog = CertificationDialog(this@PersonActivity)
            certificationDialog.verifyConfirmCallback = (object : CertificationDialog.VerifyConfirmCallback {
                override fun onVerifyStatus(result: Boolean) {
                    if (result) {
                        certificationDialog.dismiss()
                        viewModel.loadUserInfo()
                    }
                }
            })
        }
    }

    /** 账户注销 */
    private fun logout() {
        val profile = viewModel.uiState.value.profile
        // With no profile yet, the user gets a toast, a reload is started, and the user has to tap
        // again once the data arrives.
        if (profile == null) {
            ToastUtils2.showBottomToastOnce("正在获取用户信息，请稍后重试")
            viewModel.loadUserInfo()
            return
        }
        // Promoter and shop-promoter accounts get LogoutDialog, and all other accounts go to phone
        // verification before deletion.
        if (profile.isPromoter || profile.isShopPromoter) {
            LogoutDialog.create(this)
        } else {
            PhoneVerifyLogoutActivity.start(this)
        }
    }

    /** 编辑昵称 */
    private fun showNicknameDialog() {
        val profile = viewModel.uiState.value.profile ?: return
        // The nickname and its audit flag come from the last rendered profile. Success is reported
        // later through the NicknameUpdated effect.
        editDialog = EditUsernameDialog.create(
            this, 0,
            profile.nickname,
            profile.isNicknameAudit
        )
    }


    private fun showPhoneDialog() {
        val profile = viewModel.uiState.value.profile ?: return
        // A null or blank phone, or one equal to the placeholder text, counts as no phone and
        // picks the WechatBindCallback variant. Both variants reload the profile on confirm.
        changeDialog = if (profile.phone.isNullOrBlank() || profile.phone == "请绑定手机") {
            PhoneChangeDialog.create(this, object : PhoneChangeDialog.WechatBindCallback {
                override fun confirm() = viewModel.loadUserInfo()
            })
        } else {
            PhoneChangeDialog.create(this, object : PhoneChangeDialog.PhoneBindCallback {
                override fun confirm() = viewModel.loadUserInfo()
            })
        }
    }

    /** 管理地址 */
    private fun manageAddress() {
        DeliveryAddressActivity.start(this)
    }

    /** 开票信息管理 */
    private fun manageInvoice() {
        InvoiceManagerActivity.start(this, null)
    }

    private fun pickAndUploadAvatar() {
        lifecycleScope.launch {
            // The finally block closes the loading dialog even if pickAndUpload throws, but the
            // exception still leaves the coroutine.
            val result = try {
                MediaUploads.pickAndUpload(
                    activity = this@PersonActivity,
                    options = MediaFlowOptions(
                        selection = MediaPickOptions(
                            kind = MediaKind.IMAGES,
                            maxItems = 1,
                        ),
                    ),
                )
            } finally {
                dismissLoadingDialog()
            }
            when (result) {
                is MediaFlowResult.Success -> result.use {
                    val url = result.items.firstOrNull()?.url
                    // If no usable URL comes back, the profile is reloaded so the view shows the
                    // server's avatar again, and no edit is sent.
                    if (url.isNullOrBlank()) {
                        viewModel.loadUserInfo()
                        return@use
                    }
                    // The new image is shown at once, before editAvatar reports back through state
                    // or effects.
                    GlideImageLoader.loadUrl(viewBinding.ivAvatar, url)
                    viewModel.editAvatar(url)
                }

                is MediaFlowResult.Failure -> ToastUtils2.showBottomToastOnce(result.message)
                is MediaFlowResult.Busy -> ToastUtils2.showBottomToastOnce("正在处理媒体，请稍后重试")
                is MediaFlowResult.Cancelled -> Unit
            }
        }
    }

    private fun handleAppEventInner(event: AppEvent) {
        // Singleton events are matched by identity, and NicknameEdited is matched by type because
        // it carries data.
        if(event === AppEvent.PhotoHide){
            viewBinding.framePhoto.visibility = View.GONE
        }else if(event is AppEvent.NicknameEdited){
            // A null or blank nickname from the event is ignored.
            event.nickname?.takeIf { it.isNotBlank() }?.let {
                viewModel.editNickname(it)
            }
        }else if(event === AppEvent.DeleteUserRequested){
            LogoutConfirmDialog.create(this@PersonActivity)
        }else if(event === AppEvent.DeleteUserConfirmed){
            viewModel.deleteUser()
        }
    }

    private fun handleEffect(effect: PersonEffect) {
        when (effect) {
            is PersonEffect.ShowMessage -> ToastUtils2.showBottomToastOnce(effect.message)
            PersonEffect.DeleteUserSuccess -> handleDeleteUserSuccess()
            is PersonEffect.NicknameUpdated -> {
                // The reference is cleared so that a later NicknameUpdated effect does not try to
                // dismiss a dialog that is already gone.
                editDialog?.dismiss()
                editDialog = null
                ToastUtils2.showBottomToastOnce(effect.message)
            }
        }
    }

    private fun handleDeleteUserSuccess() {
        // The push alias is unbound only when stored user info exists. Clearing user info and
        // opening login happen in every case.
        val userInfoNew = Configs.userInfoNew.get()
        if (userInfoNew != null) {
            PushAliasUtils.onAliasUnbound(applicationContext, userInfoNew.userId.toString())
            PushAliasUtils.unbindAlias(applicationContext)
        }
        LiveConfigManager.getInstance().clearUserInfo()
        // The activity finishes so that Back does not return to the profile of the deleted
        // account.
        LoginOneActivity.start(this, null);
        finish();
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, PersonActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // Android rejects the call.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
