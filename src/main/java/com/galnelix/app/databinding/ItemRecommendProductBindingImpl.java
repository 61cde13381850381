/*
 * Creates the recommend product binding by finding all eighteen views listed in sViewsWithIds plus
 * the root RelativeLayout. No view values are written from data, so executeBindings only clears
 * the dirty flags. setVariable sends variable id 3 to setData, which stores the ProductItemBean
 * without setting a flag or scheduling a rebind.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

public class ItemRecommendProductBindingImpl extends ItemRecommendProductBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the 19-entry bindings array, with index 0 being the root.
        // The constructor passes the slots in the superclass parameter order, so slot 10 (R.id.tv)
        // becomes tagText.
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.iv_tag, 3);
        sViewsWithIds.put(R.id.ll_sale, 4);
        sViewsWithIds.put(R.id.tv_sale_num, 5);
        sViewsWithIds.put(R.id.fluid_layout, 6);
        sViewsWithIds.put(R.id.rl, 7);
        sViewsWithIds.put(R.id.rl_title, 8);
        sViewsWithIds.put(R.id.tv_tag, 9);
        sViewsWithIds.put(R.id.tv, 10);
        sViewsWithIds.put(R.id.rl_subsidy, 11);
        sViewsWithIds.put(R.id.iv_subsidy, 12);
        sViewsWithIds.put(R.id.price_view, 13);
        sViewsWithIds.put(R.id.tv_subsidy, 14);
        sViewsWithIds.put(R.id.fluid_layout_below, 15);
        sViewsWithIds.put(R.id.layout_shop, 16);
        sViewsWithIds.put(R.id.tv_shop_tag, 17);
        sViewsWithIds.put(R.id.tv_shop_name, 18);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemRecommendProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ItemRecommendProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galnelix.app.widget.FluidLayout) bindings[6]
            , (com.galnelix.app.widget.FluidLayout) bindings[15]
            , (com.kunminx.architecture.widget.roundimg.RoundImageView) bindings[1]
            , (com.kunminx.architecture.widget.roundimg.RoundImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.galnelix.app.widget.TagTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag used; it keeps hasPendingBindings true until the next
                // executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the data variable; other ids return false and store nothing.
        if (3 == variableId) {
            setData((com.galnelix.app.data.bean.ProductItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.galnelix.app.data.bean.ProductItemBean Data) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from mData.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since 0 is passed as the local field count, so this
        // always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock ends the pending state; no views are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
