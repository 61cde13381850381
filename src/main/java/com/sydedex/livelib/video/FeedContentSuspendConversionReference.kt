/*
 * Wraps a zero-argument function as a one-argument function reference named suspendConversion1.
 * Calling it runs the wrapped function once and returns Unit.
 */
package com.sydedex.livelib.video

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

private class FeedContentSuspendConversionReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    Intrinsics.Kotlin::class.java,
    "suspendConversion1",
    "FeedContent\$suspendConversion1(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0,
), Function1<Continuation<Unit>, Any?> {

    /**
     * The continuation is never used, and the receiver must be a Function0, or the cast throws
     * ClassCastException.
     */
    public override fun invoke(p1: Continuation<Unit>): Any? {
        (receiver as Function0<*>).invoke()
        return Unit
    }
}
