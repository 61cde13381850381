/*
 * Maps the service layout's two LinearLayouts by id and accepts the item variable without pushing
 * it into any view. setVariable routes BR.item to setItem, which only stores the reference. A new
 * item therefore leaves mDirtyFlags as it is and requests no bind pass. Bind passes reset the
 * flags to 0 and touch no view.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds layout_order_detail_service: the variables are held for the screen that sets them; no view reads them.
 */
public class LayoutOrderDetailServiceBindingImpl extends LayoutOrderDetailServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.lin_store, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.lin_platform, 2);
    }

    public LayoutOrderDetailServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, lin_store at 1 and lin_platform at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.item returns false, which tells a caller setting variables
        // generically that this layout has no such variable.
        if (com.galnelix.app.BR.item == variableId) {
            // The cast throws ClassCastException when variable has another type; null passes the
            // cast and clears the stored item.
            setItem((com.galnelix.app.ui.page.order.data.OrderDetailStoreService) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.galnelix.app.ui.page.order.data.OrderDetailStoreService item) {
        // Stores the reference only. No flag is set and requestRebind is not called; the value is
        // read back through getItem.
        this.mItem = item;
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
