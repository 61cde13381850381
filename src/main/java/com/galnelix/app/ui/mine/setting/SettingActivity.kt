/*
 * Runs the settings screen: it shows rows that depend on login state, a personalization switch,
 * the notification status and the app version, and it sends taps to other screens. On each resume
 * it passes the version text and the notification-permission result into SettingViewModel.refresh.
 * The view model publishes uiState, which observeUiState writes onto view text and visibility, and
 * one-off effect messages, which are shown as toasts. Tapping the version row repeatedly within a
 * time window reveals the hidden push log row. An app event observer dismisses the change-account
 * dialog once a login succeeds.
 */
package com.galnelix.app.ui.mine.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galnelix.app.LiveConfigManager
import com.galnelix.app.R
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.ActivitySettingBinding
import com.galnelix.app.domain.event.AppEvent
import com.galnelix.app.domain.event.AppEventSubscriber
import com.galnelix.app.router.PageRouter
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.login.LoginActivity
import com.galnelix.app.ui.login.LoginOneActivity
import com.galnelix.app.ui.mine.person.PersonActivity
import com.galnelix.app.ui.yunvip.gate.YunCaiMemberGate
import com.galnelix.app.utils.CommonUtils
import com.galnelix.app.widget.dialog.CommonDialog
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.event.EventBusUtils
import com.live.module.core.permision.PermissionHelper
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.launch

