/*
 * A view model that adds no state or behavior to BaseMvvmViewModel. Its stability field copies the
 * base class value.
 */
package com.galnelix.app.ui.mine.merchatapply.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.live.module.core.base.BaseMvvmViewModel;

@StabilityInferred(parameters = 0)
public final class MerchantApplyNavViewModel extends BaseMvvmViewModel {
    public static final int $stable = BaseMvvmViewModel.$stable;
}
