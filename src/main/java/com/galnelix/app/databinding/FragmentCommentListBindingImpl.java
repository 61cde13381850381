/*
 * Connects a comment list's states and adapter to a RecyclerView. setVm and setAdapter, or
 * setVariable with ids 9 and 1, store the value and set a dirty bit. Changes from the observed
 * commentList State arrive through onFieldChange. executeBindings uses separate masks, so a new
 * adapter alone does not resubmit the list and a list change does not reset the adapter. In a pass
 * that needs both, the adapter is installed before the list is submitted.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

/**
 * Sets the adapter on the RecyclerView in slot 1 and submits vm.commentList to it. The refresh layout is
 * the root in slot 0.
 */
public class FragmentCommentListBindingImpl extends FragmentCommentListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;

    static {
        // Only the error view is found by id. The RecyclerView in slot 1 and the root refresh
        // layout in slot 0 are bound views.
        sViewsWithIds.put(R.id.error_view, 2);
    }

    public FragmentCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: refresh layout 0, RecyclerView 1, error view 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.galnelix.app.widget.errorview.ErrorView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // refreshLayout is the root. Its layout tag is cleared before setRootTag records the
        // binding on root.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies both 0xb and 0xc, so the first pass sets the adapter and
                // also submits the list.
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
        // 9 and 1 are the binding ids for vm and adapter, and the setters pass the same ids to
        // notifyPropertyChanged.
        if (9 == variableId) {
            setVm((com.galnelix.app.ui.page.product.fragment.CommentListFragment.CommentListStates) variable);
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
    public void setVm(@Nullable com.galnelix.app.ui.page.product.fragment.CommentListFragment.CommentListStates Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Only the mask 0xc covers 0x4. Example: with flags 0x4, 0x4 & 0xb = 0 and 0x4 & 0xc =
            // 4, so the adapter is set and no list is submitted in that pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListChanged((com.kunminx.architecture.ui.state.State<java.util.List<com.galnelix.app.data.bean.CommentInfo>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (whole value replaced) marks 0x1. Other field ids return false and cause no
     * rebind.
     */
    public final boolean onListChanged(com.kunminx.architecture.ui.state.State<java.util.List<com.galnelix.app.data.bean.CommentInfo>> States_list, int fieldId) {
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
            // Taking and clearing the flags together lets a change made during the pass schedule a
            // new pass.
            mDirtyFlags = 0;
        }
        com.galnelix.app.ui.page.product.fragment.CommentListFragment.CommentListStates vm = mVm;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        java.util.List<com.galnelix.app.data.bean.CommentInfo> vmList = null;
        com.kunminx.architecture.ui.state.State<java.util.List<com.galnelix.app.data.bean.CommentInfo>> vmListState = null;

        // 0xb = 0x1 list, 0x2 vm, 0x8 all. These are the cases where vm.commentList must be reread.
        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read vm.commentList
                    vmListState = vm.commentList;
                }
            // Follows the current vm.commentList State, or unregisters when vm or its list is null.
            updateRegistration(0, vmListState);


                if (vmListState != null) {
                    // read vm.commentList.get()
                    vmList = vmListState.get();
                }
        }
        // 0xc covers the adapter bit and full invalidation. Changes to vm or to the list leave the
        // installed adapter alone.
        if ((dirtyFlags & 0xcL) != 0) {

            // Placed before submitList, so when both run the list goes in after the adapter is
            // installed.
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, adapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // vmList is null whenever vm, its State or the State's value is null, and that null is
            // submitted as is.
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.submitList(this.mboundView1, vmList);
        }
    }
    // dirty flags: 0x1 vm.commentList, 0x2 vm, 0x4 adapter, 0x8 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
