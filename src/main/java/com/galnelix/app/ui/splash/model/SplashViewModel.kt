/*
 * Runs the splash screen: once privacy is accepted or startSplashFlow is called, it starts a
 * CountDownTimer whose length depends on whether a splash video URL is stored, and it updates the
 * skip-button LiveData until it sets navigateToHome. The timer reads the public flags isAdPlaying
 * and isVideoPlaying on every tick, so whatever sets them decides when navigation happens.
 * Token-refresh and user-action requests are kept in callList so onCleared can cancel them. The
 * reports sent on leaving run on a companion-level IO scope, which does not end when the ViewModel
 * does.
 */
package com.galnelix.app.ui.splash.model

import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.DeviceUtils
import com.sydedex.livecommon.mmkv.AppLiveSettings
import com.sydedex.livelib.utils.VideoReportHelper
import com.galnelix.app.LiveConfigManager
import com.galnelix.app.SdkInitManager
import com.galnelix.app.data.bean.LoginRequestParamBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.domain.event.AppEvent
import com.galnelix.app.net.HttpCall
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.mmkv.AppSettings
import com.live.module.core.utils.LogUtil
import com.live.module.core.utils.UtilsBlackJ
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.api.AuthTokenApi
import retrofit2.Call

class SplashViewModel : BaseMvvmViewModel() {
    val debug = "tb-启动页"
    private val countdownInterval = 1000L              // 倒计时间隔（1秒）
    private val jumpTimeAd = 3500L                              // 跳转广告时长
    private val jumpTime = 1500L                              // 跳转时长

    // 视频播放
    val splashVideoUrl = MutableLiveData<String>(Configs.splashVideo.get())
    /**
     * Only read by onTick; nothing in this class sets it, so the view must set it to hold
     * navigation while the video plays.
     */
    var isVideoPlaying: Boolean = false                         // 标记视频是否正在播放
    // 跳过广告按钮
    val skipButtonText = MutableLiveData<String>("跳过广告")
    val showSkipButton = MutableLiveData<Boolean>(false)

    // 导航到首页
    val navigateToHome = MutableLiveData<Boolean>(false)
    /**
     * Holds only the most recent timer, and that is the one onSkipClicked and onCleared cancel.
     */
    private var countDownTimer: CountDownTimer? = null
    // 标记广告是否正在播放
    var isAdPlaying: Boolean = false

    /**
     * Filled with postValue from the request callback. It stays unchanged when the response
     * carries no data.
     */
    val refreshTokenCall = MutableLiveData<LoginRequestParamBean?>()

    private val configRepository = LiveConfigManager.getInstance()

    /**
     * Requests are added here and never removed after they finish; the list is emptied only in
     * onCleared.
     */
    private val callList: MutableList<Call<*>> = ArrayList()

    private fun addCall(call: Call<*>?) {
        if (call != null) {
            synchronized(callList) { callList.add(call) }
        }
    }

    /**
     * 检查是否有启动广告
     */
    private fun hasSplashAd(): Boolean {
        val videoUrl = splashVideoUrl.value
        return !videoUrl.isNullOrEmpty()
    }

