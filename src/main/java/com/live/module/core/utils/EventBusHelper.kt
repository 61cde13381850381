package com.live.module.core.utils

import com.live.module.core.event.EventBusUtils
import org.greenrobot.eventbus.EventBusException

/**
 * Registers pages with the app's EventBus. A page with no @Subscribe method has nothing to
 * receive, so registering it is a no-op instead of EventBus's exception.
 */
class EventBusHelper private constructor() {

    fun register(subscriber: Any) {
        try {
            EventBusUtils.register(subscriber)
        } catch (e: EventBusException) {
            LogUtil.e("EventBusHelper: ${subscriber.javaClass.simpleName} has no @Subscribe method", e)
        }
    }

    fun unregister(subscriber: Any) {
        EventBusUtils.unregister(subscriber)
    }

    companion object {
        private val INSTANCE = EventBusHelper()

        @JvmStatic
        fun getInstance(): EventBusHelper = INSTANCE
    }
}
