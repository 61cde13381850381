/*
 * Wires the after-sale layout's LinearLayout root and its five flow views into the base fields,
 * keeping only the bookkeeping of a binding that has no variables. invalidateAll sets the single
 * dirty bit and schedules a pass. executeBindings only clears that bit, since there is nothing to
 * write.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

public class LayoutOrderDetailAftersaleBindingImpl extends LayoutOrderDetailAftersaleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The five ids fill slots 1 to 5 in the order listed here; slot 0 is the root.
        sViewsWithIds.put(R.id.af_apply, 1);
        sViewsWithIds.put(R.id.af_merchant_do, 2);
        sViewsWithIds.put(R.id.af_good_return, 3);
        sViewsWithIds.put(R.id.af_merchant_confirm, 4);
        sViewsWithIds.put(R.id.af_end, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutOrderDetailAftersaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five flow views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailAftersaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are reordered to the base constructor's parameters: slot 1 apply, 5 end, 3
        // good return, 4 merchant confirm, 2 merchant do.
        super(bindingComponent, root, 0
            , (com.galnelix.app.widget.AfterSaleFlowView) bindings[1]
            , (com.galnelix.app.widget.AfterSaleFlowView) bindings[5]
            , (com.galnelix.app.widget.AfterSaleFlowView) bindings[3]
            , (com.galnelix.app.widget.AfterSaleFlowView) bindings[4]
            , (com.galnelix.app.widget.AfterSaleFlowView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has.
                mDirtyFlags = 0x1L;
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
        // Every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
