/*
 * Concrete binding for the prepare-order-info layout. It has no variables and observes no fields,
 * so a binding pass only clears its dirty flag. The root StateLayout fills slot 0 and the other
 * seven views are found by id through sViewsWithIds.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class FragmentPrepareOrderInfoBindingImpl extends FragmentPrepareOrderInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 through 7; slot 0 is the root StateLayout, cleared of its tag in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_order_info, 1);
        sViewsWithIds.put(R.id.cl_bottom_price_view, 2);
        sViewsWithIds.put(R.id.tv_commit_order_info, 3);
        sViewsWithIds.put(R.id.tv_price_total_tag, 4);
        sViewsWithIds.put(R.id.tv_order_price_total, 5);
        sViewsWithIds.put(R.id.tv_order_reduction_price_total, 6);
        sViewsWithIds.put(R.id.tv_order_reduction_hx_total, 7);
    }

    public FragmentPrepareOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPrepareOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable objects are registered.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.drake.statelayout.StateLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.galnelix.app.ui.page.order.view.SubsidyAmountTextView) bindings[5]
            , (com.galnelix.app.ui.page.order.view.SubsidyAmountTextView) bindings[7]
            , (com.galnelix.app.ui.page.order.view.SubsidyAmountTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.stateLayout.setTag(null);
        setRootTag(root);
        // Schedules one pass so that hasPendingBindings turns false once it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; any nonzero value means one pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings; the field starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so every callback returns false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock is the pass's only effect; it makes hasPendingBindings return
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
