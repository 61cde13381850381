/*
 * Wires the in-app notice feature together. initialize first hooks activity lifecycle callbacks
 * into the application. Then, on the first call only, it registers the message subscriber and this
 * object on the event bus. The lifecycle callbacks pass InAppBannerController the resumed page as
 * its host, report paused and destroyed pages, and report foreground changes worked out from a
 * count of started activities. Separately, a resetMQTT basic event makes this object reread the
 * login flag. It then either drops the global MQTT topics or subscribes to the station-message
 * topic supplied by NoticeConfig.
 */
package com.galnelix.app.ui.notification

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import com.sydedex.livelib.mqtt.MqttConnectionManager
import com.galnelix.app.data.config.Configs
import com.galnelix.app.ui.notification.controller.InAppBannerController
import com.galnelix.app.ui.notification.config.NoticeConfig
import com.live.module.core.event.BaseEventBusSubscriber
import com.live.module.core.event.EventBusMessage
import com.live.module.core.event.EventBusUtils
import com.live.module.core.utils.LogUtil

/**
 * 组件化悬浮通知的装配入口。
 *
 * 以 [initialize] 的**幂等**调用集中装配订阅关系：
 *  1. 让 MQTT 站内信接收方（[InAppNoticeSubscriber]）订阅 [EventBusUtils]；
 *  2. 自管登录/登出订阅 `resetMQTT`：登录即常驻站内信 topic、登出清空公共业务订阅集合
 *     （topic 取自 [NoticeConfig.messageTopic]）；
 *  3. 横幅随页面挂载：恢复的页面做宿主，暂停/销毁时卸下，前后台切换交给 [InAppBannerController]。
 */
object InAppNoticeInitializer : BaseEventBusSubscriber() {

    private const val TAG = "InAppNotice"

    @Volatile
    private var initialized = false

    /**
     * Application the lifecycle callbacks were last registered on. It is compared by identity, so
     * a repeat call with the same application does not register a second time.
     */
    private var hostsOf: Application? = null

    /**
     * 装配入口；幂等（[initialized] 防重复注册）。
     * 同时注册本对象（MQTT 订阅集合生命周期）与 [InAppNoticeSubscriber]（站内信接收）。
     */
    fun initialize(context: Context) {
        // Banner hosts are tracked once per application object.
        val app = context.applicationContext as Application
        // This runs before the initialized guard. A later call with a different Application still
        // gets banner callbacks, even though the bus registrations are skipped.
        if (hostsOf !== app) {
            hostsOf = app
            app.registerActivityLifecycleCallbacks(BannerHosts)
        }
        if (initialized) return
        initialized = true
        LogUtil.d(TAG, "初始化：注册 MQTT 站内信接收 + 登录/登出对称订阅")
        // Registering this object as well lets handleBasicEvent below receive bus events.
        EventBusUtils.register(InAppNoticeSubscriber)
        EventBusUtils.register(this)
    }

    /** Hands the resumed page to the banner controller as its host, and tells it when the app goes to the background. */
    private object BannerHosts : Application.ActivityLifecycleCallbacks {
        /**
         * Number of activities started and not yet stopped. Going from 0 to 1 marks foreground and
         * from 1 to 0 marks background. For example: A starts (1, foreground), B starts (2), A
         * stops (1), B stops (0, background).
         */
        private var started = 0

        override fun onActivityStarted(activity: Activity) {
            if (started++ == 0) InAppBannerController.setForeground(true)
        }

        override fun onActivityResumed(activity: Activity) = InAppBannerController.attach(activity)

        override fun onActivityPaused(activity: Activity) = InAppBannerController.onHostPaused(activity)

        override fun onActivityStopped(activity: Activity) {
            if (--started == 0) InAppBannerController.setForeground(false)
        }

        override fun onActivityDestroyed(activity: Activity) = InAppBannerController.detach(activity)

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    /**
     * 自管 MQTT 订阅集合生命周期，与登录/登出对称：
     * - 已登录：订阅站内信 topic（topic 为空时不处理）；
     * - 已登出：清空公共业务订阅集合。
     */
    override fun handleBasicEvent(event: EventBusMessage.BasicEvent) {
        super.handleBasicEvent(event)
        if (event.message == "resetMQTT") {
            // The login flag is read when the event arrives rather than carried by the event, so
            // the same message serves both login and logout.
            val isLogin = Configs.isLogin.get()
            LogUtil.d(TAG, "收到 RESET_MQTT，isLogin=$isLogin")
            if (!isLogin) {
                LogUtil.d(TAG, "登出/踢下线 → 清空公共业务订阅集合")
                MqttConnectionManager.unsubscribeGlobalTopic()
            } else {
                val topic = NoticeConfig.messageTopic()
                // A null topic leaves the current subscriptions unchanged.
                if (topic != null) {
                    LogUtil.d(TAG, "RESET_MQTT 登录兜底 → 订阅并常驻站内信 topic=$topic")
                    MqttConnectionManager.subscribeGlobalTopic(topic)
                }
            }
        }
    }
}
