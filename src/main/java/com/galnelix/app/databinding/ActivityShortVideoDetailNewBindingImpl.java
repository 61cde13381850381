/*
 * Binds the short-video detail layout. The static table gives each of 28 view ids a slot in the
 * array that mapBindings fills from the inflated tree. The second constructor passes slots 1 to 28
 * to the superclass constructor and keeps slot 0 as the root layout. No variables are bound, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty bit
 * under the instance lock.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ActivityShortVideoDetailNewBindingImpl extends ActivityShortVideoDetailNewBinding  {

    /**
     * With no included layouts, mapBindings has no include slots to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Each number must match the
        // index the constructor casts; for example, R.id.player goes to slot 1, which is cast to
        // MyVideoPlayer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player, 1);
        sViewsWithIds.put(R.id.rel_icon, 2);
        sViewsWithIds.put(R.id.iv_anchor, 3);
        sViewsWithIds.put(R.id.iv_focus, 4);
        sViewsWithIds.put(R.id.lin_share, 5);
        sViewsWithIds.put(R.id.iv_share, 6);
        sViewsWithIds.put(R.id.tv_share, 7);
        sViewsWithIds.put(R.id.lin_like, 8);
        sViewsWithIds.put(R.id.iv_like, 9);
        sViewsWithIds.put(R.id.tv_like, 10);
        sViewsWithIds.put(R.id.lin_comment, 11);
        sViewsWithIds.put(R.id.iv_comment, 12);
        sViewsWithIds.put(R.id.tv_comment, 13);
        sViewsWithIds.put(R.id.lin_collect, 14);
        sViewsWithIds.put(R.id.iv_collect, 15);
        sViewsWithIds.put(R.id.tv_collect, 16);
        sViewsWithIds.put(R.id.lin_hot, 17);
        sViewsWithIds.put(R.id.iv_hot, 18);
        sViewsWithIds.put(R.id.tv_hot, 19);
        sViewsWithIds.put(R.id.tv_info, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.lin_product, 22);
        sViewsWithIds.put(R.id.iv_product, 23);
        sViewsWithIds.put(R.id.tv_product_name, 24);
        sViewsWithIds.put(R.id.price, 25);
        sViewsWithIds.put(R.id.discount_price, 26);
        sViewsWithIds.put(R.id.bottom_seek, 27);
        sViewsWithIds.put(R.id.iv_back, 28);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityShortVideoDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: slot 0 for the root plus the 28 mapped ids. mapBindings returns
        // the filled array that the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ActivityShortVideoDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each index must be
        // kept in step with the table above. The leading 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[27]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[26]
            , (com.kunminx.architecture.widget.roundimg.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (com.kunminx.architecture.widget.roundimg.RoundImageView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (com.galnelix.app.widget.MyVideoPlayer) bindings[1]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[25]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then records this binding
        // on the root view so the view can be mapped back to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the single flag dirty and schedules a pass, so a first executeBindings happens
        // even with nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, the layout-wide flag in the mapping note at the end. Assigning it
                // replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a pass cleared on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id without storing anything, since this binding holds no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
