package com.live.module.core.event

import android.os.Bundle
import org.greenrobot.eventbus.EventBus

/**
 * EventBus工具类
 * 用于简化EventBus的注册、注销和事件发送
 */
object EventBusUtils {

    /**
     * 注册EventBus订阅者
     * @param subscriber 订阅者对象
     */
    fun register(subscriber: Any) {
        // EventBus throws when the same object registers twice, so this check makes repeated calls
        // harmless.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    /**
     * 注销EventBus订阅者
     * @param subscriber 订阅者对象
     */
    fun unregister(subscriber: Any) {
        // The check makes calls for an object that is not registered do nothing.
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    /**
     * 发送EventBus事件
     * @param event 事件对象
     */
    fun postEvent(event: Any) {
        // Subscribers are chosen by the event's class, so a MqttTopicMessage never reaches
        // onMessageEvent, which takes EventBusMessage.
        EventBus.getDefault().post(event)
    }

    /**
     * 发送基础事件消息
     * @param message 消息内容
     * @param code 状态码
     */
    fun post(message: String, code: Int = 0) {
        EventBus.getDefault().post(EventBusMessage.BasicEvent(message, code))
    }

    /**
     * 发送泛型数据事件
     * @param data 泛型数据
     * @param tag 事件标签
     */
    fun <T> postData(data: T, tag: String = "") {
        // The type argument is erased at runtime, so subscribers see DataEvent<*> and must check
        // the type of data themselves.
        EventBus.getDefault().post(EventBusMessage.DataEvent(data, tag))
    }

    /**
     * 发送操作事件
     * @param action 操作类型
     * @param bundle 携带的数据
     */
    fun postAction(action: String, bundle: Bundle? = null) {
        EventBus.getDefault().post(EventBusMessage.ActionEvent(action, bundle))
    }

    /**
     * 发送错误事件
     * @param error 错误信息
     * @param source 错误来源
     */
    fun postError(error: Throwable, source: String) {
        EventBus.getDefault().post(EventBusMessage.ErrorEvent(error, source))
    }

    /**
     * 发送粘性事件
     * @param event 事件对象
     */
    fun postSticky(event: EventBusMessage) {
        // Only the latest sticky event of each class is kept, and it is delivered to sticky
        // subscribers that register later.
        EventBus.getDefault().postSticky(event)
    }

    /**
     * 获取粘性事件
     * @param eventClass 事件类
     */
    fun <T : EventBusMessage> getStickyEvent(eventClass: Class<T>): T? {
        // Returns null when no sticky event of that class is stored.
        return EventBus.getDefault().getStickyEvent(eventClass)
    }

    /**
     * 移除粘性事件
     * @param eventClass 事件类
     */
    fun <T : EventBusMessage> removeStickyEvent(eventClass: Class<T>) {
        EventBus.getDefault().removeStickyEvent(eventClass)
    }
}
