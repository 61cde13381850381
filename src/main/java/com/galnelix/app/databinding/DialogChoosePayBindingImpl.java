/*
 * Concrete binding for the payment dialog. It finds six child views by ID, passes them to the
 * parent constructor and tracks pending rebinds in one flag word. The layout registers no local
 * fields (count 0), so executeBindings only clears the flags and onFieldChange never asks for a
 * rebind. The public constructor runs mapBindings first and forwards the result to a private
 * constructor, because the views must exist before the super call.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.smallmarker.tagflowlayout.TagFlowLayout;

public class DialogChoosePayBindingImpl extends DialogChoosePayBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Begins with every bit set. invalidateAll sets it to 1 and executeBindings to 0, and any
     * non-zero value counts as pending.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view ID to its bindings slot. Slot 0 is the root, so the six children take
        // slots 1 to 6 and mapBindings needs 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOffDialog, 1);
        sViewsWithIds.put(R.id.lin_default, 2);
        sViewsWithIds.put(R.id.cbWx, 3);
        sViewsWithIds.put(R.id.cbZfb, 4);
        sViewsWithIds.put(R.id.tfl_content, 5);
        sViewsWithIds.put(R.id.tvPayOk, 6);
    }

    public DialogChoosePayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.tfl_content maps to slot 5, so bindings[5] becomes the TagFlowLayout
        // passed as tflContent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogChoosePayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor (cbWx, cbZfb, linDefault, ...), not slot
        // numbers. A wrong view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (LinearLayout) bindings[2]
            , (TagFlowLayout) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root so it can
        // be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts dirty with a rebind requested, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards the flag word. requestRebind runs after the lock is released.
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
        // Zero observed fields, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions to evaluate; resetting the flags ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
