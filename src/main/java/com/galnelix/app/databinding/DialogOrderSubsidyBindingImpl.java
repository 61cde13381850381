/*
 * Binds the subsidy dialog's layout to typed view references. One pass of mapBindings over the
 * inflated tree fills a four-slot array, and the private constructor casts each slot into the base
 * class fields. A single dirty flag records whether a rebind is pending. There is no data to bind,
 * so executeBindings only clears that flag.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogOrderSubsidyBindingImpl extends DialogOrderSubsidyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, and slots 1 to 3 receive the title, the back image
        // and the subsidy list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.tv_title, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.v_back, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.rv_subsidy, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1 so hasPendingBindings is true right away. It then moves between 0x1 after
     * invalidateAll and 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DialogOrderSubsidyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root slot plus the three slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogOrderSubsidyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read from the root layout so setRootTag can store this
        // binding on root instead.
        this.rootLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
