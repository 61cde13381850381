/*
 * Binds the views of a search result row with no data variables. A static table maps twelve view
 * ids to slots 1–12 of a 13-slot array, and slot 0 holds the root LinearLayout. The constructor
 * hands those views to the superclass in the order it expects. Because nothing is bound,
 * executeBindings does no view work, and the dirty flags only record whether a rebind was
 * requested. Construction ends with invalidateAll, which sets the single flag and schedules the
 * first pass.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSearchLinNewBindingImpl extends ItemSearchLinNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put pairs a view id with its index in the bindings array that mapBindings fills.
        // Index 0 gets no entry, because the constructor reads the root LinearLayout from that
        // slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.rl_parent, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.iv_icon, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.flex_tag, 3);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_title, 4);
        sViewsWithIds.put(com.galnelix.app.R.id.rl_subsidy, 5);
        sViewsWithIds.put(com.galnelix.app.R.id.iv_subsidy, 6);
        sViewsWithIds.put(com.galnelix.app.R.id.price_view, 7);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_subsidy, 8);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_sales_num, 9);
        sViewsWithIds.put(com.galnelix.app.R.id.lin_store, 10);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_store_type, 11);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_store_title, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSearchLinNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root at index 0 plus the twelve views mapped above at 1–12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemSearchLinNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the superclass parameter order and the index its id was given
        // above. For example, flex_tag was put at 3, so bindings[3] is the FlexboxLayout. A wrong
        // index throws ClassCastException or hands over the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (com.live.module.core.view.roundimg.RoundImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.galnelix.app.widget.TagTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled pass never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has, so setting it marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested but has not yet run.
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
            // Clearing the flags is all a pass needs to do here. Afterwards hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
