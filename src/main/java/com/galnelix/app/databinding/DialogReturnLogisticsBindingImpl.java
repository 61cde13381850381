/*
 * Fills the base binding of dialog_return_logistics from the view tree. The static table assigns
 * slots 1 to 7 to the seven id'd views, and mapBindings places each view it finds into its slot of
 * an eight-entry array. The private constructor casts each slot to the type of the matching
 * base-constructor parameter. There are no variables or observed fields, so the dirty flag only
 * marks the one empty pass that the constructor schedules.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds dialog_return_logistics with no variables.
 */
public class DialogReturnLogisticsBindingImpl extends DialogReturnLogisticsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, et_logistics_no is slot 4 and becomes the EditText argument, while v_img1
        // and v_img2 are slots 5 and 6 for the two FrameLayouts. The root fills slot 0, so seven
        // ids need an array of 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.v_close, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.lin_logistics_name, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_return_name, 3);
        sViewsWithIds.put(com.galnelix.app.R.id.et_logistics_no, 4);
        sViewsWithIds.put(com.galnelix.app.R.id.v_img1, 5);
        sViewsWithIds.put(com.galnelix.app.R.id.v_img2, 6);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_sure, 7);
    }

    public DialogReturnLogisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogReturnLogisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass only after the root tag has been set.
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
        // Returns false for every id, since this layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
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
