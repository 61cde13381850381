/*
 * Concrete binding for the order-detail layout that keeps its views in step with an
 * OrderDetailState, an adapter and a finish action. The constructor gathers the inflated views
 * into 32 slots by binding tag and id, hands them to the base class, clears the tags and links the
 * included pick-up binding. A 64-bit dirty mask, guarded by this binding's lock, records what
 * changed: setters and observed-state callbacks set bits and request a rebind, and executeBindings
 * takes and clears the mask, re-reads only the flagged parts of the state, re-registers its
 * observers and writes to views before running the included binding. Clicks on vBack reach
 * _internalCallbackOnClick, which calls the finish action if one is set.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;

import callback.ClickListenerAdapter;

public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 binding slots in all; slot 3, the LinearLayout wrapping the include, holds the
        // pick-up detail layout, whose binding goes into slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(3, 
            new String[] {"layout_order_detail_pick_up_detail"},
            new int[] {8},
            new int[] {com.galnelix.app.R.layout.layout_order_detail_pick_up_detail});
        // Views that have plain ids but no bindings get slots 9 to 31; slots 0 to 7 are the bound
        // views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.fl_title, 9);
        sViewsWithIds.put(com.galnelix.app.R.id.state_layout, 10);
        sViewsWithIds.put(com.galnelix.app.R.id.llContent, 11);
        sViewsWithIds.put(com.galnelix.app.R.id.llSend, 12);
        sViewsWithIds.put(com.galnelix.app.R.id.tvSendTime, 13);
        sViewsWithIds.put(com.galnelix.app.R.id.cl_delivery_send, 14);
        sViewsWithIds.put(com.galnelix.app.R.id.rl_delivery, 15);
        sViewsWithIds.put(com.galnelix.app.R.id.iv_delivery_send_icon, 16);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_delivery_send_status, 17);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_delivery_send_date, 18);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_delivery_send_time, 19);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_delivery_send_status_tag, 20);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_delivery_send_desc, 21);
        sViewsWithIds.put(com.galnelix.app.R.id.cl_bottom, 22);
        sViewsWithIds.put(com.galnelix.app.R.id.iv_menu, 23);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_cancel, 24);
        sViewsWithIds.put(com.galnelix.app.R.id.tvOneMoreOrder, 25);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_left_left, 26);
        sViewsWithIds.put(com.galnelix.app.R.id.tvOneMoreOrders, 27);
        sViewsWithIds.put(com.galnelix.app.R.id.rel_img, 28);
        sViewsWithIds.put(com.galnelix.app.R.id.rv_img, 29);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_numbers, 30);
        sViewsWithIds.put(com.galnelix.app.R.id.iv_close_img, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback108;

    public FragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed by slot, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching local field ids 0 to 3 in onFieldChange;
        // each cast picks the slot holding that view, for example rvOrder from slot 5 and vBack
        // from slot 1.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (com.galnelix.app.databinding.LayoutOrderDetailPickUpDetailBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.drake.statelayout.StateLayout) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.layoutPickUpDetail);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding markers that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvOrder.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        this.tvTip.setTag(null);
        this.tvTitle.setTag(null);
        this.vBack.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback108 = new ClickListenerAdapter(this, 1);
        // Starts a full first pass; the ClickListenerAdapter created just above gets this binding
        // as its callback and source id 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask, including its all-ones starting value, with 0x80 alone; every
                // section test in executeBindings includes this bit, so the next pass rewrites all
                // views.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so its content is also rewritten on the next
        // pass.
        layoutPickUpDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any dirty bit is set here or the included binding has its own pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPickUpDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        boolean variableSet = true;
        if (44 == variableId) {
            setVm((com.galnelix.app.ui.page.order.OrderDetailFragment.OrderDetailState) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (6 == variableId) {
            setClick((com.galnelix.app.ui.page.order.OrderDetailFragment.FinishAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galnelix.app.ui.page.order.OrderDetailFragment.OrderDetailState Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in the masks of all three state sections, so a new state re-reads the
            // list, the bottom text and the title.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x20 selects only the adapter section: with flags 0x20, 0x20 & 0xa0 is nonzero
            // but 0x20 & 0x91 is zero, so the list is not resubmitted.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.order.OrderDetailFragment.FinishAction Click) {
        this.mClick = Click;
        synchronized(this) {
            // No section in executeBindings tests 0x40, since the click handler reads mClick when
            // a click happens.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPickUpDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 the list, 1 the bottom text, 3
        // the title text and 2 the included binding; a true result makes the framework schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmList((com.kunminx.architecture.ui.state.State<java.util.List<com.galnelix.app.ui.page.order.data.OrderDetail>>) object, fieldId);
            case 1 :
                return onChangeVmBottomState((com.kunminx.architecture.ui.state.State<android.util.Pair<java.lang.String, java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeLayoutPickUpDetail((com.galnelix.app.databinding.LayoutOrderDetailPickUpDetailBinding) object, fieldId);
            case 3 :
                return onChangeVmTitleState((com.kunminx.architecture.ui.state.State<android.util.Pair<java.lang.String, java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmList(com.kunminx.architecture.ui.state.State<java.util.List<com.galnelix.app.ui.page.order.data.OrderDetail>> VmList, int fieldId) {
        // Only a whole-object change (BR._all) is flagged; any specific property id returns false
        // and causes no rebind.
        if (fieldId == com.galnelix.app.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBottomState(com.kunminx.architecture.ui.state.State<android.util.Pair<java.lang.String, java.lang.String>> VmBottomState, int fieldId) {
        if (fieldId == com.galnelix.app.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPickUpDetail(com.galnelix.app.databinding.LayoutOrderDetailPickUpDetailBinding LayoutPickUpDetail, int fieldId) {
        // Sets 0x4, which no section test in executeBindings includes; the included binding's own
        // work runs through executeBindingsOn on every pass.
        if (fieldId == com.galnelix.app.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleState(com.kunminx.architecture.ui.state.State<android.util.Pair<java.lang.String, java.lang.String>> VmTitleState, int fieldId) {
        if (fieldId == com.galnelix.app.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change arriving while views are
            // being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.util.List<com.galnelix.app.ui.page.order.data.OrderDetail>> vmList = null;
        java.util.List<com.galnelix.app.ui.page.order.data.OrderDetail> vmListGet = null;
        androidx.databinding.ObservableField<android.util.Pair<java.lang.String, java.lang.String>> vmBottomState = null;
        android.util.Pair<java.lang.String, java.lang.String> vmBottomStateGet = null;
        java.lang.String vmBottomStateFirst = null;
        java.lang.String vmBottomStateSecond = null;
        int vmBottomStateFirstVisibility = 0;
        int vmBottomStateSecondVisibility = 0;
        androidx.databinding.ObservableField<android.util.Pair<java.lang.String, java.lang.String>> vmTitleState = null;
        android.util.Pair<java.lang.String, java.lang.String> vmTitleStateGet = null;
        java.lang.String vmTitleStateFirst = null;
        java.lang.String vmTitleStateSecond = null;
        // vm and adapter are read once into locals so every section in this pass uses the same
        // values.
        com.galnelix.app.ui.page.order.OrderDetailFragment.OrderDetailState vm = mVm;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;

        // 0x91 combines list changed (0x1), new state (0x10) and full pass (0x80).
        if ((dirtyFlags & 0x91L) != 0) {

                if (vm != null) {
                    // read vm.list
                    vmList = vm.items;
                }
            // Moves the slot 0 observer to the current list holder, or drops it when vm or the
            // holder is null, so later changes to that holder set bit 0x1.
            updateRegistration(0, vmList);

                if (vmList != null) {
                    // read vm.list.get()
                    vmListGet = vmList.get();
                }
        }
        // 0x92 combines bottom text changed (0x2), new state and full pass.
        if ((dirtyFlags & 0x92L) != 0) {

                if (vm != null) {
                    // read vm.bottomState
                    vmBottomState = vm.buttonText;
                }
            // Slot 1 follows the bottom-text holder the same way slot 0 follows the list.
            updateRegistration(1, vmBottomState);

                if (vmBottomState != null) {
                    // read vm.bottomState.get()
                    vmBottomStateGet = vmBottomState.get();
                }

                // Example: a value of Pair("Cancel", null) gives tvLeft the text Cancel and makes
                // it visible, while tvRight gets null text and is hidden with GONE; a null holder
                // or value hides both.
                if (vmBottomStateGet != null) {
                    // read vm.bottomState.get().first
                    vmBottomStateFirst = vmBottomStateGet.first;
                    // read vm.bottomState.get().second
                    vmBottomStateSecond = vmBottomStateGet.second;
                }

                // read (vm.bottomState.get().first) != (null)
                boolean vmBottomStateFirstNotNull = (vmBottomStateFirst) != (null);
                // read (vm.bottomState.get().second) != (null)
                boolean vmBottomStateSecondNotNull = (vmBottomStateSecond) != (null);
            if(vmBottomStateFirstNotNull) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            if(vmBottomStateSecondNotNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }

                // read (vm.bottomState.get().first) != (null) ? View.VISIBLE : View.GONE
                vmBottomStateFirstVisibility = ((vmBottomStateFirstNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (vm.bottomState.get().second) != (null) ? View.VISIBLE : View.GONE
                vmBottomStateSecondVisibility = ((vmBottomStateSecondNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x98 combines title text changed (0x8), new state and full pass; first becomes the title
        // and second the tip.
        if ((dirtyFlags & 0x98L) != 0) {

                if (vm != null) {
                    // read vm.titleState
                    vmTitleState = vm.statusText;
                }
            updateRegistration(3, vmTitleState);

                if (vmTitleState != null) {
                    // read vm.titleState.get()
                    vmTitleStateGet = vmTitleState.get();
                }

                if (vmTitleStateGet != null) {
                    // read vm.titleState.get().first
                    vmTitleStateFirst = vmTitleStateGet.first;
                    // read vm.titleState.get().second
                    vmTitleStateSecond = vmTitleStateGet.second;
                }
        }

        // 0xa0 is new adapter (0x20) or full pass; it runs before the list write, so on a full
        // pass the adapter is attached to rvOrder before the list is submitted.
        if ((dirtyFlags & 0xa0L) != 0) {

            RecyclerViewBindingAdapter.setAdapter(this.rvOrder, adapter);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // vmListGet is null when vm, its list holder or the held value is null.
            RecyclerViewBindingAdapter.submitList(this.rvOrder, vmListGet);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, vmBottomStateFirst);
            this.tvLeft.setVisibility(vmBottomStateFirstVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, vmBottomStateSecond);
            this.tvRight.setVisibility(vmBottomStateSecondVisibility);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, vmTitleStateSecond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleStateFirst);
        }
        // Only on a full pass, since the listener object never changes and looks up the current
        // click action itself.
        if ((dirtyFlags & 0x80L) != 0) {

            com.live.module.core.base.BindingAdapters.setOnClickListener(this.vBack, mCallback108);
        }
        // Runs the included binding's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(layoutPickUpDetail);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.galnelix.app.ui.page.order.OrderDetailFragment.FinishAction click = mClick;



        // mClick is read once into a local, so a setClick(null) from another thread between the
        // check and the call cannot cause a NullPointerException; sourceId and the view are
        // ignored, and with no action set a click does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
