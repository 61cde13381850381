/*
 * Holds only a private log tag constant and declares no methods.
 */
package com.live.module.core.event;

import org.jetbrains.annotations.NotNull;

public final class EventBusUtilsKt {
   @NotNull
   private static final String TAG = "EventBus";
}
