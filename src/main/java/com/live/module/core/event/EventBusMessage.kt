package com.live.module.core.event

import android.os.Bundle

/**
 * EventBus事件消息基类
 * 使用密封类确保类型安全
 */
sealed class EventBusMessage {

    /**
     * 基础事件消息
     * @param message 消息内容
     * @param code 状态码
     */
    data class BasicEvent(
        val message: String,
        val code: Int = 0
    ) : EventBusMessage()

    /**
     * 泛型数据事件
     * @param data 泛型数据
     * @param tag 事件标签
     */
    data class DataEvent<T>(
        val data: T,
        val tag: String = ""
    ) : EventBusMessage()

    /**
     * 操作事件
     * @param action 操作类型
     * @param payload 携带的数据
     */
    data class ActionEvent(
        val action: String,
        val payload: Bundle? = null
    ) : EventBusMessage()

    /**
     * 错误事件
     * @param error 错误信息
     * @param source 错误来源
     */
    data class ErrorEvent(
        val error: Throwable,
        val source: String
    ) : EventBusMessage()

    /**
     * 自定义事件
     */
    object CustomEvent : EventBusMessage()
}
