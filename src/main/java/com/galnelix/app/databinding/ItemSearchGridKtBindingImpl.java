/*
 * Binds the item_search_grid_kt tree in one mapBindings pass into an eight-slot array, with slot 0
 * for the root and slots 1 to 7 from the id table. Each slot is then cast into the matching
 * base-class field. The root is also kept in mboundView0, since the base type has no field for it.
 * Rebind state lives in mDirtyFlags, guarded by synchronized(this): invalidateAll sets it to 0x1
 * and requests a rebind, and executeBindings resets it to 0 without changing any view.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSearchGridKtBindingImpl extends ItemSearchGridKtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must line up with the constructor's bindings indexes. For instance,
        // price_view is 5 and is cast to AppCompatPriceView from bindings[5].
        sViewsWithIds.put(com.galnelix.app.R.id.iv_product, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.ll_product_info, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_product_title, 3);
        sViewsWithIds.put(com.galnelix.app.R.id.ll_product_price, 4);
        sViewsWithIds.put(com.galnelix.app.R.id.price_view, 5);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_product_price_description, 6);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_product_original_price, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSearchGridKtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSearchGridKtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.live.module.core.view.roundimg.RoundImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.galnelix.app.widget.TagTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run at this point, so this call overwrites its
        // all-ones value with 0x1 and schedules the first executeBindings.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
