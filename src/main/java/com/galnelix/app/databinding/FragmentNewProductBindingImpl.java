/*
 * Binds a refreshable list screen: the state holder's observable list and a RecyclerView adapter
 * go into the RecyclerView through the library's binding adapters. Setters and the observable
 * callback only record dirty bits and request a rebind. executeBindings later takes a snapshot of
 * those bits, clears them and updates only the views whose bits are set. The bit meanings are
 * listed in the flag mapping at the end, and every read and write of the bit field happens under
 * the object's lock.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;
import com.galnelix.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentNewProductBindingImpl extends FragmentNewProductBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_view, 2);
        sViewsWithIds.put(R.id.cf_footer, 3);
    }

    @Nullable
    public com.galnelix.app.ui.page.merchant.fragment.NewProductFragment.NewProductStates mVm;
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;
    public FragmentNewProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are allocated, matching indexes 0 to 3 read by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentNewProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can watch; executeBindings uses slot 0
        // for vm.list.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[3]
            , (com.galnelix.app.widget.errorview.ErrorView) bindings[2]
            , (SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clearing the tags removes the binding markers left on these views once they have been
        // mapped.
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forces a first full bind, replacing the all-ones initial value of the dirty field with
        // just the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit, and every mask tested in executeBindings
                // includes it, so all views get rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell that the
        // variable was not taken.
        boolean variableSet = true;
        // 9: vm, 1: adapter
        if (9 == variableId) {
            setVm((com.galnelix.app.ui.page.merchant.fragment.NewProductFragment.NewProductStates) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galnelix.app.ui.page.merchant.fragment.NewProductFragment.NewProductStates Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next bind read vm.list again and register on it again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 reaches only the adapter step (mask 0xc); with dirtyFlags 0x4, 0x4 & 0xb is
            // 0, so the list is not submitted again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmListChange((com.kunminx.architecture.ui.state.State<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    /**
     * Runs when the registered list holder fires; a change with field id 0 sets bit 0x1 and
     * returns true so a rebind follows, and any other field id is ignored.
     */
    public final boolean onVmListChange(com.kunminx.architecture.ui.state.State<java.util.List<java.lang.Object>> VmList, int fieldId) {
        // field id 0 means the whole object changed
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
            // Copying and clearing under the lock means a flag set by another thread during
            // binding survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galnelix.app.ui.page.merchant.fragment.NewProductFragment.NewProductStates vm = mVm;
        java.util.List<java.lang.Object> vmListGet = null;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;

        // 0xb combines the vm.list, vm and full-refresh bits.
        if ((dirtyFlags & 0xbL) != 0) {
                androidx.databinding.ObservableField<java.util.List<java.lang.Object>> vmList = null;

                if (vm != null) {
                    // read vm.list
                    vmList = vm.list;
                }
                // Registering even when vmList is null lets a newly assigned vm replace the
                // earlier registration on slot 0, so changes to the old list stop triggering
                // binds.
                updateRegistration(0, vmList);

                if (vmList != null) {
                    // read vm.list.get()
                    vmListGet = vmList.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // In a full refresh (0x8) this adapter step runs before the list submission below.
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // vmListGet is null when vm or its list holder is null, and that null is passed on as
            // it is.
            RecyclerViewBindingAdapter.submitList(this.recyclerView, vmListGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.list
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