    /**
     * 启动倒计时
     */
    private fun startCountdown(jumpTime: Long) {
        // The callbacks assign LiveData through .value rather than postValue, so this must be
        // called on the main thread.
        countDownTimer = object : CountDownTimer(jumpTime, countdownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                Log.e(debug, millisUntilFinished.toString())
                // Without an ad, each tick only keeps the skip button hidden, and navigation waits
                // for onFinish.
                if (isAdPlaying) {
                    // Integer division rounds down, so with the 3500 ms ad timer the ticks near
                    // 3500, 2500 and 1500 ms show 3s, 2s and 1s, and the tick near 500 ms gives 0,
                    // which switches to the skip text and navigates.
                    val seconds = millisUntilFinished / 1000
                    if (seconds > 0) {
                        skipButtonText.value = "${seconds}s可跳过广告"
                    } else {
                        skipButtonText.value = "跳过广告"
                        // 视频正在播放时不跳转，等待视频播放完
                        if (!isVideoPlaying) {
                            navigateToHome.value = true
                        }
                    }
                } else {
                    showSkipButton.value = false
                }
            }

            // With an ad playing this only resets the text; navigation comes from the zero-second
            // tick or a skip click.
            override fun onFinish() {
                skipButtonText.value = "跳过广告"
                Log.e(debug, "倒计时结束，是否有启动广告$isAdPlaying")
                // 只有在没有启动广告时才立即跳转
                if (!isAdPlaying) {
                    navigateToHome.value = true
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * A single scope shared by every instance and never cancelled, so uploads launched here
     * outlive the ViewModel.
     */
    companion object {
        // 使用 SupervisorJob 使子协程失败相互独立
        private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the timer so it cannot set navigateToHome after the ViewModel is cleared.
        countDownTimer?.cancel()
        // 取消当前ViewModel管理的所有请求
        synchronized(callList) {
            callList.forEach { it.cancel() }
            callList.clear()
        }
    }

    /**
     * 处理隐私协议相关事件
     */
    fun handleAppEvent(event: AppEvent) {
        // Only the two privacy events start the short countdown; every other event is ignored.
        when (event) {
            is AppEvent.PrivacyAgree, is AppEvent.PrivacyDisagreeConfirm -> {
                // 确认启动页直播间显示
                configRepository.setLiveShow(true)
                val application = UtilsBlackJ.getApp()
                // 用户同意隐私协议后才初始化第三方SDK
                SdkInitManager.onPrivacyAgreed(application)
                // 保存设备信息
                saveDeviceInfo()
                // 开始倒计时
                startCountdown(jumpTime = jumpTime)
            }
            else -> {}
        }
    }

    /**
     * 点击跳过按钮
     */
    fun onSkipClicked() {
        val currentText = skipButtonText.value ?: ""
        // During the ad countdown the text reads "Ns可跳过广告", so clicks are ignored until it
        // switches back to the exact skip text. The initial value already matches.
        if (currentText == "跳过广告") {
            // 取消倒计时
            countDownTimer?.cancel()
            // 立即跳转
            navigateToHome.value = true
        }
    }

    /**
     * 刷新用户Token
     * @param loginRequestParamBean 登录请求参数
     */
    fun refreshToken(loginRequestParamBean: LoginRequestParamBean) {
        val call = RetrofitManger.getInstance()
            .getApiService(AuthTokenApi::class.java)
            .requestOAuthToken(CommonUtils.toJsonRequestBody(loginRequestParamBean))
        addCall(call)
        // The code and errMsg are ignored, and only non-null data is forwarded.
        call.enqueue(HttpCall({ code, data, errMsg ->
            data?.let { this@SplashViewModel.refreshTokenCall.postValue(it) }
        }))
    }

    // 保存设备信息
    fun saveDeviceInfo() {
        // Android ID保存到MMKV
        AppSettings.androidId = DeviceUtils.getAndroidID()
        // 设备厂商信息
        AppSettings.deviceManufacturer = DeviceUtils.getManufacturer()
        // 获取系统版本号
        AppSettings.deviceSDKVersionName = DeviceUtils.getSDKVersionName()
    }

    /**
     * 开始启动页流程
     */
    fun startSplashFlow() {
        // 检查登录是否过期，过期则清除用户信息
        if (configRepository.isLoginExpired()) {
            configRepository.clearUserInfo()
        }
        // 更新启动视频URL（如果有）
        splashVideoUrl.postValue(Configs.splashVideo.get())

        // 检查是否有启动广告
        if (hasSplashAd()) {
            // 有广告：显示跳过按钮，开始广告倒计时
            showSkipButton.value = true
            startCountdown(jumpTimeAd)
            // 标记广告播放中
            isAdPlaying = true
        } else {
            // 无广告：开始短倒计时，避免直接跳转
            startCountdown(jumpTime)
        }
    }

    /**
     * 更新启动视频URL
     */
    fun updateSplashVideoUrl(url: String?) {
        // A null or empty URL keeps the stored value. A new URL reaches splashVideoUrl only when
        // startSplashFlow posts it again.
        if (!url.isNullOrEmpty()) {
            Configs.splashVideo.set(url)
        }
    }

    /**
     * 启动页首页跳转前置业务
     */
    fun uploadOnGoHome() {
        // 1. 用户行为上报（IO线程）
        appScope.launch {
            // runCatching only covers building and enqueuing the request, not its asynchronous
            // result.
            runCatching {
                // 只有用户已登录时才上报用户行为
                if (Configs.isLogin.get()) {
                    userActionUpload()
                }
            }.onFailure { e ->
                LogUtil.e("Splash uploadOnGoHome 异常: ${e.message}", e)
            }
        }

        // 2. 视频上报（IO线程）
        appScope.launch {
            runCatching {
                // Runs whether or not the user is logged in.
                VideoReportHelper.report(AppLiveSettings.userId)
            }.onFailure { e ->
                LogUtil.e("Splash VideoReportHelper 异常: ${e.message}", e)
            }
        }
    }

    /**
     * 上报用户行为信息
     */
    fun userActionUpload() {
        val call = RetrofitManger.getInstance()
            .apiService
            .userActionUpload()
        addCall(call)
        // The callback writes the success log without checking any of its arguments.
        call.enqueue(HttpCall({ _, _, _ ->
            LogUtil.i("用户行为管理提交成功")
        }))
    }
}
