/*
 * Supplies the twelve views that DialogAfterSaleBinding exposes by resolving them from an inflated
 * dialog_after_sale root. sViewsWithIds numbers the ids 1 to 12 in the same order as the base
 * constructor's parameters. mapBindings gathers the views into a thirteen-slot array with the root
 * at 0, and the private constructor casts each slot. The dirty flag then drives one rebind, which
 * only resets it.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds dialog_after_sale with no variables.
 */
public class DialogAfterSaleBindingImpl extends DialogAfterSaleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers decide which field gets which view: tv_price at 6 goes to tvPrice, and
        // tv_product_price at 7 goes to tvProductPrice. Both are AppCompatPriceView, so a swapped
        // number would not fail a cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.v_close, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.riv_icon, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_name, 3);
        sViewsWithIds.put(com.galnelix.app.R.id.fl_sku, 4);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_sku, 5);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_price, 6);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_product_price, 7);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_number, 8);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_refund, 9);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_return_refund, 10);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_exchange, 11);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_sure, 12);
    }

    public DialogAfterSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve id'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogAfterSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.live.module.core.view.roundimg.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[6]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        ((View) bindings[0]).setTag(null);
        // After the root's tag is cleared, this stores the binding on the root so a lookup from
        // that view finds it.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any variable id is refused.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag and writes no view, so a rebind has no visible effect.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
