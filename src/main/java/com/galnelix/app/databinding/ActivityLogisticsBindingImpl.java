/*
 * Implements the activity_logistics binding. It fills five views from slots that mapBindings
 * locates and watches the items field of the state holder. On binding passes it pushes the adapter
 * and the current list into rvDetail and, on a full rebind, wires vBack to a click listener. Each
 * setter records one dirty bit and schedules a rebind, and a change inside the observed items
 * field sets another bit. executeBindings copies and clears the bits under the lock and runs only
 * the steps whose mask matches.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ActivityLogisticsBindingImpl extends ActivityLogisticsBinding implements callback.ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids without tags go to slots 3 to 5. Slot 0 is the root, and slots 1 and 2 are the
        // tagged rvDetail and vBack, for six slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wb_map, 3);
        sViewsWithIds.put(R.id.rel_error, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback113;

    public ActivityLogisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLogisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDetail.setTag(null);
        this.vBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new callback.ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 is items content, 0x2 vm, 0x4 adapter, 0x8 click and 0x10
                // everything. The call from the constructor makes the first pass run all steps.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setVm((com.galnelix.app.ui.page.order.LogisticsActivity.LogisticsState) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (6 == variableId) {
            setClick((com.galnelix.app.ui.page.order.LogisticsActivity.CloseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galnelix.app.ui.page.order.LogisticsActivity.LogisticsState Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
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
    public void setClick(@Nullable com.galnelix.app.ui.page.order.LogisticsActivity.CloseHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is vm.items, as registered in executeBindings; there are no other local
        // fields.
        switch (localFieldId) {
            case 0 :
                return onChangeVmList((com.kunminx.architecture.ui.state.State<java.util.List<com.galnelix.app.ui.page.order.data.OrderDetail>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmList(com.kunminx.architecture.ui.state.State<java.util.List<com.galnelix.app.ui.page.order.data.OrderDetail>> VmList, int fieldId) {
        // Field id 0 means the whole observable changed. Only that case sets bit 0x1 and returns
        // true to request a rebind; other field ids are ignored.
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
            mDirtyFlags = 0;
        }
        com.galnelix.app.ui.page.order.LogisticsActivity.LogisticsState vm = mVm;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.databinding.ObservableField<java.util.List<com.galnelix.app.ui.page.order.data.OrderDetail>> vmList = null;
        java.util.List<com.galnelix.app.ui.page.order.data.OrderDetail> vmListGet = null;

        // 0x13 combines items, vm and full rebind, so the list is reread when any of them is set;
        // setAdapter alone (0x4) skips this step.
        if ((dirtyFlags & 0x13L) != 0) {



                if (vm != null) {
                    // read vm.items
                    vmList = vm.items;
                }
                // Registering again moves the watch to the current vm.items, so a replaced vm is
                // no longer observed.
                updateRegistration(0, vmList);


                // vmListGet stays null when vm or its items field is null, and submitList then
                // receives that null.
                if (vmList != null) {
                    // read vm.items.get()
                    vmListGet = vmList.get();
                }
        }
        // 0x14 is adapter plus full rebind. For example, setAdapter sets 0x4; 0x4 & 0x14 is
        // nonzero while 0x4 & 0x13 is zero, so only the adapter is applied.
        if ((dirtyFlags & 0x14L) != 0) {

            // Placed before submitList so that on a full pass rvDetail already has the adapter
            // when the list arrives.
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.rvDetail, adapter);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.submitList(this.rvDetail, vmListGet);
        }
        // Only a full rebind wires the listener. The 0x8 bit from setClick needs no step, because
        // the listener reads mClick when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            com.live.module.core.base.BindingAdapters.setOnClickListener(this.vBack, mCallback113);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Local copy so that the null check and the call see the same handler; with none set, a
        // click does nothing.
        com.galnelix.app.ui.page.order.LogisticsActivity.CloseHandler click = mClick;
        if (click != null) {
            click.close();
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
