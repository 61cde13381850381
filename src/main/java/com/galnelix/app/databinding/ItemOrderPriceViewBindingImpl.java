/*
 * Implements the price item binding by locating the twelve views that carry ids in the inflated
 * layout and passing them to ItemOrderPriceViewBinding, which keeps them as fields. The static id
 * table gives each id a slot from 1 to 12 in the array mapBindings fills, and slot 0 holds the
 * root ConstraintLayout. There are no variables, so setVariable and executeBindings do no view
 * work. The single dirty bit set by invalidateAll is cleared on the next pass.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

public class ItemOrderPriceViewBindingImpl extends ItemOrderPriceViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_shops_prices_total_tag, 1);
        sViewsWithIds.put(R.id.tv_order_shop_price, 2);
        sViewsWithIds.put(R.id.tv_order_shops_freight_charges_tag, 3);
        sViewsWithIds.put(R.id.tv_order_shops_freight_charges, 4);
        sViewsWithIds.put(R.id.tv_order_shops_subsidy_total_tag, 5);
        sViewsWithIds.put(R.id.iv_order_shops_subsidy_state, 6);
        sViewsWithIds.put(R.id.tv_order_shops_subsidy_total, 7);
        sViewsWithIds.put(R.id.rv_order_subsidy_shop, 8);
        sViewsWithIds.put(R.id.rv_order_subsidy_shop_info, 9);
        sViewsWithIds.put(R.id.tv_order_shops_hx_coin_tag, 10);
        sViewsWithIds.put(R.id.tv_order_shops_hx_coin, 11);
        sViewsWithIds.put(R.id.tv_order_shops_price_total, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderPriceViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve id slots. It must equal the largest slot in the
        // table plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemOrderPriceViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order.
        // ivOrderShopsSubsidyState comes first and its id is at slot 6, so bindings[6] leads;
        // tvOrderShopPrice is fourth and sits at slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.galnelix.app.ui.page.order.view.SubsidyAmountTextView) bindings[2]
            , (com.galnelix.app.ui.page.order.view.SubsidyAmountTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.galnelix.app.ui.page.order.view.SubsidyAmountTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.galnelix.app.ui.page.order.view.SubsidyAmountTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.galnelix.app.ui.page.order.view.SubsidyAmountTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared first, then setRootTag tags the root with this binding,
        // so a later lookup on the same view can find it.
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
            // Stays true from construction until executeBindings zeroes the flags. The field
            // starts as all ones, and invalidateAll then sets it to 0x1.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
