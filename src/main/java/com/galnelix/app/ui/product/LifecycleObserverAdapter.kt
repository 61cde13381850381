/*
 * Wraps a Kotlin lambda as a LiveData Observer that forwards each value to it. Two wrappers
 * compare and hash by the wrapped function, so separate wrappers around one lambda count as the
 * same observer.
 */
package com.galnelix.app.ui.product

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter for a [Function1] to an [Observer].
 * @suppress
 */
@Suppress("OVERRIDE_DEPRECATION")
internal class LifecycleObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    @Suppress("UNCHECKED_CAST")

    override fun onChanged(value: T) = function(value)

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate matches, whatever its
     * class; hashCode below uses the same delegate so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
