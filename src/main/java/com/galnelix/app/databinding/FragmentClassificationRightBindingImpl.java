/*
 * Binds the right category details layout, a root ConstraintLayout holding one RecyclerView, to a
 * states object and an adapter. The RecyclerView gets the adapter and the details list of objects
 * from the states. Setting either variable, or a change to the observed details field, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits together
 * and updates the adapter, the list or both. invalidateAll at the end of the constructor forces
 * the first full pass.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;
import com.galnelix.app.ui.page.merchant.fragment.ClassificationRightFragment;

public class FragmentClassificationRightBindingImpl extends FragmentClassificationRightBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentClassificationRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has two entries: the root at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentClassificationRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, is reserved for the states' details field.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removing the tags left by the layout marks both views as bound.
        this.rvCategoryDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // internal methods
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 9 = states, 1 = adapter
        if (9 == variableId) {
            // Ids 9 and 1 select states and adapter. Any other id leaves variableSet false.
            setStates((ClassificationRightFragment.ClassificationRightStates) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStates(@Nullable ClassificationRightFragment.ClassificationRightStates Vm) {
        this.mStates = Vm;
        synchronized(this) {
            // Bit 0x2 causes the details field to be read again and observed on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 only triggers setAdapter in the next pass. The list is not submitted again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmListChanged((com.kunminx.architecture.ui.state.State<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    /**
     * Reached through onFieldChange for slot 0. Only property id 0 marks the list dirty and
     * returns true.
     */
    public final boolean onVmListChanged(com.kunminx.architecture.ui.state.State<java.util.List<java.lang.Object>> VmList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock keeps bits set by another thread in the
            // meantime for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.galnelix.app.ui.page.merchant.fragment.ClassificationRightFragment.ClassificationRightStates states = mStates;

        java.util.List<java.lang.Object> vmList = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.Object>> vm = null;

        // For example, a list change sets 0x1: 0x1 & 0xb = 1, so the list is resubmitted, while
        // 0x1 & 0xc = 0 skips setAdapter.
        if ((dirtyFlags & 0xbL) != 0) {



                vm = (states != null) ? states.details : null;
                // Passing null when states is null drops any earlier registration on slot 0.
                updateRegistration(0, vm);


                if (vm != null) {
                    vmList = (java.util.List<java.lang.Object>) vm.get();
                }
        }
        // Mask 0xc is true for an adapter change or a full invalidate, and it runs before the list
        // submission below.
        if ((dirtyFlags & 0xcL) != 0) {

            RecyclerViewBindingAdapter.setAdapter(this.rvCategoryDetails, adapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null states object or an empty field submits null.
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.submitList(this.rvCategoryDetails, vmList);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the starting value of -1, before invalidateAll sets 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both the 0xb and 0xc masks, so the whole layout is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vmList
        flag 1 (0x2L): states
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
