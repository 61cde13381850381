package com.galnelix.app.payment.registry

import com.galnelix.app.payment.channel.PayChannel

/**
 * 支付渠道注册表（以 `payType` 为键）。
 */
internal class PayChannelRegistry {

    private val channelByPayType = linkedMapOf<String, PayChannel>()

    /** 注册一个渠道支持的全部 `payType` */
    fun register(channel: PayChannel) {
        // A later channel listing the same payType replaces the earlier one, and the key keeps its
        // original position in the order.
        channel.supportedPayTypes.forEach { payType ->
            channelByPayType[payType] = channel
        }
    }

    /** 依服务端回传的 `payType` 字符串查找渠道，未注册返回 `null` */
    fun find(payType: String?): PayChannel? = payType?.let { channelByPayType[it] }

    /**
     * 该 `payType` 对应的渠道是否需要状态跟踪。
     * 未注册的 `payType` 返回 `false`。
     */
    fun requiresStatusTracking(payType: String?): Boolean = find(payType)?.requiresStatusTracking == true
}
