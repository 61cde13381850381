/*
 * Runs an upload action bound to a lifecycle owner, cancels it if the owner is destroyed, and
 * records any success in a shared holder.
 */
package com.live.module.core.media.workflow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope

/** 在协程作用域内执行 action：宿主销毁时取消作用域，结束后移除观察者，成功结果写入 delivered。 */
internal suspend fun runForOwner(
    owner: () -> LifecycleOwner,
    action: suspend () -> MediaFlowResult,
    delivered: Ref.ObjectRef<MediaFlowResult.Success?>
): MediaFlowResult = coroutineScope {
    val lifecycle = owner().lifecycle
    // An owner that is already destroyed will never send ON_DESTROY, so the action is refused
    // here.
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        throw CancellationException("媒体宿主已销毁")
    }
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Cancelling the scope stops action at its next suspension point.
            cancel(CancellationException("媒体宿主已销毁"))
        }
    }
    lifecycle.addObserver(observer)
    try {
        action().also { result ->
            if (result is MediaFlowResult.Success) {
                delivered.element = result
            }
        }
    } finally {
        // Runs on success, failure or cancellation, so the owner never keeps the observer.
        lifecycle.removeObserver(observer)
    }
}
