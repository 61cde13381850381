/*
 * Keeps one MQTT client for the whole process. It connects to the broker from saved login settings
 * when the observed lifecycle starts, and releases the client on destroy, logout or session reset.
 * The connection uses a clean session, so connectComplete re-issues every subscription on each
 * connect: the default topic, each topic in persistentTopics, then currentLiveTopic. publicTopics
 * holds topics that are copied back into persistentTopics whenever the session is cleared, so they
 * outlive logout. Incoming payloads are decoded as UTF-8 and posted on the event bus under two
 * keys.
 */
package com.sydedex.livelib.mqtt

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.sydedex.livecommon.mmkv.AppLiveSettings
import com.sydedex.livecommon.utils.LogFormatUtils
import com.live.module.core.event.EventBusUtils
import com.live.module.core.event.MqttTopicMessage
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage

/**
 * Global MQTT Connection Manager
 * Maintains the singleton instance of MqttAsyncClient across the App process.
 */
object MqttConnectionManager : DefaultLifecycleObserver {

    private const val TAG = "MqttConnMgr"

    private const val USERNAME = "user"

    /**
     * QoS 1 is used for every subscription made through subscribeInternal, so the broker delivers
     * at least once and a listener may see the same message twice.
     */
    private const val MQTT_QOS = 1

    /**
     * Subscribed after every connectComplete but never stored in persistentTopics, so
     * unsubscribing all global topics leaves it in place.
     */
    private const val DEFAULT_TOPIC = "global:live"

    /**
     * Set true by the connect success listener and by connectComplete. Set false on handshake
     * failure, connectionLost and disconnectInternal.
     */
    @Volatile
    @JvmField
    var isConnected: Boolean = false

    /**
     * Holds at most one client. connect assigns a new one only after any earlier client has been
     * released.
     */
    private var mqttClient: MqttAsyncClient? = null

    /**
     * Holds the single live topic that is restored on reconnect. An empty string means there is
     * none.
     */
    @Volatile
    private var currentLiveTopic: String = ""
    /**
     * A concurrent key set, so connectComplete can copy and iterate it while other threads add or
     * remove topics.
     */
    private val persistentTopics = ConcurrentHashMap.newKeySet<String>() // Multi-topic management
    /**
     * Each entry is also added to persistentTopics. Clearing all global topics empties
     * persistentTopics but not this set, which is what restorePublicTopics relies on.
     */
    private val publicTopics = ConcurrentHashMap.newKeySet<String>() // Public topics kept across session transitions

    // Lifecycle state tracking
    @Volatile
    private var isDestroyed = false

