/*
 * Concrete binding for the pay row: the root LinearLayout takes slot 0, and lin_flash_tip,
 * cl_parent and tfl_content, found by id, take slots 1 to 3. These are handed to the superclass in
 * its clParent, linFlashTip, tflContent order. setData stores the OrderPayData without a dirty bit
 * or rebind request. executeBindings only resets the flags, so no view value is bound here.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSubmitOrderPayBindingImpl extends ItemSubmitOrderPayBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.lin_flash_tip, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.cl_parent, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.tfl_content, 3);
    }
    /**
     * Overwritten with 0x2 by the constructor's invalidateAll; any nonzero value means pending.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemSubmitOrderPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSubmitOrderPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the superclass parameters: slot 2 is clParent, slot 1
        // linFlashTip and slot 3 tflContent.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.smallmarker.tagflowlayout.TagFlowLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carried a layout tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Id 3 is accepted and any other id returns false; a value of the wrong type fails the
        // cast.
        if (3 == variableId) {
            setData((orderitem.OrderPayData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable orderitem.OrderPayData Data) {
        // Stores the value only: nothing is marked dirty or notified.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, so hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
