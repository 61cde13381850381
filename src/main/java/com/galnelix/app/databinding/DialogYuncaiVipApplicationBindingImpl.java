/*
 * Concrete binding for dialog_yuncai_vip_application that maps twelve view slots and keeps the
 * bound adapter in step with rvChooseOpenType. setAdapter and invalidateAll each set a dirty bit
 * and request a rebind. executeBindings then hands the current adapter to
 * BindingAdapters2.setLinearAdapter whenever either bit is set.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class DialogYuncaiVipApplicationBindingImpl extends DialogYuncaiVipApplicationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 11 are found by id. Slot 1, the RecyclerView, is not in this table and is one
        // of the two views whose tags the constructor clears. Slot 0 is the LinearLayout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOffDialog, 2);
        sViewsWithIds.put(R.id.edInputName, 3);
        sViewsWithIds.put(R.id.edInputPhone, 4);
        sViewsWithIds.put(R.id.edInputUnitName, 5);
        sViewsWithIds.put(R.id.tvChooseUnitNameType, 6);
        sViewsWithIds.put(R.id.edInputUnitNameTypeLL, 7);
        sViewsWithIds.put(R.id.edInputUnitNameType, 8);
        sViewsWithIds.put(R.id.ivClearInput, 9);
        sViewsWithIds.put(R.id.tvApplication, 10);
        sViewsWithIds.put(R.id.tvNgView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts as all ones, so the binding reads as pending before construction ends. Afterwards bit
     * 0x1 means the adapter changed and 0x2 means invalidated.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogYuncaiVipApplicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogYuncaiVipApplicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvChooseOpenType.setTag(null);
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
        // Id 1 stands for the adapter, both here and in notifyPropertyChanged. Other ids return
        // false without side effects.
        if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags under the lock, so a setAdapter during the pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot, so a later setAdapter may already be visible here. Its own bit
        // still triggers one more pass.
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        // Mask 0x3 covers both bits. After setAdapter(a) alone the word is 0x1, and 0x1 & 0x3 is
        // 1, so a is passed on with true. The first pass sees 0x2 and may pass null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.galnelix.app.utils.BindingAdapters2.setLinearAdapter(this.rvChooseOpenType, adapter, true);
        }
    }
}
