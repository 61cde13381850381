/*
 * Concrete binding for the page-icon layout, whose only view is the root AppCompatImageView.
 * setPageIcon stores the icon, but no view reads it, and executeBindings only clears the dirty
 * flags. The flags use the same lock-guarded pattern as the other bindings, so hasPendingBindings
 * reports true until a pass has run.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMainTypePageIconBindingImpl extends ItemMainTypePageIconBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS = null;

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;

    public ItemMainTypePageIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: index 0 is the root image view, and there are no included layouts or
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }
    public ItemMainTypePageIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[0];
        // Clearing the tag that mapBindings used to find the root leaves it free for other code.
        this.iconView.setTag(null);
        setRootTag(root);
        // This sets the refresh bit 0x2 over the all-ones initial value and schedules the first
        // pass.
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
        // Id 3 is the only variable accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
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
        // Only the field is written. No dirty bit, property notification or rebind request
        // follows.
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
        // No view reads the icon, so a pass only resets the flags. After it, hasPendingBindings
        // returns false.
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
