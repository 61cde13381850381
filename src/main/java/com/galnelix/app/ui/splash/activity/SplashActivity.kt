/*
 * Runs the launch screen: it shows a cached cover image, may play a splash video, refreshes the
 * login token and then opens the main page. Navigation can be triggered by the video finishing or
 * by the view model's navigateToHome LiveData, and both paths go through navigateToHome. Whenever
 * configRepository.isLiveShow() is false, the video is not started, navigation is refused and a
 * permission tips dialog is shown instead.
 */
package com.galnelix.app.ui.splash.activity

import android.app.ActivityManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import com.galnelix.app.utils.ImageLoader2
import com.kunminx.architecture.ui.scope.ViewModelScope
import com.galnelix.app.ApplicationViewModel
import com.galnelix.app.LiveConfigManager
import com.galnelix.app.data.bean.LoginRequestParamBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.repository.kt.SplashLaunchImageCache
import com.galnelix.app.databinding.ActivitySplashBinding
import com.galnelix.app.domain.event.AppEvent
import com.galnelix.app.domain.event.AppEventSubscriber
import com.galnelix.app.router.PageRouter
import com.galnelix.app.ui.page.main.dialog.PermissonConfirmTipsDialog
import com.galnelix.app.ui.page.main.dialog.PermissonTipsDialog
import com.galnelix.app.ui.splash.model.SplashViewModel
import com.galnelix.app.widget.SplashPlayer
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.LogUtil
import java.util.Locale

/**
 * 欢迎页 / 启动广告页
 */
@Suppress("detekt.MaxLineLength")
class SplashActivity : BaseMvvmActivity<ActivitySplashBinding, SplashViewModel>() {

    private val debug = "tb-启动页"
    private var player: SplashPlayer? = null
    private val configRepository = LiveConfigManager.getInstance()
    /**
     * Set on the first successful navigateToHome so that a finished video and the LiveData signal
     * cannot both open the main page.
     */
    private var hasNavigated = false

    override fun initialize(savedInstanceState: Bundle?) {
        lifecycle.addObserver(object : AppEventSubscriber() {
            override fun handleAppEvent(event: AppEvent) {
                viewModel.handleAppEvent(event)
                // The event always goes to the view model first; only PrivacyDisagree and
                // PrivacyExit get extra UI handling here.
                if (event is AppEvent.PrivacyDisagree) {
                    PermissonConfirmTipsDialog.create(this@SplashActivity)
                } else if (event is AppEvent.PrivacyExit) {
                    finish()
                }
            }
        })
        // Together with the layout flags below, this lets the content draw behind a transparent
        // status bar.
        window.statusBarColor = 0 // 透明
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        setStatusBarDarkFont(false)

        viewBinding.lifecycleOwner = this
        viewBinding.vm = viewModel

        val cachedSplash = SplashLaunchImageCache.cachedFile(this)
        if (cachedSplash != null) {
            // The current drawable is cleared before the cached file is loaded as a file URI.
            viewBinding.ivCover.setImageDrawable(null)
            ImageLoader2.loadUrl(viewBinding.ivCover, Uri.fromFile(cachedSplash).toString())
        }

        val appScopeViewModel = ViewModelScope().getApplicationScopeViewModel(ApplicationViewModel::class.java)
        appScopeViewModel.fetchStartConfig()
        // Only a non-empty fullScreenUrl reaches the view model; null configs and empty URLs are
        // ignored.
        appScopeViewModel.startConfigLiveData.observe(this){ startConfig->

            startConfig?.let {
                if(!it.fullScreenUrl.isNullOrEmpty()){
                    viewModel.updateSplashVideoUrl(it.fullScreenUrl)
                }
            }
        }

        // 初始化播放器
        initPlayer()

        // 监听导航事件
        setupEventBus()

        // 开始启动流程
        startSplashFlow()

        // 自动登录
        if (Configs.refreshToken.get().isNotEmpty()) {
            // A refresh is only requested when a refresh token is already stored.
            val refreshTokenParam = LoginRequestParamBean(grant_type = "refresh_token", refresh_token = Configs.refreshToken.get())
            viewModel.refreshToken(refreshTokenParam)
        }
        viewModel.refreshTokenCall.observe(this) {
            if (it != null) {
                // Each token is saved only when the response carries it, so a missing field keeps
                // the stored value.
                it.access_token?.let { token -> Configs.token.set(token) }
                it.refresh_token?.let { token -> Configs.refreshToken.set(token) }
            }
        }
    }

