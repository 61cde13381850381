/*
 * Binds the sort item, where a single string is used both as the image source for the image view
 * and as the text of the name view. setData or invalidateAll raises a dirty bit and requests a
 * rebind, and executeBindings then snapshots the bits and pushes the string to both views. Unlike
 * the other item bindings in this package, the root is the container field itself, so there is no
 * separate rootLayout field.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingadapter.ImageAndPriceBindingAdapter;

public class ItemSkuProductSortViewBindingImpl extends ItemSkuProductSortViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // A null viewIds means the views are found only through their layout tags: container at
        // slot 0, image at slot 1 and name at slot 2.
        viewIds = null;
    }

    public ItemSkuProductSortViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    public ItemSkuProductSortViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 feeds the container parameter, which is why the root ConstraintLayout needs no
        // field of its own.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Each of the three views has a binding tag that is cleared here, and setRootTag then
        // records this binding on the root.
        this.image.setTag(null);
        this.container.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, so the constructor's call ensures the first
                // pass writes both views.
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
        // 3 is the id of the data variable
        if (3 == variableId) {
            setData((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable String Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps any earlier bit, so a set before the first pass leaves 0x3, and one pass
            // handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            dirtyFlags = mDirtyFlags;
            // Taking the flags and clearing them under one lock means a setData during the pass
            // triggers another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        // The field is read once after the snapshot, so both views get the same value even if
        // setData runs concurrently.
        java.lang.String data = mData;

        // Either bit in 0x3 causes both views to be written, and this also happens when the data
        // is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // The same string goes to ImageAndPriceBindingAdapter.loadImage as its second
            // argument, along with null, 0.0f and false for the remaining parameters.
            ImageAndPriceBindingAdapter.loadImage(this.image, data, null, 0.0f, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, data);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
