/*
 * Declares the callbacks a debug panel receives: installing it on the application, opening it from
 * a context, named startup markers, and the start, progress completion and finish of each web page
 * load.
 */
package com.galnelix.app.debug;

import android.app.Application;
import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DebugPanelHook {

    void install(@NotNull Application application);

    void open(@NotNull Context sourceContext);

    void markStartup(@NotNull String event);

    void onWebLoadStarted(@NotNull String url);

    void onWebLoadProgressDone(@NotNull String url);

    void onWebLoadFinished(@NotNull String url, boolean success, @Nullable String error);
}
