/*
 * Concrete binding for the page-icon list layout, whose root view is a RecyclerView exposed as
 * listView. The icon passed to setPageIcon is kept in the field only, and executeBindings writes
 * nothing to the view. The lock-guarded dirty flags only keep hasPendingBindings accurate between
 * the constructor's invalidation and the next pass.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMainTypePageIconListBindingImpl extends ItemMainTypePageIconListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS = null;

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;

    public ItemMainTypePageIconListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot holds the root RecyclerView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }
    public ItemMainTypePageIconListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.listView = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        // The tag that mapBindings used to find the list is cleared so that other code can use it.
        this.listView.setTag(null);
        setRootTag(root);
        // The refresh bit 0x2 replaces the all-ones initial flags, and a first pass is scheduled.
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
        // Only variable id 3 is handled, and it is cast to MainTypePageIcon. Any other id returns
        // false.
        if (3 == variableId) {
            setPageIcon((com.galnelix.app.data.bean.MainTypePageIcon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageIcon(@Nullable com.galnelix.app.data.bean.MainTypePageIcon Data) {
        // Only the field is assigned. No dirty bit is set and no rebind is requested.
        this.mPageIcon = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on the icon, so a pass only zeroes the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageIcon
        flag 1 (0x2L): null
    flag mapping end*/
}
