/*
 * Holds the fixed sizes, timings and stack limits for notice banners and the set of activity class
 * names that get no banner. It also keeps an on/off switch persisted in the default MMKV instance.
 * The topic lookup delegates to MqttConnectionManager and may return null.
 */
package com.galnelix.app.ui.notification.config

import android.content.Context

import com.sydedex.livelib.mqtt.MqttConnectionManager
import com.tencent.mmkv.MMKV

/**
 * 悬浮通知常量与全局开关。
 *
 * 开关经 MMKV 键 `inAppNoticeEnabled` 持久化。
 */
object NoticeConfig {

    /** 全局 ENABLED 开关键（默认开） */
    private const val KEY_ENABLED = "inAppNoticeEnabled"

    /** 堆叠层数上限 */
    const val MAX_VISIBLE = 2

    /** 堆叠卡片错位偏移，dp */
    const val STACK_OFFSET_DP = 6f

    /** 入场时长 */
    const val FADE_IN_MS = 250L

    /** 出场时长 */
    const val FADE_OUT_MS = 250L

    /** 自动关闭时长 */
    const val AUTO_DISMISS_MS = 3000L

    /** 卡片水平边距，dp */
    const val H_MARGIN_DP = 16f

    /** 背后层卡缩放 */
    const val BACK_CARD_SCALE = 0.95f

    /** 不挂横幅的 Activity 类名集合 */
    val EXCLUDE: Set<String> =
        setOf(
            "com.galnelix.app.ui.splash.activity.SplashActivity",
            "com.galnelix.app.wxapi.WXEntryActivity",
            "com.galnelix.app.wxapi.WXPayEntryActivity",
        )

    /** 当前站内信接收 topic（可能为 null）。 */
    fun messageTopic(): String? = MqttConnectionManager.stationMessageTopic()

    /**
     * An unset key reads as true, so notices stay on until setEnabled(false) has been stored.
     */
    fun enabled(): Boolean = MMKV.defaultMMKV().decodeBool(KEY_ENABLED, true)

    fun setEnabled(value: Boolean) {
        MMKV.defaultMMKV().encode(KEY_ENABLED, value)
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. For example, 6 dp at density 2.75
     * is 16.5 + 0.5 = 17 px, while 16 dp gives 44.5, which truncates to 44.
     */
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
