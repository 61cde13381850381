/*
 * Supplies the concrete pay-way row binding. It finds the row's views in the inflated root through
 * an id table, hands them to the parent constructor and keeps the root ConstraintLayout for
 * itself. No layout variable is stored, and executeBindings writes nothing to the views; its only
 * work is clearing the dirty flag.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ItemRvPayWayViewBindingImpl extends ItemRvPayWayViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each listed id takes a fixed slot from 1 to 10 in the 11-slot array, and slot 0 is the
        // root, which is read into clPayWayRoot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_pay_way, 1);
        sViewsWithIds.put(R.id.iv_pay_way_icon, 2);
        sViewsWithIds.put(R.id.iv_pay_check_state, 3);
        sViewsWithIds.put(R.id.tv_pay_way_name, 4);
        sViewsWithIds.put(R.id.tv_pay_way_tag, 5);
        sViewsWithIds.put(R.id.tv_pay_subsidies_tag, 6);
        sViewsWithIds.put(R.id.tv_pay_way_extra, 7);
        sViewsWithIds.put(R.id.tv_pay_way_extra_count, 8);
        sViewsWithIds.put(R.id.rv_installment_payment, 9);
        sViewsWithIds.put(R.id.tv_installment_payment_tag, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clPayWayRoot;
    /**
     * -1 sets every bit, so a pending bind is reported until executeBindings zeroes the word.
     */
    private long mDirtyFlags = -1L;

    public ItemRvPayWayViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRvPayWayViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must line up with the constructor parameters of ItemRvPayWayViewBinding. For
        // example, slot 3 (the check-state image) comes before slot 2 (the icon) because of the
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.live.module.core.view.roundimg.RoundImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.clPayWayRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clPayWayRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable is stored, and every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, since the count passed is 0, so this returns
        // false for any input.
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing the flags is the whole pass, so hasPendingBindings returns false until
        // invalidateAll sets bit 0 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
