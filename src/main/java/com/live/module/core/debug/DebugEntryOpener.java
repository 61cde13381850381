/*
 * Declares a single callback that opens a debug entry, given an Android Context.
 */
package com.live.module.core.debug;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface DebugEntryOpener {
    void open(@NotNull Context context);
}
