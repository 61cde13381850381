/*
 * Shows the region name of the bound CityBean in the single TextView that is the layout's root.
 * setData and invalidateAll record pending work as bits in mDirtyFlags under the object's lock,
 * then request a rebind. executeBindings later copies and clears those bits in one locked step. If
 * either bit was set, it reads the region name and writes it to the text view. If the bean is
 * null, the text is set to null instead of the update being skipped.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCityPickerViewBindingImpl extends ItemCityPickerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemCityPickerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects exactly one view with no includes and no id map, so index 0 of the
        // array is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCityPickerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag the root TextView carried from the layout before setRootTag associates
        // this binding with the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty during construction, so the first executeBindings writes the
        // text even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. This still covers any pending data bit, because
                // executeBindings tests the combined mask 0x3.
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
        // Returns false for any id other than the data variable's, telling the caller that this
        // layout does not use that variable.
        boolean variableSet = true;
        // 9 is the id of the "data" variable
        if (9 == variableId) {
            setData((com.galnelix.app.data.bean.CityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.galnelix.app.data.bean.CityBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is OR-ed in so that a pending invalidate bit set earlier is kept and not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock. A setData arriving mid-bind therefore
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataRegionName = null;
        com.galnelix.app.data.bean.CityBean data = mData;

        // For example, after construction the flags are 0x2, and 0x2 & 0x3 = 2 is nonzero. After
        // setData they are 0x1, and 0x1 & 0x3 = 1. Both cases lead to the read below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.regionName
                    dataRegionName = data.getRegionName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs even when dataRegionName stayed null, so a null bean clears the previous text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataRegionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
