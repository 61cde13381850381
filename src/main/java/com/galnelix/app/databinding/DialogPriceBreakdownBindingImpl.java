/*
 * Maps the price breakdown dialog's nine named views plus its root ConstraintLayout into a
 * ten-slot array and hands them to the base class fields. mapBindings walks the root using
 * sViewsWithIds, and the private constructor casts each slot and clears the root's tag before
 * setRootTag and a first invalidateAll. Nothing is observed or bound from variables, so the dirty
 * flag only records a pending pass and executeBindings only clears it.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogPriceBreakdownBindingImpl extends DialogPriceBreakdownBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order, but the base constructor arguments are alphabetical. For
        // example, tv_shop_pay_total is slot 9 yet arrives as the third argument, tvShopPayTotal.
        sViewsWithIds.put(com.galnelix.app.R.id.tv_title, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.iv_close, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_shop_price_tag, 3);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_shop_price_total, 4);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_shop_subsidies_total_tag, 5);
        sViewsWithIds.put(com.galnelix.app.R.id.rv_subsidy, 6);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_shop_subsidies_total, 7);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_shop_pay_total_tag, 8);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_shop_pay_total, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPriceBreakdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers slot 0 for the root and slots 1 to 9 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogPriceBreakdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.galnelix.app.ui.page.order.view.SubsidyAmountTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.galnelix.app.ui.page.order.view.SubsidyAmountTextView) bindings[4]
            , (com.galnelix.app.ui.page.order.view.SubsidyAmountTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to locate the root during mapping.
        this.mboundView0.setTag(null);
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
            // With no observed fields, the only pending state is the single flag that
            // invalidateAll sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, because there are no variable
        // fields.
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
            // Nothing is bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
