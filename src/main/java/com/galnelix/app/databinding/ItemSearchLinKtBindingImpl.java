/*
 * Concrete binding for item_search_lin_kt that finds six views with ids under a RelativeLayout
 * root and forwards them to the abstract parent. A static table mapping ids to slots drives
 * mapBindings, and the private constructor casts each slot to its field type. The layout binds no
 * variables, so the only state is a dirty flag that the constructor sets and executeBindings
 * clears.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSearchLinKtBindingImpl extends ItemSearchLinKtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 follow this put order; slot 0 is reserved for the root.
        sViewsWithIds.put(com.galnelix.app.R.id.iv_product, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_product_title, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.ll_product_price, 3);
        sViewsWithIds.put(com.galnelix.app.R.id.price_view, 4);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_product_price_description, 5);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_product_original_price, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemSearchLinKtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root in slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSearchLinKtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: slot 6 (tv_product_original_price) is passed
        // before slot 5 (tv_product_price_description) to match the parent's parameter list.
        super(bindingComponent, root, 0
            , (com.live.module.core.view.roundimg.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.galnelix.app.widget.TagTextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Any nonzero flag counts as pending, including the initial all-ones value.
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
            // Nothing is written to the views; clearing the flag is all that makes
            // hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
