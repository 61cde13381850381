/*
 * Concrete binding for the no-data row that loads an image into its only child view from the
 * Integer data value. setData stores the value, sets bit 0x4 and schedules a rebind. setItemCall
 * and setPosition only store their values, with no dirty bit and no rebind. executeBindings
 * snapshots and clears the mask under the lock and calls BindingAdapters.loadImage when the data
 * bit or the invalidate-all bit 0x8 is set.
 */
package com.live.module.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.BR;

public class BaseAdapterNoData1BindingImpl extends BaseAdapterNoData1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public BaseAdapterNoData1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, the root (slot 0) and the image view (slot 1) are both found by binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BaseAdapterNoData1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks everything dirty, and the constructor's call to this method makes
                // sure the first pass loads the image.
                mDirtyFlags = 0x8L;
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
        // Dispatches by variable id to the matching setter. An unknown id returns false, and a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.itemCall == variableId) {
            setItemCall((com.live.module.core.base.adapter.BaseAdapterItemCall) variable);
        }
        else if (BR.data == variableId) {
            setData((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Integer Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: flags 0 become 0x4, and 0x4 & 0xc is nonzero, so the next pass reloads the
            // image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setItemCall(@Nullable com.live.module.core.base.adapter.BaseAdapterItemCall ItemCall) {
        // Only stores the value: a change sets no flag, schedules no rebind, and executeBindings
        // never reads it.
        this.mItemCall = ItemCall;
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position is likewise only stored, for getPosition to return.
        this.mPosition = Position;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask together keeps a concurrent setData bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer data = mData;

        // 0xc is 0x4 | 0x8, so a data change or a full invalidation reloads the image, even when
        // data is null.
        if ((dirtyFlags & 0xcL) != 0) {
            com.live.module.core.base.BindingAdapters.loadImage(this.mboundView1, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): data
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
