/*
 * Fills the merchant binding with real views. A single pass over the inflated tree collects the
 * root and sixteen id-bearing views into a seventeen-slot array, and the constructor then hands
 * them to the parent in its parameter order. There are no variables and no observed fields, so
 * rebinding reduces to a dirty-flag word that is set on invalidation and cleared on execution.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ItemProductDetailMerchantViewBindingImpl extends ItemProductDetailMerchantViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 16 follow the order listed here; slot 0 is reserved for the root, which is
        // why the array has 17 entries.
        sViewsWithIds.put(R.id.iv_merchant_avatar, 1);
        sViewsWithIds.put(R.id.ll_merchant_info, 2);
        sViewsWithIds.put(R.id.tv_merchant_name, 3);
        sViewsWithIds.put(R.id.ll_merchant_attention, 4);
        sViewsWithIds.put(R.id.ivTag, 5);
        sViewsWithIds.put(R.id.viewTagLine, 6);
        sViewsWithIds.put(R.id.tv_attention_num, 7);
        sViewsWithIds.put(R.id.ll_product_description, 8);
        sViewsWithIds.put(R.id.tv_product_description, 9);
        sViewsWithIds.put(R.id.ll_seller_description, 10);
        sViewsWithIds.put(R.id.tv_seller_description, 11);
        sViewsWithIds.put(R.id.ll_logistics_description, 12);
        sViewsWithIds.put(R.id.tv_logistics_description, 13);
        sViewsWithIds.put(R.id.ll_merchant_fun, 14);
        sViewsWithIds.put(R.id.tv_merchant_into, 15);
        sViewsWithIds.put(R.id.tv_merchant_service, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProductDetailMerchantViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemProductDetailMerchantViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: the avatar comes from
        // slot 1, ivTag from slot 5 and llLogisticsDescription from slot 12. A new id therefore
        // needs both a slot here and a matching position in this list.
        super(bindingComponent, root, 0
            , (com.live.module.core.view.roundimg.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag the root carried for mapping; setRootTag then attaches this binding to the
        // root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks the base class to schedule a rebind, so
        // hasPendingBindings stays true until executeBindings runs.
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
        // Accepts any variable id and reports success without storing anything.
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
}
