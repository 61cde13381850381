/*
 * Holds one Intent extra key constant in a singleton that has no behavior of its own. The private
 * constructor means no other instance can be created.
 */
package com.galnelix.app.ui.message.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MessageCenterEntryParams {
    public static final int $stable = 0;

    @NotNull
    public static final MessageCenterEntryParams INSTANCE = new MessageCenterEntryParams();

    private MessageCenterEntryParams() {
    }

    @NotNull
    public static final String EXTRA_TARGET_CATEGORY_CODE = "target_category_code";
}
