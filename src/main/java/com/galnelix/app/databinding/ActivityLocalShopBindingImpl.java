/*
 * Binds the local-shop layout: the id table puts the refresh layout, error view and list in slots
 * 1 to 3 and the root in slot 0. The constructor passes those three views to the base class and
 * schedules a first pass with invalidateAll. Both variables are only stored: setVm and setClick
 * set no dirty bit and request no rebind, and executeBindings clears mDirtyFlags without reading
 * either variable. hasPendingBindings reports true until that first pass runs.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLocalShopBindingImpl extends ActivityLocalShopBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.srl, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.view_error, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.rv, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    @Nullable
    public com.galnelix.app.ui.page.localshop.LocalShopActivity.LocalShopStates mVm;
    @Nullable
    public com.galnelix.app.ui.page.localshop.LocalShopActivity.ClickProxy mClick;
    public ActivityLocalShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityLocalShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.galnelix.app.widget.errorview.ErrorView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the only flag defined here.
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
        boolean variableSet = true;
        // Id 9 selects vm and id 2 selects click; any other id returns false.
        if (9 == variableId) {
            setVm((com.galnelix.app.ui.page.localshop.LocalShopActivity.LocalShopStates) variable);
        }
        else if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.localshop.LocalShopActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galnelix.app.ui.page.localshop.LocalShopActivity.LocalShopStates Vm) {
        // Stored only; no view in this class reads mVm.
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.galnelix.app.ui.page.localshop.LocalShopActivity.ClickProxy Click) {
        // Stored only; nothing in this class reads mClick or marks the binding dirty.
        this.mClick = Click;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes are never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): null
    flag mapping end*/
}
