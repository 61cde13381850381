/*
 * Fills the pickup configuration binding with real views. One pass over the inflated tree puts the
 * root in slot 0 and ten id-bearing views in slots 1 to 10, and the constructor hands them to the
 * parent. The root doubles as the consOffline field, so no separate root field is kept. Rebinding
 * carries no data, so a dirty-flag word only records whether a rebind is pending.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ItemProductDetailPickupConfigViewBindingImpl extends ItemProductDetailPickupConfigViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_store, 1);
        sViewsWithIds.put(R.id.iv_store, 2);
        sViewsWithIds.put(R.id.tv_store_address, 3);
        sViewsWithIds.put(R.id.tv_store_time, 4);
        sViewsWithIds.put(R.id.tv_store_distance, 5);
        sViewsWithIds.put(R.id.v_store_next, 6);
        sViewsWithIds.put(R.id.cl_parameter, 7);
        sViewsWithIds.put(R.id.iv_parameter, 8);
        sViewsWithIds.put(R.id.tv_parameter_value, 9);
        sViewsWithIds.put(R.id.v_parameter_next, 10);
    }

    public ItemProductDetailPickupConfigViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, one for the root and one for each of the ten ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemProductDetailPickupConfigViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: clParameter comes from slot 7, clStore
        // from slot 1 and consOffline from slot 0, which is the root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            );
        // Clears the root's mapping tag through consOffline, which is the root, before setRootTag
        // attaches this binding to it.
        this.consOffline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only resets the flags to 0, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
