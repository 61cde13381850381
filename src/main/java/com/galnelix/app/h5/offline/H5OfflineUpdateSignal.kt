/*
 * Listens for offline-package update notices on a public MQTT topic and turns each one into a
 * package check and a reload of the visible H5 page. attach must run first. It keeps the
 * application context, subscribes to the topic and registers an EventBus subscriber. That
 * subscriber subscribes again after an MQTT reset. It passes payloads on this topic to
 * onMqttMessage, which works out the target packages and drives the page's loading state and
 * reload through callbacks from H5OfflinePackageManager.
 */
package com.galnelix.app.h5.offline

import android.content.Context
import com.google.gson.JsonParser
import com.sydedex.livelib.mqtt.MqttConnectionManager
import com.galnelix.app.h5.H5OfflineVisiblePage
import com.live.module.core.event.EventBusMessage
import com.live.module.core.event.EventBusUtils
import com.live.module.core.event.MqttTopicMessage
import com.live.module.core.utils.LogUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 离线包增量更新信号入口。
 */
object H5OfflineUpdateSignal {

    private const val TAG = "H5Offline"

    /** 通过 MqttConnectionManager.subscribePublicTopic 订阅的公共主题。 */
    const val TOPIC_LOCAL_UPDATE = "h5:local:update"

    @Volatile
    private var attached = false

    @Volatile
    private var appContext: Context? = null

    fun attach(context: Context) {
        appContext = context.applicationContext
        // The stored context is replaced on every call, but subscribing and registering happen
        // only on the first call.
        if (attached) return
        attached = true
        subscribeTopic()
        runCatching {
            EventBusUtils.register(mqttSubscriber)
            LogUtil.d(TAG, "已订阅离线包更新主题 topic=$TOPIC_LOCAL_UPDATE")
        }.onFailure {
            LogUtil.e(TAG, "注册离线包更新监听失败: ${it.message}")
        }
    }

    /**
     * 处理 MQTT 增量更新通知。
     */
    fun onMqttMessage(context: Context, payload: String?, fallbackPackage: String? = null, onEachFinished: (String, Boolean) -> Unit = { _, _ -> }) {
        val packageName = parsePackageName(payload)
        val targetPackages = if (packageName.isNullOrBlank()) {
            // When the payload names no package, "lib" and the caller's fallback package are both
            // checked, and the fallback may be null.
            listOf("lib", fallbackPackage)
        } else {
            listOf(packageName)
        }
        LogUtil.d(TAG, "MQTT 更新通知 topic=$TOPIC_LOCAL_UPDATE payload=$payload 目标包=$targetPackages")
        val visiblePage = H5OfflineVisiblePage.current()

        // The first callback shows loading only when its flag is true. The second always hides
        // loading and forces a WebView reload only when its flag is true.
        H5OfflinePackageManager.checkAndUpdatePackages(
            context,
            targetPackages,
            visiblePage?.currentPagePackage(),
            {
                if (it) {
                    visiblePage?.showUpdateLoading()
                }
            },
            {
                visiblePage?.hideUpdateLoading()
                if (it) {
                    visiblePage?.forceReloadWebView("mqtt")
                }
                // Reports the targets joined by commas, for example "lib,home", together with the
                // same result flag.
                onEachFinished(targetPackages.joinToString(","), it)
            }
        )
    }

    private val mqttSubscriber = object {

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onBasicEvent(message: EventBusMessage.BasicEvent) {
            // Any other basic event is ignored, and a reset only subscribes to the topic again.
            if (message.message != "resetMQTT") return
            LogUtil.d(TAG, "收到 RESET_MQTT，重新登记离线包更新主题")
            subscribeTopic()
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onDataEvent(message: EventBusMessage.DataEvent<*>) {
            if (message.tag != "mqtt_msg_receive_topic") return
            // Messages with another tag, payload type or topic are dropped without logging.
            val topicMessage = message.data as? MqttTopicMessage ?: return
            if (topicMessage.topic != TOPIC_LOCAL_UPDATE) return
            val context = appContext ?: run {
                LogUtil.e(TAG, "MQTT 更新通知忽略：上下文未初始化")
                return
            }
            LogUtil.d(TAG, "MQTT 收到离线包更新通知 payload=${topicMessage.payload}")
            // The current page's package serves as the fallback when the payload names none.
            onMqttMessage(context, topicMessage.payload, H5OfflineVisiblePage.current()?.currentPagePackage())
        }
    }

    private fun subscribeTopic() {
        runCatching {
            MqttConnectionManager.subscribePublicTopic(TOPIC_LOCAL_UPDATE)
        }.onFailure {
            LogUtil.e(TAG, "订阅离线包更新主题失败: ${it.message}")
        }
    }

    /**
     * Returns null for a null or blank payload, or one that is not a JSON object. A non-blank
     * string "packageName" wins, otherwise "data" is used, so {"packageName":"","data":"mall"}
     * gives "mall".
     */
    internal fun parsePackageName(payload: String?): String? {
        val raw = payload?.trim().orEmpty()
        if (raw.isEmpty()) return null
        return runCatching {
            val json = JsonParser().parse(raw).asJsonObject
            json.get("packageName")?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }
                ?: json.get("data")?.takeIf { it.isJsonPrimitive }?.asString
        }.getOrNull()?.takeIf { it.isNotBlank() }
    }
}
