/*
 * Keeps the RecyclerView rvOrder in step with the adapter variable and with the list held in the
 * state object's orderList State. Setters and change callbacks set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits and applies
 * only the updates they select. The orderList State is registered as observed slot 0, so a change
 * it reports sets bit 0x1 and resubmits the list without a new vm.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class FragmentOrderListBindingImpl extends FragmentOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array; slots 0 and 1, the root refresh layout
        // and rvOrder, are not listed because they are the tagged views cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_view, 2);
        sViewsWithIds.put(R.id.frame_photo, 3);
        sViewsWithIds.put(R.id.rel_img, 4);
        sViewsWithIds.put(R.id.rv_img, 5);
        sViewsWithIds.put(R.id.tv_numbers, 6);
        sViewsWithIds.put(R.id.iv_close_img, 7);
    }

    public FragmentOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 through 7, matching the highest index used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot used for vm.orderList.
        super(bindingComponent, root, 1
            , (com.galnelix.app.widget.errorview.ErrorView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the two tagged views once they are located, and setRootTag then ties
        // this binding to the root view.
        this.refreshLayout.setTag(null);
        this.rvOrder.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the adapter and list are applied even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 lies in both masks 0xb and 0xc, so one full pass
                // reruns every update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; the field starts as all ones, so a new instance reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 44 and 1 are the property ids also passed to notifyPropertyChanged; any other id
            // returns false so the caller knows this layout has no such variable.
            if (44 == variableId) {
                setVm((com.galnelix.app.ui.page.order.OrderListFragment.OrderListStates) variable);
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
    public void setVm(@Nullable com.galnelix.app.ui.page.order.OrderListFragment.OrderListStates Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls inside mask 0xb only, so a new vm rereads and resubmits the list but
            // leaves the adapter alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 falls inside mask 0xc only; for example setAdapter alone gives 0x4, 0x4 & 0xb is
            // 0, so only setAdapter on rvOrder runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, registered in executeBindings, is observed; other slots return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmList((com.kunminx.architecture.ui.state.State<java.util.List<com.galnelix.app.data.bean.OrderListBean.ListBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmList(com.kunminx.architecture.ui.state.State<java.util.List<com.galnelix.app.data.bean.OrderListBean.ListBean>> VmList, int fieldId) {
        // Field id 0 reports a change to the whole State; returning true asks the base class for a
        // rebind with bit 0x1 set.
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
            // Snapshot and clear under the lock, so bits set by a change arriving during this pass
            // are kept for the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galnelix.app.ui.page.order.OrderListFragment.OrderListStates vm = mVm;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        java.util.List<com.galnelix.app.data.bean.OrderListBean.ListBean> vmListGet = null;
        com.kunminx.architecture.ui.state.State<java.util.List<com.galnelix.app.data.bean.OrderListBean.ListBean>> vmList = null;

        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read vm.orderListBean
                    vmList = vm.orderList;
                }
                // Runs even when vmList is null, so slot 0 follows whatever State the current vm
                // holds, or watches nothing when vm or orderList is null.
                updateRegistration(0, vmList);


                if (vmList != null) {
                    // read vm.orderListBean.get()
                    vmListGet = vmList.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Placed before submitList, so on a full pass rvOrder already holds the current
            // adapter when the list is submitted.
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.rvOrder, adapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // vmListGet stays null when vm, orderList or its value is null, and is passed on as
            // null.
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.submitList(this.rvOrder, vmListGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.orderListBean
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
