/*
 * Binds the remark dialog's layout to typed view references. The public constructor maps the
 * inflated tree into a six-slot array, and the private constructor casts each slot into the base
 * class fields. The same dirty flag as the other dialog bindings tracks a pending rebind. Nothing
 * is bound to data, so executeBindings only resets that flag.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogOrderRemarkBindingImpl extends DialogOrderRemarkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 hold the title, close view, remark edit box, label and confirm text, and
        // slot 0 stays free for the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.tv_title, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.v_close, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.et_remark, 3);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_remark_label, 4);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_sure, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1 so a pending rebind is reported at once. invalidateAll sets it to 0x1 and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public DialogOrderRemarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root slot plus the five slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogOrderRemarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: edit box from slot 3, label 4, confirm
        // 5, title 1, close 2.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tag is only needed while mapping, so it is cleared before setRootTag attaches
        // this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All invalidation collapses into the single bit 0x1, because no variable has a
                // bit of its own.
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
