/*
 * Concrete binding for the recycling layout, holding only the root LinearLayout and the
 * RecyclingStates value. The constructor maps the inflated tree, clears the root's tag, registers
 * itself on the root and calls invalidateAll, which sets a dirty flag and asks for a rebind.
 * executeBindings later resets the flags to zero, and hasPendingBindings reports whether that
 * reset is still outstanding. No view reads mStates, so a rebind has nothing to push to the views.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentRecycliingBindingImpl extends FragmentRecycliingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // pending rebind flags; 0x2L marks a full rebind
    public long mDirtyFlags = -1L;

    public FragmentRecycliingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array whose index 0 is the root, the only mapped view;
        // sViewsWithIds is null because no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FragmentRecycliingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set -1L; invalidateAll replaces it with 0x2L and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 9 is left alone and reported as false, telling the caller this layout
        // has no such variable.
        if (9 == variableId) {
            setStates((com.galnelix.app.ui.page.recycling.RecyclingFragment.RecyclingStates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStates(@Nullable com.galnelix.app.ui.page.recycling.RecyclingFragment.RecyclingStates States) {
        // Only stores the value: mDirtyFlags is unchanged and no rebind is requested.
        this.mStates = States;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes a local field count of 0, so nothing is observed and no field
        // change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
