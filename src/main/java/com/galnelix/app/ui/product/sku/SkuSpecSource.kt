package com.galnelix.app.ui.product.sku;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Supplies SKU attributes, their values and a lookup keyed by SKU string. getInitialSku may return
 * null, so callers must handle having no starting SKU.
 */
public interface SkuSpecSource {
    @NotNull List<SkuAttr> getAttrs();
    @NotNull List<SkuValue> getValues();
    @NotNull Map<String, SkuValue> getValuesBySku();
    @Nullable String getInitialSku();
}
