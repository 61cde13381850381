/*
 * Supplies the concrete binding for item_allowance_government_new_kt, using the same slot scheme
 * as the other implementation. The static table assigns each child id a slot, mapBindings fills an
 * array of views by slot, and the constructor passes them to the parent in its own parameter
 * order. With no variables or observed fields, the binding only cycles one dirty flag.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAllowanceGovernmentNewKtBindingImpl extends ItemAllowanceGovernmentNewKtBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This table keys the detail container by ll_detail, while the other item layouts use
        // llDetail.
        sViewsWithIds.put(com.galnelix.app.R.id.ll_detail, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.lin_money, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_title_money, 3);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_title_money_max, 4);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_title, 5);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_title_radio, 6);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_title_time, 7);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_state, 8);
        sViewsWithIds.put(com.galnelix.app.R.id.constr_mask, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAllowanceGovernmentNewKtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets 10 slots, one for the root at index 0 and nine for the children. It
        // fills each slot from the view whose id the table maps to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAllowanceGovernmentNewKtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[9] is cast only to View, so constr_mask may be any view type here, and the
        // title slots need only be TextView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After clearing the root's tag, records this binding on the root, so binding the same
        // view again returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables, and requestRebind then has
                // executeBindings clear it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so no change is ever
        // handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
