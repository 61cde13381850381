/*
 * Maps the type codes of live-room MQTT messages to enum constants. Each constant pairs its wire
 * code with a Chinese description. fromCode turns a received type string into a constant and
 * returns null when no code matches.
 */
package com.sydedex.livelib.mqtt.message

enum class LiveMqttMessageTypeEnum(val code: String, val description: String) {
    CHAT("CHAT", "聊天消息"),                          // 聊天消息
    LIKE("LIKE", "点赞"),                              // 点赞
    SHARE("SHARE", "分享"),                            // 分享
    USER_JOIN("USER_JOIN", "用户进入直播"),            // 用户进入直播
    USER_BANNED("USER_BANNED", "用户禁言"),            // 用户禁言
    USER_UNBANNED("USER_UNBANNED", "用户禁言解除"),    // 用户禁言解除
    USER_LEAVE("USER_LEAVE", "用户离开直播"),          // 用户离开直播
    LIVE_END("LIVE_END", "直播结束"),                  // 直播结束
    LIVE_START("LIVE_START", "开始直播"),              // 开始直播
    LIVE_WARNING("LIVE_WARNING", "直播警告"),          // 直播警告
    LIVE_OFF("LIVE_OFF", "强制下播"),                // 强制下播
    SYSTEM_NOTICE("SYSTEM_NOTICE", "系统通知"),        // 系统通知
    /**
     * The product link, link removal and stock codes are lowercase snake-case strings that differ
     * from the constant names, so lookups must match on code rather than on name.
     */
    UP_LINK_PRODUCT("live_up_link_notice", "上链接"), // 上链接
    UN_LINK_PRODUCT("live_delete_link_notice", "下链接"), // 下链接
    LOTTERY_START("LOTTERY_START", "开始抽奖"),        // 开始抽奖
    LOTTERY_END("LOTTERY_END", "结束抽奖"),            // 结束抽奖
    PRODUCT_STOCK("live_product_stock_notice", "商品库存变化"), // 商品库存变化
    GIFT("GIFT", "送礼物"),                          // 送礼物
    ATTENTION("ATTENTION", "关注"),                          // 关注
    LEAVE("LEAVE", "主播暂时离开"),                // 主播暂时离开
    LIVE_SHOW_SHOP("LIVE_SHOW_SHOP", "是否显示橱窗"),                // 是否显示橱窗
    LOTTERY_ENABLE("LOTTERY_ENABLE", "抽奖开启"),               // 抽奖开启
    LOTTERY_COUNT_DOWN("LOTTERY_COUNT_DOWN", "抽奖倒计时"),    // 抽奖倒计时
    LOTTERY_COUNT_DOWN_CHECK("LOTTERY_COUNT_DOWN_CHECK", "抽奖倒计时校正"),    // 抽奖倒计时校正
    LOTTERY_RESULT("LOTTERY_RESULT", "抽奖结果"),              // 抽奖结果
    LOTTERY_PARTICIPANT_NUMBER("LOTTERY_PARTICIPANT_NUMBER", "抽奖人数"),              // 抽奖人数

    ;

    companion object {
        /**
         * Scans the constants in declaration order using an exact, case-sensitive comparison. For
         * example, "CHAT" returns CHAT, but "chat" returns null, and so does any unknown code.
         */
        fun fromCode(code: String): LiveMqttMessageTypeEnum? {
            for (value in values()) {
                if (value.code == code) {
                    return value
                }
            }
            return null
        }
    }
}
