/*
 * Maps the views of item_main_product__new_vertical into the fields of
 * ItemMainProductNewVerticalBinding and tracks pending rebinds with a dirty-flag word. The static
 * id-to-slot table drives ViewDataBinding.mapBindings, which fills a 20-slot array. The private
 * constructor then casts each slot into a superclass field. The root is a ConstraintLayout with no
 * public field, so this class keeps it in mboundView0. No variables or observed fields exist, so
 * executeBindings only clears the flags that invalidateAll set.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;
import com.galnelix.app.widget.PingFangFiveTextView;
import com.galnelix.app.widget.PingFangFourTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.galnelix.app.widget.price.NewAppCompatPriceView;
import com.live.module.core.view.roundimg.RoundImageView;

public class ItemMainProductNewVerticalBindingImpl extends ItemMainProductNewVerticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Pending-rebind bits, read and written only inside synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Root view from slot 0. The superclass exposes no field for it, so it is kept here; the cast
     * expects the layout root to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

   static {
      // Slots 1 to 19 are the indices the private constructor reads, and slot 0 is the root, which
      // gives the array size of 20. Unlike the horizontal item, slot 1 holds group_cover and slot
      // 2 holds iv_cover.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.group_cover, 1);
      sViewsWithIds.put(R.id.iv_cover, 2);
      sViewsWithIds.put(R.id.ivLabel, 3);
      sViewsWithIds.put(R.id.tv_name, 4);
      sViewsWithIds.put(R.id.lin_allowance, 5);
      sViewsWithIds.put(R.id.iv_allowance_label, 6);
      sViewsWithIds.put(R.id.tv_allowance_title, 7);
      sViewsWithIds.put(R.id.tv_allowance_AboutSavePrice, 8);
      sViewsWithIds.put(R.id.fbLayout_allowance, 9);
      sViewsWithIds.put(R.id.lin_price, 10);
      sViewsWithIds.put(R.id.priceView, 11);
      sViewsWithIds.put(R.id.tv_subsidy, 12);
      sViewsWithIds.put(R.id.tv_tvSale, 13);
      sViewsWithIds.put(R.id.tv_price_type, 14);
      sViewsWithIds.put(R.id.lin_reduce, 15);
      sViewsWithIds.put(R.id.iv_reduce_bg, 16);
      sViewsWithIds.put(R.id.lin_reduce_text, 17);
      sViewsWithIds.put(R.id.tv_reduce_militaryTitle, 18);
      sViewsWithIds.put(R.id.priceView_reduce, 19);
   }

    public ItemMainProductNewVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings stores each view found under root at the slot its id has in sViewsWithIds.
        // For example, the view with R.id.fbLayout_allowance lands at index 9, which becomes
        // fbLayoutAllowance.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ItemMainProductNewVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FlexboxLayout)bindings[9], (RelativeLayout)bindings[1], (ImageView)bindings[6], (RoundImageView)bindings[2], (ImageView)bindings[3], (ImageView)bindings[16], (LinearLayout)bindings[5], (LinearLayout)bindings[10], (RelativeLayout)bindings[15], (LinearLayout)bindings[17], (AppCompatPriceView)bindings[11], (NewAppCompatPriceView)bindings[19], (PingFangFourTextView)bindings[8], (PingFangFiveTextView)bindings[7], (PingFangFiveTextView)bindings[4], (PingFangFourTextView)bindings[14], (PingFangFourTextView)bindings[18], (PingFangFourTextView)bindings[12], (PingFangFourTextView)bindings[13]);
        // All bits are set here; invalidateAll narrows them to 1L a few steps later.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Clears the root's tag after mapBindings has used it.
        this.mboundView0.setTag((Object)null);
        // Stores this binding on the root view, so binding the same view again returns this
        // instance.
        this.setRootTag(root);
        // Requests the first executeBindings pass.
        this.invalidateAll();
    }

    @Override

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override

    public void invalidateAll() {
        synchronized(this) {
            // 1L is the only bit used, so any nonzero value means that a rebind is pending.
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings on a later frame rather than running it now.
        this.requestRebind();
    }

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted, although nothing is stored.
        return true;
    }



    @Override

    public void executeBindings() {
        synchronized(this) {
            // The reset happens under the lock shared with hasPendingBindings, so that method
            // reports false once this pass completes.
            mDirtyFlags = 0L;
        }
    }
}
