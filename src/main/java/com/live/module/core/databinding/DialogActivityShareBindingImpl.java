/*
 * Applies the content adapter to rvShares using two dirty bits: 0x1 marks a new adapter and 0x2 a
 * full invalidation. Setters and invalidateAll set bits and request a rebind; executeBindings
 * clears them and pushes the adapter.
 */
package com.live.module.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.BR;
import com.live.module.core.R;
import com.live.module.core.base.BindingAdapters;

/**
 * Concrete binding of dialog_activity_share.
 */
public class DialogActivityShareBindingImpl extends DialogActivityShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot; slot 0 is the root.
        sViewsWithIds.put(R.id.v_close, 1);
        sViewsWithIds.put(R.id.rv_shares, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public DialogActivityShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to rvShares and slot 1 to vClose, matching the id map; no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies the adapter, still null at this point.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only contentAdapter is accepted; any other id returns false so callers know it was not
        // set here.
        if (BR.contentAdapter == variableId) {
            setContentAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setContentAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter contentAdapter) {
        this.mContentAdapter = contentAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits: flags 0x1 after setContentAdapter or 0x2 after invalidateAll both
        // apply the adapter, even when null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setAdapter(this.rvShares, mContentAdapter);
        }
    }
}
