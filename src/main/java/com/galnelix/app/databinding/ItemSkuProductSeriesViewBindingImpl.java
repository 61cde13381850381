/*
 * Binds a SKU product series row: two TextViews found by id into slots 1 and 2 of a three-slot
 * array, with slot 0 the root. The root's layout tag is cleared and the binding is stored on it.
 * With no variables, setVariable refuses every id. invalidateAll marks bit 0 and schedules a pass
 * in which executeBindings only clears that bit, leaving both texts untouched.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds item_sku_product_series_view: its views by id, no variables (the code that inflates it sets the views itself). */
public class ItemSkuProductSeriesViewBindingImpl extends ItemSkuProductSeriesViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.galnelix.app.R.id.tvName, 1);
        // Slot 1 must be the name view and slot 2 the no-data view, matching the constructor's
        // casts.
        sViewsWithIds.put(com.galnelix.app.R.id.tvNoData, 2);
    }

    public ItemSkuProductSeriesViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSkuProductSeriesViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Declared last, but Java runs this initializer before the constructor body, so
     * invalidateAll's value of 1 replaces it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
