/*
 * Names the four integer page states, 0 loading through 3 success, as constants on a singleton
 * that has no behavior; callers compare a page's state value against them.
 */
package com.galnelix.app.ui.order.prepare.helper;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * <pre>
 *     desc   : 页面状态枚举辅助类 (0-Loading/1-Error/2-Empty/3-Success)
 * </pre>
 */
@StabilityInferred(parameters = 1)
public final class PageStateHelper {

    public static final int $stable = 0;

    public static final int PAGE_STATE_LOADING = 0;

    public static final int PAGE_STATE_ERROR = 1;

    public static final int PAGE_STATE_EMPTY = 2;

    public static final int PAGE_STATE_SUCCESS = 3;

    @NotNull
    public static final PageStateHelper INSTANCE = new PageStateHelper();

    private PageStateHelper() {
    }
}
