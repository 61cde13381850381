/*
 * Reads the merchant id handed to a page as the long Intent extra "merId", through one shared
 * instance that the static initializer creates.
 */
package com.galnelix.app.ui.page.merchant;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class MerchantEntryParams {
    public static final long MER_ID_DEFAULT = 0;

    @NotNull
    public static final MerchantEntryParams INSTANCE;

    public static final int $stable;

    private MerchantEntryParams() {
    }

    static {
        INSTANCE = new MerchantEntryParams();
        $stable = 0;
    }

    /**
     * Returns 0, the value of MER_ID_DEFAULT, when the activity is null, it has no intent, or the
     * extra is absent, so a missing id and an explicit 0 look the same to callers.
     */
    public final long readMerId(@Nullable Activity act) {
        Intent intent = act != null ? act.getIntent() : null;
        return intent != null ? intent.getLongExtra("merId", 0L) : 0L;
    }
}
