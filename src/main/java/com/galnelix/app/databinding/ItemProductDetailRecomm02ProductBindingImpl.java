/*
 * Builds the concrete binding for the recomm02 product layout. One mapBindings pass fills a
 * 20-slot array: the root goes in slot 0 and nineteen id-bearing views in slots 1 to 19. The
 * constructor then reorders those slots into the parent's alphabetical field order. No variables
 * are bound, so executeBindings only clears mDirtyFlags. invalidateAll marks the binding dirty and
 * requests a rebind, and hasPendingBindings stays true until that rebind runs.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProductDetailRecomm02ProductBindingImpl extends ItemProductDetailRecomm02ProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot in the bindings array, 1 through 19, with 0 left for the
        // root. Changing a number here without changing the matching bindings index below would
        // cast the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.iv_cover, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.iv_logo, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.ivLabel, 3);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_name, 4);
        sViewsWithIds.put(com.galnelix.app.R.id.lin_allowance, 5);
        sViewsWithIds.put(com.galnelix.app.R.id.iv_allowance_label, 6);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_allowance_title, 7);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_allowance_AboutSavePrice, 8);
        sViewsWithIds.put(com.galnelix.app.R.id.fbLayout_allowance, 9);
        sViewsWithIds.put(com.galnelix.app.R.id.lin_price, 10);
        sViewsWithIds.put(com.galnelix.app.R.id.priceView, 11);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_subsidy, 12);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_tvSale, 13);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_price_type, 14);
        sViewsWithIds.put(com.galnelix.app.R.id.lin_reduce, 15);
        sViewsWithIds.put(com.galnelix.app.R.id.iv_reduce_bg, 16);
        sViewsWithIds.put(com.galnelix.app.R.id.lin_reduce_text, 17);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_reduce_militaryTitle, 18);
        sViewsWithIds.put(com.galnelix.app.R.id.priceView_reduce, 19);
    }

    public ItemProductDetailRecomm02ProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: one root slot plus the nineteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemProductDetailRecomm02ProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is picked to match the parent's argument order. fbLayoutAllowance comes first
        // and takes bindings[9] (fbLayout_allowance). rvItemView takes bindings[0], the root, and
        // priceViewReduce takes bindings[19] (priceView_reduce).
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.live.module.core.view.roundimg.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[11]
            , (com.galnelix.app.widget.price.NewAppCompatPriceView) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.galnelix.app.widget.PingFangFourTextView) bindings[8]
            , (com.galnelix.app.widget.PingFangFiveTextView) bindings[7]
            , (com.galnelix.app.widget.PingFangFiveTextView) bindings[4]
            , (com.galnelix.app.widget.PingFangFourTextView) bindings[14]
            , (com.galnelix.app.widget.PingFangFourTextView) bindings[18]
            , (com.galnelix.app.widget.PingFangFourTextView) bindings[12]
            , (com.galnelix.app.widget.PingFangFourTextView) bindings[13]
            );
        // rvItemView is the root here, so this clears the root's tag before setRootTag records
        // this binding on the same view.
        this.rvItemView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because there are no variables or observable fields with
                // their own bits.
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
            // Returns true whatever the variable id, and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The field initializer runs before the constructor body, so this all-ones value is replaced
     * by 0x1 when invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
