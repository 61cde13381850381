/*
 * Ties an EventBus subscription to a Lifecycle: it registers on ON_CREATE and unregisters on
 * ON_DESTROY through EventBusUtils. Every EventBusMessage arrives on the main thread and is routed
 * by subtype to an open handler, and most handlers only log by default. An instance must be added
 * as an observer to a Lifecycle before it receives anything.
 */
package com.live.module.core.event

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * EventBus订阅者基类
 * 提供EventBus的基本注册和注销功能
 */
abstract class BaseEventBusSubscriber : LifecycleObserver {

    /**
     * 注册EventBus
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun registerEventBus() {
        // EventBusUtils checks isRegistered first, so a repeated ON_CREATE does not make EventBus
        // throw for a duplicate registration.
        EventBusUtils.register(this)
    }

    /**
     * 注销EventBus
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun unregisterEventBus() {
        // This releases EventBus's reference to the subscriber when its owner is destroyed, and it
        // does nothing if the subscriber was never registered.
        EventBusUtils.unregister(this)
    }

    /**
     * 处理所有EventBusMessage类型的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: EventBusMessage) {
        // The branches cover every subtype of the sealed class, so a new subtype needs its own
        // branch here.
        when (event) {
            is EventBusMessage.BasicEvent -> handleBasicEvent(event)
            is EventBusMessage.DataEvent<*> -> handleDataEvent(event)
            is EventBusMessage.ActionEvent -> handleActionEvent(event)
            is EventBusMessage.ErrorEvent -> handleErrorEvent(event)
            // CustomEvent is a singleton object, so it is matched by equality and its handler
            // takes no argument.
            EventBusMessage.CustomEvent -> handleCustomEvent()
        }
    }

    /**
     * 处理基础事件
     */
    open fun handleBasicEvent(event: EventBusMessage.BasicEvent) {
        // 子类可重写
        Log.d("EventBus", "BasicEvent: ${event.message}, Code: ${event.code}")
    }

    /**
     * 处理数据事件
     */
    open fun handleDataEvent(event: EventBusMessage.DataEvent<*>) {
        // 子类可重写
    }

    /**
     * 处理操作事件
     */
    open fun handleActionEvent(event: EventBusMessage.ActionEvent) {
        // 子类可重写
        Log.d("EventBus", "ActionEvent: ${event.action}, Payload: ${event.payload}")
    }

    /**
     * 处理错误事件
     */
    open fun handleErrorEvent(event: EventBusMessage.ErrorEvent) {
        // 子类可重写
        Log.e("EventBus", "Error from ${event.source}: ${event.error.message}")
    }

    /**
     * 处理自定义事件
     */
    open fun handleCustomEvent() {
        // 子类可重写
        Log.d("EventBus", "CustomEvent received")
    }
}
