/*
 * Concrete binding for dialog_share_product that maps three views with ids plus the root, hands
 * them to the parent constructor and tracks one dirty flag. Invalidation sets the flag and
 * schedules a rebind. executeBindings has no values to push, so it only clears the flag, and
 * hasPendingBindings then returns false.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds dialog_share_product with no variables.
 */
public class DialogShareProductBindingImpl extends DialogShareProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three ids take slots 1 to 3 and the root takes slot 0, so mapBindings below asks for
        // 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.tv_content, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.iv_close, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_confirm, 3);
    }

    public DialogShareProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogShareProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the single flag dirty; requestRebind then queues the pass instead of running
            // it inline.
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
        // The layout declares no variables, so no id is handled.
        return false;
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

    /**
     * Starts with every bit set, so a new binding reports pending work until executeBindings sets
     * the value to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
