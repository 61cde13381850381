/*
 * Concrete binding for item_search_lin that resolves nine views with ids under a RelativeLayout
 * root and passes them up to the abstract parent. Its static table gives each view id a slot, and
 * mapBindings fills an array by that table. The private constructor then casts each slot to its
 * field type. The layout declares no variables or observed fields, so binding work comes down to
 * setting and clearing a single dirty flag.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSearchLinBindingImpl extends ItemSearchLinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 9; slot 0 holds the root view.
        sViewsWithIds.put(com.galnelix.app.R.id.iv_icon, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_title, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.iv_tag, 3);
        sViewsWithIds.put(com.galnelix.app.R.id.fluid_layout_below, 4);
        sViewsWithIds.put(com.galnelix.app.R.id.lin_price, 5);
        sViewsWithIds.put(com.galnelix.app.R.id.price_view, 6);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_price_desc, 7);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_subsidy, 8);
        sViewsWithIds.put(com.galnelix.app.R.id.v_add_cart, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemSearchLinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSearchLinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order, so the slots are picked out of sequence:
        // fluidLayoutBelow comes first but reads slot 4, and ivIcon reads slot 1.
        super(bindingComponent, root, 0
            , (com.galnelix.app.widget.FluidLayout) bindings[4]
            , (com.live.module.core.view.roundimg.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.galnelix.app.widget.TagTextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the single pending rebind, and requestRebind then schedules the
                // pending bindings to run.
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
        // Any variable id is reported as set and nothing is stored, because this layout has no
        // variables.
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
