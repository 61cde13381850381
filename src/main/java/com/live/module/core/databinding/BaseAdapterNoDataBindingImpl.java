/*
 * Pushes the two variables of the no-data layout into its views through BindingAdapters. Each
 * setter stores its value, sets its bit in mDirtyFlags under the object lock, notifies property
 * listeners and requests a rebind. executeBindings later snapshots and clears the flags and
 * updates only the views whose bits are set. Bit 0x1 marks the image, 0x2 the text, and 0x4, set
 * by invalidateAll, marks both.
 */
package com.live.module.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.module.core.base.BindingAdapters;

import com.galnelix.app.BR;

public class BaseAdapterNoDataBindingImpl extends BaseAdapterNoDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set, so a pending-bindings check made before invalidateAll still
     * reports true.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public BaseAdapterNoDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots hold the root LinearLayout at 0, the image at 1 and the text at 2; both
        // lookup tables are null, so no ids or included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
            sIncludes, sViewsWithIds));
    }

    private BaseAdapterNoDataBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        // mapBindings found these views through their tags, so the tags are cleared once the views
        // are captured.
        this.ivNoData.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNoData.setTag(null);
        // Ties the root to this binding so DataBindingUtil can retrieve it from the view later.
        setRootTag(root);
        // Forces the first pass to update both views even if neither setter is ever called,
        // passing nulls to the adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because 0x4 falls inside both the 0x5 and 0x6 masks in
            // executeBindings.
            mDirtyFlags = 0x4L;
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
        // Returns false for any id other than these two, which tells the caller the variable is
        // not part of this layout.
        boolean variableSet = true;
        if (BR.noDataTextImage == variableId) {
            setNoDataTextImage((Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable String Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps bits already pending, and the lock pairs with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setNoDataTextImage(@Nullable Integer NoDataTextImage) {
        this.mNoDataTextImage = NoDataTextImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.noDataTextImage);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable local fields there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a setter that runs afterwards leaves its
            // bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        Integer noDataTextImage = mNoDataTextImage;
        String data = mData;
        // Example: after only setData, flags are 0x2, so 0x2&0x5 = 0 skips the image and 0x2&0x6 =
        // 0x2 updates the text. After invalidateAll, 0x4 passes both masks.
        long dirtyFlagsAndNoDataTextImage = dirtyFlags & 0x5L;
        long dirtyFlagsAndData = dirtyFlags & 0x6L;
        if (dirtyFlagsAndNoDataTextImage != 0) {
            BindingAdapters.loadImage(this.ivNoData, noDataTextImage);
        }
        if (dirtyFlagsAndData != 0) {
            BindingAdapters.setText(this.tvNoData, data);
        }
    }

}
