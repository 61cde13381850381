/*
 * Single-method task that writes into a supplied ByteSink and may throw IOException.
 */
package com.pedro.library.util;

import java.io.IOException;

import sink.ByteSink;

import org.jetbrains.annotations.NotNull;

public interface IORunnable {
    void run(@NotNull ByteSink sink) throws IOException;
}
