/*
 * Concrete binding for item_home_greatxia that maps its nine identified views into fields once and
 * binds no data to them afterwards. sViewsWithIds assigns each ID a slot in the array filled by
 * mapBindings, and slot 0 holds the outermost RelativeLayout. setVariable keeps nothing and
 * executeBindings only clears the dirty flag, so scheduling a rebind leaves every view unchanged.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ItemHomeGreatxiaBindingImpl extends ItemHomeGreatxiaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_xia_location, 2);
        sViewsWithIds.put(R.id.tv_xia_location, 3);
        sViewsWithIds.put(R.id.fistImage, 4);
        sViewsWithIds.put(R.id.firstPriceView, 5);
        sViewsWithIds.put(R.id.tv_first_price, 6);
        sViewsWithIds.put(R.id.secondImage, 7);
        sViewsWithIds.put(R.id.secondPriceView, 8);
        sViewsWithIds.put(R.id.tv_second_price, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemHomeGreatxiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: slot 0 for the root plus the nine IDs registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeGreatxiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds rather than the argument order, for example bindings[5] is
        // R.id.firstPriceView and becomes firstPriceView as the first argument; a mismatched index
        // fails the cast.
        super(bindingComponent, root, 0
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[5]
            , (com.live.module.core.view.roundimg.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.live.module.core.view.roundimg.RoundImageView) bindings[7]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[8]
            , (com.galnelix.app.widget.PingFangFiveTextView) bindings[6]
            , (com.galnelix.app.widget.PingFangFiveTextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The cast requires the layout's outermost view to remain a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first executeBindings pass.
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
            // Reports pending work until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variableId without storing the value.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state only; no view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
