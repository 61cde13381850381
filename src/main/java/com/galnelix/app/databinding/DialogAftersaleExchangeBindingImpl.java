/*
 * Concrete binding for the dialog_aftersale_exchange layout. A static table gives each view id a
 * slot, mapBindings fills a 20-slot array with the root and those views, and the private
 * constructor hands them to DialogAftersaleExchangeBinding. The layout binds no variables or
 * expressions, so the dirty-flag cycle is minimal: construction calls invalidateAll, which sets
 * one bit and schedules a rebind, and executeBindings only clears the bits, which is what
 * hasPendingBindings checks.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class DialogAftersaleExchangeBindingImpl extends DialogAftersaleExchangeBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot in the bindings array where mapBindings stores that view. Slot 0
        // is reserved for the root, so the slots run 1 to 19 and the array needs 20 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.v_close, 3);
        sViewsWithIds.put(R.id.cl_product, 4);
        sViewsWithIds.put(R.id.riv_icon, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_number, 7);
        sViewsWithIds.put(R.id.tv_sku, 8);
        sViewsWithIds.put(R.id.fl_sku, 9);
        sViewsWithIds.put(R.id.tv_amount, 10);
        sViewsWithIds.put(R.id.cl_imgs, 11);
        sViewsWithIds.put(R.id.tv_address, 12);
        sViewsWithIds.put(R.id.tv_user_name, 13);
        sViewsWithIds.put(R.id.tv_user_phone, 14);
        sViewsWithIds.put(R.id.cl_sku, 15);
        sViewsWithIds.put(R.id.rv_sku, 16);
        sViewsWithIds.put(R.id.tv_num_title, 17);
        sViewsWithIds.put(R.id.tv_num_value, 18);
        sViewsWithIds.put(R.id.tv_sure, 19);
    }
    @NonNull

    private final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to a single bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogAftersaleExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogAftersaleExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read by slot, not in order. For example, clImgs comes from slot 11 because
        // R.id.cl_imgs was given slot 11 above, and vClose comes from slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.live.module.core.view.roundimg.RoundImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root during inflation; setRootTag then stores this
        // binding on the root so the library can look it up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only one flag bit is used because the layout has no variables; any nonzero value means a
        // rebind is pending.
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
        // Accepts any variable id and reports it as set without storing it, since the layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so executing bindings only clears the
            // pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
