/*
 * Receives AppEvent on the main thread through EventBus and passes each one to handleAppEvent,
 * which subclasses override; by default events are ignored.
 */
package com.galnelix.app.domain.event

import com.live.module.core.event.BaseEventBusSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * EventBus 订阅基类：在主线程接收 [AppEvent]，交给 [handleAppEvent] 处理。
 */
abstract class AppEventSubscriber : BaseEventBusSubscriber() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onAppEvent(event: AppEvent) {
        handleAppEvent(event)
    }

    /**
     * 子类可重写补充业务事件（默认空实现）。
     */
    open fun handleAppEvent(event: AppEvent) = Unit
}
