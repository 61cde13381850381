/*
 * Binds the product-detail recommendation item layout: the constructor maps 19 view slots by id,
 * casts them into the typed view fields the superclass keeps, and then marks everything dirty. The
 * recommendation item arrives through setVariable or setRecommend and is only stored.
 * executeBindings writes nothing to any view; it only clears the dirty flags. All access to
 * mDirtyFlags goes through the instance lock, so the setter, invalidateAll and the rebind step see
 * a consistent value.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

import productitem.RecommItem;

public class ItemProductDetailRecomBindingImpl extends ItemProductDetailRecomBinding {

    /**
     * No included binding layouts are declared, so mapBindings has no nested bindings to build for
     * this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Each entry pairs a view id with its slot in the bindings array. Slot 0 is reserved for the
     * root, so the 18 ids fill slots 1 to 18, which is why the constructor asks mapBindings for 19
     * slots.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.iv, 1);
        viewIdMap.put(R.id.iv_cover, 2);
        viewIdMap.put(R.id.iv_tag, 3);
        viewIdMap.put(R.id.ll_sale, 4);
        viewIdMap.put(R.id.tv_sale_num, 5);
        viewIdMap.put(R.id.fluid_layout, 6);
        viewIdMap.put(R.id.rl, 7);
        viewIdMap.put(R.id.rl_title, 8);
        viewIdMap.put(R.id.tv_tag, 9);
        viewIdMap.put(R.id.tv, 10);
        viewIdMap.put(R.id.rl_subsidy, 11);
        viewIdMap.put(R.id.iv_subsidy, 12);
        viewIdMap.put(R.id.price_view, 13);
        viewIdMap.put(R.id.tv_subsidy, 14);
        viewIdMap.put(R.id.fluid_layout_below, 15);
        viewIdMap.put(R.id.layout_shop, 16);
        viewIdMap.put(R.id.tv_shop_tag, 17);
        viewIdMap.put(R.id.tv_shop_name, 18);
    }
    /**
     * Starts with every bit set; the constructor replaces this through invalidateAll before any
     * binding pass can run.
     */
    public long mDirtyFlags = -1L;

    public ItemProductDetailRecomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
    }
    public ItemProductDetailRecomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (android.widget.RelativeLayout) bindings[0]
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
        // The root's layout tag is cleared once the view has been mapped, and setRootTag then
        // attaches this binding to root so the binding can later be looked up from that view.
        this.productLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-refresh bit; requestRebind then schedules executeBindings,
                // which clears it again.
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
        // Only variable id 3 is accepted, and a value that is not a RecommItem makes the cast
        // throw ClassCastException. Any other id returns false, so the caller knows nothing was
        // stored.
        if (3 == variableId) {
            setRecommend((RecommItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommend(@Nullable RecommItem Recommend) {
        // The item is stored only: no dirty bit is set and no rebind is requested, so no view
        // changes here.
        this.mRecommend = Recommend;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view receives a value; clearing the flags only makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }
}
