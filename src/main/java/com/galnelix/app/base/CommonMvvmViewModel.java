/*
 * A final subclass of BaseMvvmViewModel with no members, for pages whose generic type needs a
 * concrete view model.
 */
package com.galnelix.app.base;

import androidx.compose.runtime.internal.StabilityInferred;

import com.live.module.core.base.BaseMvvmViewModel;

/**
 * 类描述：
 * 用于一些AppModule注入<BaseMvvmViewModel>父类泛型的页面.
 */
@StabilityInferred(parameters = 0)
public final class CommonMvvmViewModel extends BaseMvvmViewModel {
    public static final int $stable = BaseMvvmViewModel.$stable;
}
