/*
 * Concrete binding for the product SKU dialog. mapBindings fills an array with the root and the
 * eight views that have ids, and the constructor passes those views to the parent class. Pending
 * work is tracked in one dirty-flag word: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 * setVariable and setProductDetails only store the ProductDetails reference.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogProductSkuBindingImpl extends DialogProductSkuBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is kept for the
     * root, so these slots run from 1 to 8.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.tv_unit, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_price, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_subtract, 3);
        sViewsWithIds.put(com.galnelix.app.R.id.v_close, 4);
        sViewsWithIds.put(com.galnelix.app.R.id.rv_sku, 5);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_add_to_cart, 6);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_now_buy, 7);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_add_to_cart2, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The size 9 covers the root slot plus the eight mapped ids.
     */
    public DialogProductSkuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index must match sViewsWithIds. For example, rvSku comes from slot 5 because
     * R.id.rv_sku was put with 5, and tvUnit comes from slot 1; a mismatched index would cast the
     * wrong view.
     */
    public DialogProductSkuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout, then setRootTag sets this binding as the tag of root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer set every dirty bit once super returned; invalidateAll now
        // replaces that with 0x2, so a new binding reports pending work until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock on this binding that hasPendingBindings and executeBindings use when
        // they read or clear the flags.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 3 is accepted, and any other id returns false; a value that is not a
        // ProductDetails fails the cast with ClassCastException.
        if (3 == variableId) {
            setProductDetails((com.galnelix.app.data.bean.ProductDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductDetails(@Nullable com.galnelix.app.data.bean.ProductDetails Data) {
        // Stores the reference that getProductDetails returns; this method sets no dirty bit and
        // requests no rebind.
        this.mProductDetails = Data;
    }

    /**
     * The constructor passed a local field count of 0, so no observable field is tracked and every
     * change reports false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all dirty bits under the lock. After this, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
