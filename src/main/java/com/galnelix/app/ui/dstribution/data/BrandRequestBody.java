/*
 * Request body with a single cid string, which stays null until setCid is called.
 */
package com.galnelix.app.ui.dstribution.data;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class BrandRequestBody {
    private String cid;

    @Nullable
    public final String getCid() {
        return cid;
    }

    public final void setCid(@Nullable String cid) {
        this.cid = cid;
    }

    public static final int $stable = 8;
}
