/*
 * Binds the recommendation header layout, whose only mapped view is its root LinearLayout. The
 * constructor takes that root from slot 0, clears its tag, links the binding to the root and marks
 * everything dirty. The header item is accepted under variable id 3 and only stored.
 * executeBindings just resets the dirty flags under the instance lock.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import productitem.RecommHeaderItem;

public class ItemProductDetailRecomHeaderBindingImpl extends ItemProductDetailRecomHeaderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * With no id map, nothing besides the root is looked up, so mapBindings needs a single slot,
     * and the root LinearLayout sits at index 0.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = null;
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemProductDetailRecomHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }
    public ItemProductDetailRecomHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L requests a full refresh; requestRebind schedules the pass that resets it.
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
        // Id 3 is the only id handled; other ids return false and leave data unchanged.
        if (3 == variableId) {
            setData((RecommHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable RecommHeaderItem Data) {
        // Only stores the item; no dirty bit is set and no rebind is requested.
        this.data = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; clearing the flags just ends the pending state.
            mDirtyFlags = 0L;
        }
    }
}