class SettingActivity : BaseMvvmActivity<ActivitySettingBinding, SettingViewModel>() {
    /**
     * Set by showChangeAccountDialog and kept so observeLoginSuccess can dismiss it, after which
     * it is reset to null.
     */
    private var changeAccountDialog: ChangeAccountDialog? = null
    /**
     * Bound to the main looper, so versionResetRunnable changes versionClickCount on the same
     * thread as the click handler.
     */
    private val timeoutHandler = Handler(Looper.getMainLooper())
    /**
     * Taps still needed, counting down from VERSION_CLICK_COUNT_START. It equals the start value
     * whenever no tap window is open.
     */
    private var versionClickCount = VERSION_CLICK_COUNT_START
    private val versionResetRunnable = Runnable {
        versionClickCount = VERSION_CLICK_COUNT_START
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the exit slides the opposite way to the entry animation set
        // in start.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun getCommonTitleName(): String = "设置"

    override fun initialize(savedInstanceState: Bundle?) {
        // Hidden on every initialize, so the revealed row does not survive recreation of the
        // activity.
        viewBinding.llJpushLog.visibility = View.GONE
        // The layout's other switch is the older page's (switchBtn); this page reads sw_state.
        viewBinding.root.findViewById<View>(R.id.switchBtn).visibility = View.GONE
        initClicks()
        observeUiState()
        observeEffect()
        observeLoginSuccess()
    }

    override fun onPause() {
        super.onPause()
        // Drops any pending counter reset and restarts the count while the screen is not in front.
        timeoutHandler.removeCallbacks(versionResetRunnable)
        versionClickCount = VERSION_CLICK_COUNT_START
    }

    override fun onResume() {
        super.onResume()
        // Re-read on each resume so a permission change made outside the app shows up on return.
        // The version text is "name(code)", for example "1.2.3(45)".
        viewModel.refresh(
            versionText = "${CommonUtils.getVersionName(baseContext)}(${CommonUtils.getVersionCode(baseContext)})",
            notificationEnabled = PermissionHelper.isGranted(this, "android.permission.POST_NOTIFICATIONS"),
        )
    }

    private fun initClicks() {
        // This row and the change-account and logout rows pass requireLogin = true, while the
        // other rows use the listener's default.
        viewBinding.tvUserInfo.setCheckLoginClickListener(requireLogin = true) {
            PersonActivity.start(this)
        }
        // When observeUiState sets isChecked to a different value, this listener also fires and
        // echoes that value back to the view model.
        viewBinding.swState.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onPersonalizationToggled(isChecked)
        }
        viewBinding.tvPushState.setCheckLoginClickListener {
            MessagePushActivity.start(this, null)
        }
        viewBinding.tvJpushLog.setCheckLoginClickListener {
            JpushLogActivity.start(this)
        }
        viewBinding.tvAboutUs.setCheckLoginClickListener {
            val intent = Intent()
            intent.putExtra("intent_key", 0)
            CertificateActivity.start(this, intent)
        }
        viewBinding.tvZizhi.setCheckLoginClickListener {
            PageRouter.toProtocolPage(
                this,
                "/h5/agreement/qualificationCertificate",
                "资质证明",
            )
        }
        viewBinding.tvXieyi.setCheckLoginClickListener {
            ProtocolActivity.start(this, null)
        }
        viewBinding.tvLiveRoom.setCheckLoginClickListener {
            YunCaiMemberGate.openYunCai(this)
        }
        viewBinding.tvVersion.setCheckLoginClickListener(0L) {
            ToastUtils2.showBottomToastOnce("当前版本")
            handleVersionDebugClick()
        }
        viewBinding.tvHistoryVersion.setCheckLoginClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pgyer.com/sample-app-android"))
            startActivity(intent)
        }
        viewBinding.tvChangeAccount.setCheckLoginClickListener(requireLogin = true) {
            showChangeAccountDialog()
        }
        viewBinding.tvLogout.setCheckLoginClickListener(requireLogin = true) {
            CommonDialog.create(this, "温馨提示", "确定要退出登录?", "确认") {
                logout()
            }
        }
        viewBinding.tvGotoLogin.setCheckLoginClickListener {
            LoginOneActivity.start(this, null)
        }
    }

    private fun handleVersionDebugClick() {
        // The first tap opens the window; the set number of taps within it reveals the push log row.
        if (versionClickCount == VERSION_CLICK_COUNT_START) {
            timeoutHandler.postDelayed(versionResetRunnable, VERSION_CLICK_WINDOW_MS)
        }
        // Example: the first tap posts the reset and drops the count from 10 to 9. The tenth tap
        // inside 10 seconds reaches 0, cancels the reset, restores 10 and shows the row. If the
        // window expires after six taps, the runnable restores 10 and the next tap opens a new
        // window.
        versionClickCount--
        if (versionClickCount <= 0) {
            timeoutHandler.removeCallbacks(versionResetRunnable)
            versionClickCount = VERSION_CLICK_COUNT_START
            viewBinding.llJpushLog.visibility = View.VISIBLE
        }
    }

    /**
     * Marks the mine page for refresh, clears the stored user info and posts the refresh event,
     * all before the login screen opens. finish then removes this screen from the back stack.
     */
    private fun logout() {
        Configs.mineRefresh.set(true)
        LiveConfigManager.getInstance().clearUserInfo()
        EventBusUtils.postData(0, "MineKtFragment_Refresh")
        LoginOneActivity.start(this, null)
        finish()
    }

    private fun observeEffect() {
        lifecycleScope.launch {
            // With the CREATED state, collection keeps running while the screen is stopped, so a
            // message can still toast in the background until the activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.effect.collect { effect ->
                    when (effect) {
                        is SettingEffect.ShowMessage -> ToastUtils2.showBottomToastOnce(effect.message)
                    }
                }
            }
        }
    }

    private fun observeLoginSuccess() {
        lifecycle.addObserver(object : AppEventSubscriber() {
            override fun handleAppEvent(event: AppEvent) {
                if (event is AppEvent.LoginSuccess) {
                    // The dialog is left open after it starts LoginActivity and is closed only
                    // here, once the login succeeds.
                    changeAccountDialog?.dismiss()
                    changeAccountDialog = null
                }
            }
        })
    }

    private fun observeUiState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect { state ->
                    viewBinding.swState.isChecked = state.personalizationClosed
                    viewBinding.tvPushState.text = if (state.notificationEnabled) {
                        "已开启"
                    } else {
                        "已关闭"
                    }
                    viewBinding.tvVersion.text = state.versionText
                    viewBinding.tvHistoryVersion.visibility = if (state.showHistoryVersion) View.VISIBLE else View.GONE
                    viewBinding.tvExp.visibility = if (state.showGrayExpTag) View.VISIBLE else View.GONE
                    // Three rows show only when logged in, and the go-to-login row shows only when
                    // logged out, so exactly one of the two groups is visible.
                    viewBinding.llUserinfo.visibility = if (state.isLoggedIn) View.VISIBLE else View.GONE
                    viewBinding.tvLogout.visibility = if (state.isLoggedIn) View.VISIBLE else View.GONE
                    viewBinding.tvChangeAccount.visibility = if (state.isLoggedIn) View.VISIBLE else View.GONE
                    viewBinding.tvGotoLogin.visibility = if (state.isLoggedIn) View.GONE else View.VISIBLE
                }
            }
        }
    }

    private fun showChangeAccountDialog() {
        changeAccountDialog = ChangeAccountDialog.create(this) { phone ->
            val intent = Intent()
            // The phone picked in the dialog reaches LoginActivity as the "intent_source" extra.
            intent.putExtra("intent_source", phone)
            LoginActivity.start(this, intent)
        }
    }

    companion object {
        /**
         * Number of version taps needed within VERSION_CLICK_WINDOW_MS (10 seconds) to reveal the
         * push log row.
         */
        private const val VERSION_CLICK_COUNT_START = 10
        private const val VERSION_CLICK_WINDOW_MS = 10000L

        @JvmStatic
        fun start(context: Context?, intent: Intent?) {
            // A null context starts nothing.
            context ?: return
            Intent().apply {
                setClass(context, SettingActivity::class.java)
                // Extras from the caller's intent are copied onto an explicit intent for this
                // activity, and the caller's component and action are ignored.
                intent?.let { putExtras(it) }
                context.startActivity(this)
                (context as Activity).overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                )
            }
        }
    }
}
