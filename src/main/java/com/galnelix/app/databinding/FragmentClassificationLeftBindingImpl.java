/*
 * Binds the left category list layout, a root ConstraintLayout holding one RecyclerView, to a
 * states object and an adapter. The RecyclerView gets the adapter and the list of category name
 * strings from the states. The setters and the observed field only record bits in mDirtyFlags and
 * ask for a rebind. executeBindings later reads and clears those bits under the lock and pushes
 * only the parts whose bits are set. The constructor ends with invalidateAll, so the first pass
 * sets both the adapter and the list.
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
import com.galnelix.app.ui.page.merchant.fragment.ClassificationLeftFragment;

public class FragmentClassificationLeftBindingImpl extends FragmentClassificationLeftBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentClassificationLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root and index 1 is the RecyclerView. No included
        // layouts or id-only views are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentClassificationLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, id 0, which holds the
        // states' categoryNames field.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags drops the binding markers that mapBindings read from the layout.
        this.mboundView0.setTag(null);
        this.rvCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // internal methods
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 9 = states, 1 = adapter
        if (9 == variableId) {
            // Any id other than 9 or 1 falls through and returns false, telling the caller this
            // layout has no such variable.
            setStates((ClassificationLeftFragment.ClassificationLeftStates) variable);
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
    public void setStates(@Nullable ClassificationLeftFragment.ClassificationLeftStates Vm) {
        this.mStates = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass read categoryNames again from the new states object and
            // move the observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 matches only mask 0xc, so a new adapter is set without resubmitting the
            // list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmListChanged((com.kunminx.architecture.ui.state.State<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 sets bit 0x1. Other property ids return false and cause no rebind.
     */
    public final boolean onVmListChanged(com.kunminx.architecture.ui.state.State<java.util.List<java.lang.String>> VmList, int fieldId) {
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
            // Copying and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.galnelix.app.ui.page.merchant.fragment.ClassificationLeftFragment.ClassificationLeftStates states = mStates;

        java.util.List<java.lang.String> vmList = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> vm = null;

        // Mask 0xb covers the list, states and full-invalidate bits. For example, a states change
        // sets 0x2: 0x2 & 0xb = 0x2, so the list is reloaded, while 0x2 & 0xc = 0 leaves the
        // adapter alone.
        if ((dirtyFlags & 0xbL) != 0) {



                vm = (states != null) ? states.categoryNames : null;
                // Registering slot 0 with the current field, or with null when states is null,
                // takes the observer off any earlier field.
                updateRegistration(0, vm);


                if (vm != null) {
                    vmList = (java.util.List<java.lang.String>) vm.get();
                }
        }
        // The adapter is set before the list is submitted, so on a full pass the list goes to the
        // new adapter.
        if ((dirtyFlags & 0xcL) != 0) {

            RecyclerViewBindingAdapter.setAdapter(this.rvCategory, adapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // When states or its field is null, vmList stays null and null is submitted.
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.submitList(this.rvCategory, vmList);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing replaces the starting value of -1. Because 0x8
                // matches both masks, everything is rebound.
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