    /**
     * Connect using saved settings in AppLiveSettings
     */
    private fun connect() {
        if (!AppLiveSettings.isLogin || isDestroyed) return
        // An existing client is kept if either the client or the flag reports connected.
        // Otherwise, for example after a failed handshake, it is released before a new one is
        // built.
        mqttClient?.let { if (it.isConnected || isConnected) return else disconnectInternal() }

        try {
            val serverURI = MqttUtils.buildMqttUri(
                false,
                AppLiveSettings.mqttHost,
                AppLiveSettings.mqttPort
            )

            // Use userId@user as the unique clientId
            val clientId = "${AppLiveSettings.userId}@$USERNAME"

            LogUtils.i(TAG, "Initializing MQTT Client: $serverURI, ClientID: $clientId")

            mqttClient = MqttAsyncClient(serverURI, clientId, null)
            // The callback is set before connect so that connectComplete also runs for the first
            // connection and issues the subscriptions.
            mqttClient?.setCallback(mqttCallback)

            val options = MqttConnectOptions().apply {
                isAutomaticReconnect = true
                // With a clean session the broker drops subscriptions on each reconnect, so
                // connectComplete(reconnect = true) must subscribe again.
                isCleanSession = true // Subscriptions are restored manually in connectComplete
                userName = USERNAME
                // A null token sends no password.
                password = AppLiveSettings.token?.toCharArray()
                // Both timeouts are in seconds.
                connectionTimeout = 10
                keepAliveInterval = 40
            }

            // Returns immediately. If the first handshake fails, the client stays referenced but
            // disconnected, and the next connect call releases it and tries again.
            mqttClient?.connect(options, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    isConnected = true
                    LogUtils.i(TAG, "MQTT Connection handshake success")
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    isConnected = false
                    LogUtils.i(TAG, "MQTT Connection handshake failed: $exception")
                }
            })
        } catch (e: Exception) {
            // Errors such as a malformed URI are only logged, and mqttClient may already hold the
            // new client.
            LogUtils.i(TAG, "Error during MQTT connection: ${e.message}")
        }
    }

    /**
     * Force immediate disconnection and cleanup internal resources
     */
    private fun disconnectInternal() {
        try {
            // The flag is cleared first, so callers see the client as disconnected even if the
            // teardown below throws.
            isConnected = false
            mqttClient?.let {
                // The field is nulled before teardown, so a failing disconnect or close still
                // leaves no client referenced, and connect will build a fresh one.
                mqttClient = null
                if (it.isConnected) {
                    it.disconnect()
                } else {
                    // A client still connecting would make close throw; it is stopped at once.
                    it.disconnectForcibly(0, 0, false)
                }
                it.close()
            }
            LogUtils.i(TAG, "MQTT Client Released")
        } catch (e: Exception) {
            // Failures are only logged; the field is already null at this point.
            LogUtils.e(TAG, "Error during MQTT disconnect: ${e.message}")
        }
    }

    /**
     * Copies the public topics back into the persistent set
     */
    private fun restorePublicTopics() {
        if (publicTopics.isEmpty()) return
        // Topics already present are ignored, because persistentTopics is a set.
        persistentTopics.addAll(publicTopics)
        LogUtils.i(TAG, "Restored public topics: ${publicTopics.size}")
    }

    /**
     * Internal: Subscribe to topic
     */
    private fun subscribeInternal(topic: String) {
        try {
            // Does nothing when there is no client. Exceptions the client throws, for example
            // while it is not connected, are caught and logged below.
            mqttClient?.subscribe(topic, MQTT_QOS, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    LogUtils.i(TAG, "Successfully subscribed to: $topic")
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    LogUtils.i(TAG, "Failed to subscribe to: $topic, Error: ${exception?.message}")
                }
            })
        } catch (e: Exception) {
            LogUtils.i(TAG, "Exception during subscription to $topic: ${e.message}")
        }
    }

    /**
     * Force immediate disconnection
     */
    fun disconnect() {
        disconnectInternal()
    }

    /**
     * Helper: isConnected helper method, Java-style use call
     */
    fun isConnected(): Boolean = isConnected

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The flag is set before releasing the client, so later connect or onUserSessionReady
        // calls return early.
        isDestroyed = true
        disconnectInternal()
    }

    fun onLogout() {
        LogUtils.i(TAG, "onLogout: Clearing session and disconnecting")
        currentLiveTopic = ""
        // The order matters: the unsubscribe-all runs while the client still exists, then public
        // topics are re-added, then the client is dropped. Public topics are re-subscribed on the
        // next connectComplete.
        unsubscribeGlobalTopic() // Clear business interest sets
        restorePublicTopics() // Re-hydrate public interest set before disconnection
        disconnectInternal()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        // connect checks the login state again, so the check here only skips the call.
        isDestroyed = false
        if (AppLiveSettings.isLogin) {
            connect()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * Stop current session and prepare for a new identity without connecting
     */
    fun onUserSessionReady() {
        if (isDestroyed) return
        LogUtils.i(TAG, "onUserSessionReady: Resetting session (no connect)")
        currentLiveTopic = ""
        unsubscribeGlobalTopic()
        restorePublicTopics() // Ensure public topics carry over to the next session
        // Afterwards mqttClient is null, so registering the station topic below only records it,
        // and it is subscribed on the next connectComplete.
        disconnectInternal()

        // Automatically register Station internal topic derived from AppLiveSettings
        stationMessageTopic()?.let { subscribeGlobalTopic(it) }
    }

    /**
     * Get the internal station message topic based on current user
     */
    fun stationMessageTopic(): String? {
        // A null or blank userId yields null, so no station topic is registered. userId "42" gives
        // "app/message/42".
        val userId = AppLiveSettings.userId?.takeIf { it.isNotBlank() } ?: return null
        return "app/message/$userId"
    }

    /**
     * Register a topic that is restored after every reconnection
     */
    fun subscribeGlobalTopic(topic: String) {
        // Blank topics are rejected here, while subscribeToTopic rejects only empty ones.
        if (topic.isBlank()) return
        // A repeated topic leaves the set unchanged, but the subscribe is still sent again.
        persistentTopics.add(topic)
        LogUtils.i(TAG, "Global topic registered: $topic (persistent=${persistentTopics.size})")
        subscribeInternal(topic)
    }

    /**
     * Register a shared business topic: persists across session switches
     */
    fun subscribePublicTopic(topic: String) {
        if (topic.isBlank()) return
        publicTopics.add(topic)
        persistentTopics.add(topic)
        LogUtils.i(TAG, "Public topic registered: $topic (public=${publicTopics.size})")
        subscribeInternal(topic)
    }

    /**
     * Subscribe to specified topic
     * @param persistent whether to persist this topic across disconnections
     */
    fun subscribeToTopic(topic: String, persistent: Boolean = false) {
        if (topic.isEmpty()) return

        // Only the latest persistent topic is stored and restored after a reconnect.
        // Non-persistent topics are not re-subscribed once the connection drops.
        if (persistent) {
            currentLiveTopic = topic
            LogUtils.i(TAG, "Topic marked as persistent: $topic")
        }
        subscribeInternal(topic)
    }

    /**
     * Unsubscribe global topic and clear from persistent set
     */
    fun unsubscribeGlobalTopic(topic: String? = null) {
        if (topic != null) {
            // Removes the topic from both sets, so it is not restored on later connects.
            val wasPersistent = persistentTopics.remove(topic)
            if (wasPersistent) LogUtils.i(TAG, "Global topic unregistered: $topic")
            publicTopics.remove(topic) // Also clean from public cache if exist
            try {
                // Sent without a listener, so the outcome is not logged.
                mqttClient?.unsubscribe(topic, null, null)
            } catch (e: Exception) {
                LogUtils.i(TAG, "Exception during global unsubscribe $topic: ${e.message}")
            }
        } else {
            // Clear all global topics
            if (persistentTopics.isNotEmpty()) {
                // The snapshot is taken before clearing so the loop can still unsubscribe what was
                // registered. With no client, the set is simply emptied.
                val snapshot = persistentTopics.toList()
                persistentTopics.clear()
                mqttClient?.let { client ->
                    snapshot.forEach { topicName ->
                        try {
                            client.unsubscribe(topicName, null, null)
                            LogUtils.i(TAG, "Global topic unsubscribed: $topicName")
                        } catch (e: Exception) {
                            LogUtils.i(TAG, "Exception during global unsubscribe $topicName: ${e.message}")
                        }
                    }
                }
            }
        }
    }

    /**
     * Unsubscribe from specified topic
     */
    fun unsubscribeTopic(topic: String? = null) {
        // A null argument means the current live topic.
        val targetTopic = topic ?: currentLiveTopic
        if (targetTopic.isEmpty()) return

        // For example, with live topic "room/7", unsubscribeTopic("room/9") keeps it, while
        // unsubscribeTopic() or unsubscribeTopic("room/7") clears it.
        if (targetTopic == currentLiveTopic || topic == null) {
            LogUtils.i(TAG, "Clearing persistent topic cache: $targetTopic")
            currentLiveTopic = ""
        }

        try {
            mqttClient?.unsubscribe(targetTopic, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    LogUtils.i(TAG, "Successfully unsubscribed from: $targetTopic")
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    LogUtils.i(TAG, "Failed to unsubscribe from: $targetTopic, Error: ${exception?.message}")
                }
            })
        } catch (e: Exception) {
            LogUtils.i(TAG, "Exception during unsubscription from $targetTopic: ${e.message}")
        }
    }

    private val mqttCallback = object : MqttCallbackExtended {
        override fun connectComplete(reconnect: Boolean, serverURI: String?) {
            // Runs for the first connection and for every automatic reconnect, so all
            // subscriptions are rebuilt each time.
            isConnected = true
            if (reconnect) {
                LogUtils.i(TAG, "MQTT Reconnected to $serverURI")
            } else {
                LogUtils.i(TAG, "MQTT Connected to $serverURI")
            }

            // Configure internal module default subscriptions
            subscribeInternal(DEFAULT_TOPIC)

            // Restore persistent state (Business Topics)
            if (persistentTopics.isNotEmpty()) {
                LogUtils.i(TAG, "Restoring ${persistentTopics.size} persistent business topic: ${persistentTopics.toList()}")
                // Iterates a copy, so topics added concurrently during the loop do not disturb it.
                persistentTopics.toList().forEach { subscribeInternal(it) }
            }

            // Restore the current live topic
            val liveTopic = currentLiveTopic
            if (liveTopic.isNotEmpty()) {
                LogUtils.i(TAG, "Restoring live topic: $liveTopic")
                subscribeInternal(liveTopic)
            }
        }

        override fun connectionLost(cause: Throwable?) {
            // Automatic reconnect is on, so a later connectComplete(true) sets the flag back and
            // re-subscribes.
            isConnected = false
            LogUtils.i(TAG, "MQTT Connection lost: ${cause?.message}")
        }

        override fun messageArrived(topic: String?, message: MqttMessage?) {
            // Only the message id is logged here; the decoded body is logged below.
            LogUtils.i(TAG, "MQTT Message arrived. Topic: $topic, Message:\n${message?.id}")

            // A null message or payload results in nothing being posted.
            val payload = message?.payload?.let { String(it, StandardCharsets.UTF_8) }

            if (payload != null) {
                LogUtils.i(TAG, "MQTT Message arrived. Topic: $topic, Message:\n${LogFormatUtils.formatJsonForLog(payload)}")
                // Send to listeners
                EventBusUtils.postData(payload, "mqtt_msg_receive")
                // The same payload is posted twice: alone under "mqtt_msg_receive", and paired
                // with its topic here, so listeners can choose by key.
                EventBusUtils.postData(MqttTopicMessage(topic, payload), "mqtt_msg_receive_topic")
            }
        }

        // Left empty; no code here publishes messages.
        override fun deliveryComplete(token: IMqttDeliveryToken?) {
        }
    }
}