    private fun initPlayer() {
        player = viewBinding.player
        // The player is set up and given its callback even when no video is configured; the checks
        // below only decide whether playback starts.
        player?.setUp(Configs.splashVideo.get(), "", 0)
        player?.setPlayCallback(object : SplashPlayer.StartPlayCallback {
            override fun finis() {
                LogUtil.v(debug, "广告播放完成...")
                viewModel.isVideoPlaying = false
                navigateToHome()
            }

            override fun play() {
                LogUtil.v(debug, "广告播放中...")
                // Playback that starts after the activity is finishing leaves the cover and the
                // flag unchanged.
                if (isFinishing) return
                viewModel.isVideoPlaying = true
                viewBinding.ivCover.visibility = View.GONE
            }
        })

        if (Configs.splashVideo.get().isNullOrEmpty()) return

        // 根据配置和设备性能决定是否播放视频
        if (shouldSkipSplashVideo() || !configRepository.isLiveShow()) {
            return
        }

        player?.let {
            it.startVideoAfterPreloading()
        }
    }

    private fun navigateToHome() {
        // Returns without acting if navigation already happened or when isLiveShow() is false.
        if (hasNavigated || !configRepository.isLiveShow()) return
        hasNavigated = true

        PageRouter.toMainActivity(this, null)
        finish()

        // Runs after finish() has been called.
        viewModel.uploadOnGoHome()
    }

    private fun setupEventBus() {
        viewModel.navigateToHome.observe(this) {
            if (it == true) {
                navigateToHome()
            }
        }
    }

    private fun shouldSkipSplashVideo(): Boolean {
        try {
            val am = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false

            // 优先使用系统标识
            if (am.isLowRamDevice) return true

            // 检查总内存
            val memInfo = ActivityManager.MemoryInfo()
            am.getMemoryInfo(memInfo)
            // Converts bytes to GB. For example, 3,221,225,472 bytes gives 3.0, which is below 4,
            // so the video is skipped. Exactly 4,294,967,296 bytes gives 4.0, which skips the
            // video only on MediaTek hardware.
            val totalMemGB = memInfo.totalMem / 1024.0 / 1024.0 / 1024.0

            // A null Build.HARDWARE becomes an empty string, which matches neither prefix.
            val isMediaTek = (Build.HARDWARE?.lowercase(Locale.US) ?: "").run {
                startsWith("mt") || startsWith("mediatek")
            }

            // 总内存低于4GB，或联发科且不超过4GB
            return totalMemGB < 4 || (isMediaTek && totalMemGB <= 4)
        } catch (e: Exception) {
            LogUtil.e(debug, "shouldSkipSplashVideo 判断异常: ${e.message}")
            // If the check fails, the method returns false, so the video may still play.
            return false
        }
    }

    private fun showPermissionTips() {
        PermissonTipsDialog.create(this)
    }

    /**
     * The device info is saved before the view model's flow starts.
     */
    private fun startSplashFlow() {
        if (!configRepository.isLiveShow()) {
            showPermissionTips()
        } else {
            viewModel.saveDeviceInfo()

            viewModel.startSplashFlow()
        }
    }

    override fun isStatusBar(): Boolean = false


    override fun onDestroy() {
        super.onDestroy()
        // Pauses the player after the base class has finished its own teardown.
        player?.playerPause()
    }
}
