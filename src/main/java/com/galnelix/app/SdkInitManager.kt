/*
 * Initializes the Umeng analytics and sharing, JPush push and AMap SDKs in two phases. Umeng
 * pre-init runs at every app start. The full setup runs through doInitAll, either at start when
 * Configs.isShowTips is true or later from onPrivacyAgreed. doInitAll applies the AMap privacy
 * flags on the calling thread, then starts Umeng and JPush initialization on separate background
 * threads. In-progress and initialized flags for each SDK, updated under the object's monitor,
 * stop an SDK from being initialized twice and let a failed attempt be retried on the next
 * doInitAll call.
 */
package com.galnelix.app

import android.content.Context
import android.text.TextUtils
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.ups.JPushUPSManager
import cn.jpush.android.ups.TokenResult
import cn.jpush.android.ups.UPSRegisterCallBack
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.ServiceSettings
import com.amap.apis.utils.core.api.AMapUtilCoreApi
import com.galnelix.app.data.config.Configs
import com.live.module.core.utils.LogUtil
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI

object SdkInitManager {

    /**
     * True while a Umeng worker thread is running; the thread clears it on both success and
     * failure.
     */
    private var sUmengInitInProgress = false

    private var sJPushInitInProgress = false

    /**
     * Set only after initUmeng returns without throwing, so later doInitAll calls skip Umeng.
     */
    private var sUmengInitialized = false

    private var sJPushInitialized = false

    /**
     * Stays false if the AMap privacy calls throw, so the next doInitAll tries them again.
     */
    private var sAmapPrivacyInitialized = false

    @JvmStatic
    fun initOnAppStart(context: Context) {
        if (TextUtils.equals("release", "release")) {
            UMConfigure.preInit(
                context,
                "YOUR_UMENG_APP_KEY",
                "official"
            )
        } else {
            UMConfigure.preInit(
                context,
                "YOUR_UMENG_DEBUG_APP_KEY",
                "official"
            )
        }

        // Without this flag, full initialization waits for onPrivacyAgreed.
        if (Configs.isShowTips.get()) {
            doInitAll(context.applicationContext)
        }
    }

    @JvmStatic
    fun onPrivacyAgreed(context: Context) {
        // Runs regardless of Configs.isShowTips. Repeating it after a successful start does
        // nothing new, because each step checks its own flags.
        doInitAll(context.applicationContext)
    }

    /**
     * Locks the SdkInitManager object, the same monitor the worker threads take when they update
     * flags. Checking and setting the in-progress flags therefore cannot interleave with a thread
     * that is finishing.
     */
    @Synchronized
    private fun doInitAll(appContext: Context) {
        if (!sAmapPrivacyInitialized) {
            try {
                initAmapPrivacyStateAfterAgreement(appContext)
                sAmapPrivacyInitialized = true
            } catch (e: Throwable) {
                LogUtil.e("SdkInitManager initAmapPrivacyStateAfterAgreement 异常: ${e.message}", e)
            }
        }
        startUmengInitIfNeeded(appContext)
        startJPushInitIfNeeded(appContext)
    }

    /**
     * Marks the privacy prompt as shown and agreed for the map, location and search services, then
     * turns off AMap info collection.
     */
    private fun initAmapPrivacyStateAfterAgreement(context: Context) {
        MapsInitializer.updatePrivacyShow(context, true, true)
        MapsInitializer.updatePrivacyAgree(context, true)
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)
        ServiceSettings.updatePrivacyShow(context, true, true)
        ServiceSettings.updatePrivacyAgree(context, true)
        AMapUtilCoreApi.setCollectInfoEnable(false)
    }

    private fun initUmeng(app: Context) {
        if (TextUtils.equals("release", "release")) {
            UMConfigure.init(
                app,
                "YOUR_UMENG_APP_KEY",
                "official",
                UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_MESSAGE_SECRET"
            )
        } else {
            UMConfigure.init(
                app,
                "YOUR_UMENG_DEBUG_APP_KEY",
                "official",
                UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_DEBUG_MESSAGE_SECRET"
            )
        }

        PlatformConfig.setWeixin(
            "YOUR_WECHAT_APP_ID",
            "YOUR_WECHAT_APP_SECRET"
        )

        UMShareAPI.get(app)
    }

    private fun initJPush(app: Context) {
        // JPushInterface.init runs only while Configs.jpushPrivate is false, after which the flag
        // is set; token registration runs on every call.
        if (!Configs.jpushPrivate.get()) {
            JPushInterface.init(app.applicationContext)
            Configs.jpushPrivate.set(true)
        }
        registerToken(app)
    }

    private fun startJPushInitIfNeeded(app: Context) {
        if (sJPushInitialized || sJPushInitInProgress) {
            return
        }
        // Set before the thread starts, so a second doInitAll call made while this one runs
        // returns at the check above.
        sJPushInitInProgress = true
        try {
            Thread {
                try {
                    initJPush(app)
                } catch (e: Throwable) {
                    try {
                        LogUtil.e("SdkInitManager initJPush 异常: ${e.message}", e)
                    } finally {
                        // Resetting both flags lets the next doInitAll call start a fresh attempt.
                        synchronized(SdkInitManager) {
                            sJPushInitialized = false
                            sJPushInitInProgress = false
                        }
                    }
                    return@Thread
                }
                synchronized(SdkInitManager) {
                    sJPushInitialized = true
                    sJPushInitInProgress = false
                }
            }.start()
        } catch (e: Throwable) {
            // Reached only if creating or starting the thread throws; this runs inside the
            // doInitAll lock.
            sJPushInitInProgress = false
            LogUtil.e("SdkInitManager 启动 initJPush 线程异常: ${e.message}", e)
        }
    }

    private fun registerToken(context: Context) {
        JPushUPSManager.registerToken(
            context, "YOUR_JPUSH_APP_KEY", "", "",
            object : UPSRegisterCallBack {
                override fun onResult(tokenResult: TokenResult) {
                    doSetJpushToken(tokenResult)
                }
            })
    }

    /**
     * Same in-progress and initialized guard as startJPushInitIfNeeded, applied to initUmeng.
     */
    private fun startUmengInitIfNeeded(app: Context) {
        if (sUmengInitialized || sUmengInitInProgress) {
            return
        }
        sUmengInitInProgress = true
        try {
            Thread {
                try {
                    initUmeng(app)
                } catch (e: Throwable) {
                    try {
                        LogUtil.e("SdkInitManager initUmeng 异常: ${e.message}", e)
                    } finally {
                        synchronized(SdkInitManager) {
                            sUmengInitialized = false
                            sUmengInitInProgress = false
                        }
                    }
                    return@Thread
                }
                synchronized(SdkInitManager) {
                    sUmengInitialized = true
                    sUmengInitInProgress = false
                }
            }.start()
        } catch (e: Throwable) {
            sUmengInitInProgress = false
            LogUtil.e("SdkInitManager 启动 initUmeng 线程异常: ${e.message}", e)
        }
    }

    private fun doSetJpushToken(tokenResult: TokenResult) {
        // A return code of 0 stores the received token; any other code replaces the stored value
        // with an empty string.
        if (tokenResult.returnCode == 0) {
            Configs.jpushToken.set(tokenResult.token)
        } else {
            Configs.jpushToken.set("")
        }
    }
}
