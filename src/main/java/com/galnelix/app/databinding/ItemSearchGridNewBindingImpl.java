/*
 * Concrete binding for item_search_grid_new that finds its views once and then tracks a single
 * word of dirty flags. The static table maps each view id to a slot. The public constructor has
 * the library walk the root and fill a 19-slot array, and the private constructor casts those
 * slots into the parent's fields. No data is bound here, so a rebind only clears the flags and
 * writes nothing to any view.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.widget.FluidLayout;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.live.module.core.view.roundimg.RoundImageView;

public class ItemSearchGridNewBindingImpl extends ItemSearchGridNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no view is resolved through an include tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemSearchGridNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and puts each view whose id appears in sViewsWithIds
        // into its slot, so later reads need no findViewById.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemSearchGridNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FluidLayout) bindings[6]
            , (FluidLayout) bindings[15]
            , (RoundImageView) bindings[1]
            , (RoundImageView) bindings[2]
            , (AppCompatImageView) bindings[12]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[16]
            , (LinearLayout) bindings[4]
            , (AppCompatPriceView) bindings[13]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[8]
            , (TagTextView) bindings[10]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[9]
            );
        // Slot 0 is the root RelativeLayout. Its tag from inflation is cleared here, then
        // setRootTag stores this binding on root so a later lookup on the same view finds it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under the instance lock so that an invalidation and a rebind on
        // different threads do not interleave their updates.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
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
            // Clearing the flags is the whole rebind. Afterwards hasPendingBindings reports false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
