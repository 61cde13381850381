/*
 * Builds the concrete binding for the recomm01 product layout. It collects the root and four
 * id-bearing views in one mapBindings pass and hands them to the parent constructor in field
 * order. The layout binds no variables, so executeBindings only clears mDirtyFlags and never
 * changes any view. invalidateAll sets one bit and requests a rebind, and hasPendingBindings
 * reports true until executeBindings clears it again.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProductDetailRecomm01ProductBindingImpl extends ItemProductDetailRecomm01ProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is kept for the root, so the
        // four ids take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.riv_pic, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_product_name, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.priceView_reduce, 3);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_product_price_desc, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProductDetailRecomm01ProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the array size: the root at index 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProductDetailRecomm01ProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants the views in field order, not slot order. For example, bindings[3]
        // (priceView_reduce) is passed first and bindings[1] (riv_pic) second. The zero means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.galnelix.app.widget.price.NewAppCompatPriceView) bindings[3]
            , (com.live.module.core.view.roundimg.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's view tag is cleared first, and setRootTag then records this binding on the
        // root view.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * The field starts with every bit set. The constructor's invalidateAll then narrows it to 0x1,
     * the only bit this class uses.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
