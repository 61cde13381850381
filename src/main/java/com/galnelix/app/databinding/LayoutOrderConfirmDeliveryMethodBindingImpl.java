/*
 * Binds a layout whose LinearLayout root holds one TextView, and accepts an OrderDetailAddressItem
 * without writing any of its fields to a view. The constructor maps the views. invalidateAll then
 * marks the binding dirty and schedules a rebind. executeBindings only clears the dirty flags, so
 * hasPendingBindings turns false after the first pass.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

public class LayoutOrderConfirmDeliveryMethodBindingImpl extends LayoutOrderConfirmDeliveryMethodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_delivery_method is found by its id and lands in slot 1 of the bindings array; slot 0
        // holds the root, which the constructor casts to LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_delivery_method, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutOrderConfirmDeliveryMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array, one slot for the root and one for the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutOrderConfirmDeliveryMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than OR-ing it in, which replaces the all-ones start
                // value with the single bit the flag mapping assigns to no variable.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 22 is accepted and passed to setItem; any other id returns false and the value
        // is ignored.
        if (22 == variableId) {
            setItem((com.galnelix.app.ui.page.order.data.OrderDetailAddressItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galnelix.app.ui.page.order.data.OrderDetailAddressItem Item) {
        // This only stores the reference: no dirty bit is set and no rebind is requested, so no
        // view changes.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
