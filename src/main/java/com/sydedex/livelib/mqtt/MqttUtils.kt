package com.sydedex.livelib.mqtt

import com.blankj.utilcode.util.LogUtils
import kotlin.jvm.JvmStatic

object MqttUtils {

    /**
     * Build the final MQTT connection URI.
     * Prepends "ssl://" or "tcp://" when the host:port string has no scheme.
     */
    @JvmStatic
    fun buildMqttUri(ssl: Boolean, host: String?, port: String?): String {
        val h = host ?: ""
        val p = port ?: ""

        // Null host or port become empty strings
        val serviceUrl = "$h:$p"

        return when {
            // Already has scheme → use as-is
            serviceUrl.startsWith("tcp://") || serviceUrl.startsWith("ssl://") -> serviceUrl

            // Determine scheme, prepend
            else -> {
                val scheme = if (ssl) "ssl://" else "tcp://"
                LogUtils.w("MqttUtils", "Incomplete serviceURL detected. Adding '$scheme' prefix. Original: $serviceUrl")
                "$scheme$serviceUrl"
            }
        }
    }

    /**
     * 构建WebSocket连接URL
     */
    @JvmStatic
    fun buildWsMqttUri(secure: Boolean, host: String, port: Int, path: String): String {
        val scheme = if (secure) "wss://" else "ws://"
        return "$scheme$host:$port$path"
    }
}
