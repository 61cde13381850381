/*
 * Concrete binding for fragment_mine_invoice_kt that finds its four id'd views once, at
 * construction, and carries no data variables. mapBindings walks the root using the id-to-slot
 * table in sViewsWithIds, and the private constructor hands the found views to the superclass by
 * slot. mDirtyFlags records whether a rebind is pending: invalidateAll sets it, executeBindings
 * clears it, and both use the same lock as hasPendingBindings.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_mine_invoice_kt with no variables.
 */
public class FragmentMineInvoiceKtBindingImpl extends FragmentMineInvoiceKtBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the four ids take slots 1 to 4 and mapBindings is asked
        // for 5 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.srl, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.recycler_view, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.error_view, 3);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_add, 4);
    }

    public FragmentMineInvoiceKtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMineInvoiceKtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.galnelix.app.widget.errorview.ErrorView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared first, so that setRootTag can then store this binding on it.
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
        return false;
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

    /**
     * The all-ones start value does not last: field initializers run right after super(...), so
     * the constructor's invalidateAll then sets the field to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
