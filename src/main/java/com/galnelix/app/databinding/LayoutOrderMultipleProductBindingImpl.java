/*
 * Concrete binding for the multiple-product layout: the root FrameLayout is kept as mboundView0,
 * and the three children mapped by id go to the parent class. With no variables to bind, the
 * rebind cycle is empty. invalidateAll sets dirty bit 0x1 and requests a rebind, executeBindings
 * sets the bits to zero, and hasPendingBindings reports true while any bit is set.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutOrderMultipleProductBindingImpl extends LayoutOrderMultipleProductBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids are registered at indexes 1 to 3, and the constructor relies on exactly these
        // indexes when casting the array entries.
        sViewsWithIds.put(com.galnelix.app.R.id.rv_product, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.ll_total_items, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_total_num, 3);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public LayoutOrderMultipleProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutOrderMultipleProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Calling invalidateAll at construction queues one rebind, which clears the all-ones
        // initial flags.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since the local field count passed to the parent is 0
        // and no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
