/*
 * Binds a CommodityStates object's list State and a RecyclerView adapter to the layout's
 * RecyclerView. Each setter, and setVariable, stores its value, sets a dirty bit and requests a
 * rebind. A change reported by the observed State sets 0x1 through onFieldChange. executeBindings
 * clears the bits, registers on the current vm.list, installs the adapter when 0x4 or 0x8 is set,
 * and submits the list when 0x1, 0x2 or 0x8 is set. The vm and adapter references are fields of
 * this class.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentCommodityBindingImpl extends FragmentCommodityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.error_view, 2);
        // The error view and the footer are found by id into slots 2 and 3. Slots 0 and 1 hold the
        // root refresh layout and the RecyclerView.
        sViewsWithIds.put(R.id.cf_footer, 3);
    }

    @Nullable
    public com.galnelix.app.ui.page.merchant.fragment.CommodityFragment.CommodityStates mVm;
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;
    public FragmentCommodityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentCommodityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only vm.list is observed, in slot 0.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[3]
            , (com.galnelix.app.widget.errorview.ErrorView) bindings[2]
            , (SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.refreshLayout.setTag(null);
        // Both bound views have their layout tags cleared, and setRootTag then ties this binding
        // to root.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 satisfies both masks, so the first pass installs the adapter and
                // submits the list.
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
        boolean variableSet = true;
        // Id 9 goes to setVm and id 1 to setAdapter. Unknown ids leave both untouched and return
        // false.
        if (9 == variableId) {
            setVm((com.galnelix.app.ui.page.merchant.fragment.CommodityFragment.CommodityStates) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Always sets 0x2 and requests a rebind, even when Vm is the same object already held.
     */
    public void setVm(@Nullable com.galnelix.app.ui.page.merchant.fragment.CommodityFragment.CommodityStates Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListChanged((com.kunminx.architecture.ui.state.State<java.util.List<com.galnelix.app.data.bean.ProductItemBean>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the list dirty. Other field ids are ignored and return false.
     */
    public final boolean onListChanged(com.kunminx.architecture.ui.state.State<java.util.List<com.galnelix.app.data.bean.ProductItemBean>> States_list, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared together with the copy, so a change arriving mid-pass sets
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        com.galnelix.app.ui.page.merchant.fragment.CommodityFragment.CommodityStates vm = mVm;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        java.util.List<com.galnelix.app.data.bean.ProductItemBean> vmList = null;
        com.kunminx.architecture.ui.state.State<java.util.List<com.galnelix.app.data.bean.ProductItemBean>> vmListState = null;

        // Example: after setVm only, the flags are 0x2, and 0x2 & 0xb = 2, so vm.list is reread
        // and registered.
        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read vm.list
                    vmListState = vm.list;
                }
            // Passing null when vm or vm.list is null drops the old registration, so a replaced vm
            // no longer drives rebinds.
            updateRegistration(0, vmListState);


                if (vmListState != null) {
                    // read vm.list.get()
                    vmList = vmListState.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Submits null when vm, its list State or the State's value is null.
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.submitList(this.recyclerView, vmList);
        }
    }
    // dirty flags: 0x1 vm.list, 0x2 vm, 0x4 adapter, 0x8 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
