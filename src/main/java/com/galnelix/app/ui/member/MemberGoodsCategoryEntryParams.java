/*
 * Reads and writes a category id stored under the "category_id" key of an Intent extra or an
 * argument Bundle. Every read and write path goes through normalizeCategoryId, which trims
 * surrounding whitespace and turns a missing value into an empty string. Because of this, an id
 * stored by toBundle reads back unchanged through readCategoryIdFromArguments.
 */
package com.galnelix.app.ui.member;

import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class MemberGoodsCategoryEntryParams {
    public static final int $stable = 0;

    @NotNull
    public static final MemberGoodsCategoryEntryParams INSTANCE = new MemberGoodsCategoryEntryParams();

    @NotNull
    public static final String ARG_CATEGORY_ID = "category_id";

    /**
     * Equals what normalizeCategoryId returns for a null or whitespace-only id, so a caller can
     * compare against it to detect a missing id.
     */
    @NotNull
    public static final String CATEGORY_ID_EMPTY = "";

    private MemberGoodsCategoryEntryParams() {
    }

    @NotNull
    public final String normalizeCategoryId(@Nullable String value) {
        String trim;
        trim = value != null ? StringsKt.trim(value).toString() : null;
       return trim == null ? "" : trim;
    }

    @NotNull
    public final String readCategoryId(@Nullable Intent intent) {
        return normalizeCategoryId(intent != null ? intent.getStringExtra(ARG_CATEGORY_ID) : null);
    }

    @NotNull
    public final String readCategoryIdFromArguments(@Nullable Bundle bundle) {
        return normalizeCategoryId(bundle != null ? bundle.getString(ARG_CATEGORY_ID) : null);
    }

    @NotNull
    public final Bundle toBundle(@Nullable String categoryId) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CATEGORY_ID, INSTANCE.normalizeCategoryId(categoryId));
        return bundle;
    }
}
