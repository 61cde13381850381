/*
 * Turns navigation extras into a SearchEntryFilter that seeds a search. The string under
 * "intent_key" is required: without it, or with a null bundle, every reference slot is null and
 * the int slot is 0. Otherwise "intent_type" decides which constructor slot the key fills, and the
 * category and brand ids are carried over in the first two slots.
 */
package com.galnelix.app.ui.search.kt.model;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class SearchEntryParams {
    public static final int $stable = 0;
    @NotNull
    public static final com.galnelix.app.ui.search.kt.model.SearchEntryParams INSTANCE = new com.galnelix.app.ui.search.kt.model.SearchEntryParams();
    /**
     * Passed in the seventh constructor slot to tell the two coupon types apart; every non-coupon
     * entry passes 0 there.
     */
    private static final int COUPON_TYPE_PLATFORM = 1;
    private static final int COUPON_TYPE_GOVERNMENT = 2;
    
    private SearchEntryParams() {
        super();
    }
    
    /**
     * Builds a SearchEntryFilter from the intent extras in the given bundle.
     */
    @NotNull
    public final com.galnelix.app.ui.search.kt.model.SearchEntryFilter from(@Nullable
    android.os.Bundle bundle) {
        if (bundle != null) {
            String key = bundle.getString("intent_key");
            if (key != null) {
                String type = bundle.getString("intent_type");
                // A missing type becomes empty, which matches no case and falls through to the
                // ids-only filter below.
                if (type == null) {
                    type = "";
                }
                String categoryId = bundle.getString("intent_category_id");
                String brandId = bundle.getString("intent_brand_id");
                switch (type) {
                    case "activity":
                        return new SearchEntryFilter(categoryId, brandId, null, null, key,
                                bundle.getString("intent_source_1"), 0, null);
                    case "coupon":
                        return new SearchEntryFilter(categoryId, brandId, null, null, null, null,
                                COUPON_TYPE_PLATFORM, key);
                    case "coupon_government":
                        return new SearchEntryFilter(categoryId, brandId, null, null, null, null,
                                COUPON_TYPE_GOVERNMENT, key);
                    case "category":
                        return new SearchEntryFilter(categoryId, brandId, key, null, null, null, 0, null);
                    // For brand entries the key overwrites the second slot, so "intent_brand_id"
                    // is ignored; for example, key "b9" with brand id "b1" yields "b9" in that
                    // slot.
                    case "brand":
                        return new SearchEntryFilter(categoryId, key, null, null, null, null, 0, null);
                    case "store": {
                        String source = bundle.getString("intent_source");
                        // An empty source string becomes null, so "" and a missing extra produce
                        // the same filter.
                        String nonEmptySource = source != null && source.length() > 0 ? source : null;
                        return new SearchEntryFilter(categoryId, brandId, nonEmptySource, key, null, null, 0, null);
                    }
                    default:
                        break;
                }
                // Reached for unknown types, including ""; keeps only the category and brand ids.
                return new SearchEntryFilter(categoryId, brandId, null, null, null, null, 0, null);
            }
        }
        return new SearchEntryFilter(null, null, null, null, null, null, 0, null);
    }
}
