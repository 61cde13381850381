/*
 * Single-method callback that receives a non-null RuntimeException raised while rendering.
 */
package com.pedro.library.view;

import org.jetbrains.annotations.NotNull;

public interface RenderErrorCallback {
    void onRenderError(@NotNull RuntimeException error);
}
