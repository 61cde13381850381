/*
 * Fills the item_search_grid fields by mapping the inflated tree once, and tracks rebind state in
 * a single dirty-flag word. The static table gives each child with an id a slot from 1 to 14.
 * mapBindings fills a 15-slot array with the root at slot 0, and the private constructor casts
 * each slot into the matching base-class field. The local field count is 0, so onFieldChange never
 * reports a change, and executeBindings writes nothing to the views; it only clears the flag that
 * invalidateAll sets.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSearchGridBindingImpl extends ItemSearchGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the bindings indexes used in the constructor. For
        // example, tv_title maps to 6 and becomes tvTitle through bindings[6].
        sViewsWithIds.put(com.galnelix.app.R.id.rel_icon, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.iv_icon, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.lin_sales, 3);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_sales, 4);
        sViewsWithIds.put(com.galnelix.app.R.id.flex_tag, 5);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_title, 6);
        sViewsWithIds.put(com.galnelix.app.R.id.lin_price, 7);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_price, 8);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_subsidy, 9);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_original_price, 10);
        sViewsWithIds.put(com.galnelix.app.R.id.flex_service, 11);
        sViewsWithIds.put(com.galnelix.app.R.id.lin_store, 12);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_store_type, 13);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_store_title, 14);
    }

    public ItemSearchGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is one slot for the root plus the fourteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemSearchGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (com.live.module.core.view.roundimg.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.galnelix.app.widget.TagTextView) bindings[6]
            );
        // rlParent is bindings[0], the root itself. Its tag is cleared after mapping, and
        // setRootTag then records this binding on the root view.
        this.rlParent.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, so the all-ones start value becomes 0x1.
        // hasPendingBindings then reports true until executeBindings resets the flag to 0.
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
