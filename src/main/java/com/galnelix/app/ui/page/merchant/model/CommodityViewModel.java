/*
 * Subclasses FeaturedViewModel without adding behaviour and only declares a Compose stability
 * field.
 */
package com.galnelix.app.ui.page.merchant.model;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class CommodityViewModel extends FeaturedViewModel {
    public static final int $stable = 8;
}
