/*
 * Implements the order-list binding as a pure view holder. mapBindings fills an eight-slot array,
 * slot 0 being the root ConstraintLayout and slots 1 to 7 the views listed by id, and the private
 * constructor hands them to the superclass in its parameter order. A single dirty bit exists:
 * invalidateAll sets it and executeBindings clears it without touching any view, so a rebind only
 * resets the pending state.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOrderListNewBindingImpl extends ActivityOrderListNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left for the root, which is found by its binding tag; these ids fill slots 1
        // to 7.
        sViewsWithIds.put(com.galnelix.app.R.id.v_back, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.ll_search, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.et_search, 3);
        sViewsWithIds.put(com.galnelix.app.R.id.iv_clear, 4);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_search, 5);
        sViewsWithIds.put(com.galnelix.app.R.id.tab_layout, 6);
        sViewsWithIds.put(com.galnelix.app.R.id.viewPager, 7);
    }

    public ActivityOrderListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, one slot for each view from index 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOrderListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // main is slot 0, the root, while the other seven arguments take the id slots in the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clears the tag mapBindings used to find the root.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag there is to set.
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
        // There is nothing to write, so clearing the bit is the whole rebind, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
