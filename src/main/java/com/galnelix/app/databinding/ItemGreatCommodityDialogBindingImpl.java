/*
 * Concrete binding for item_great_commodity_dialog that finds its views once and then binds no
 * data to them. The static sViewsWithIds table maps each view ID to a slot in the array that
 * mapBindings fills from the inflated tree. Slot 0 holds the outermost LinearLayout, and slots 1
 * to 12 are passed to the superclass constructor in its parameter order. setVariable keeps nothing
 * and executeBindings only clears the dirty flag, so a rebind never changes a view.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ItemGreatCommodityDialogBindingImpl extends ItemGreatCommodityDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_tag_one, 3);
        sViewsWithIds.put(R.id.tv_tag_two, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.lin_tag, 6);
        sViewsWithIds.put(R.id.rvTag, 7);
        sViewsWithIds.put(R.id.tvZiFi, 8);
        sViewsWithIds.put(R.id.tvNumberInt, 9);
        sViewsWithIds.put(R.id.tvNumbXS, 10);
        sViewsWithIds.put(R.id.tvLabel, 11);
        sViewsWithIds.put(R.id.tvSubsidyPriceText, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGreatCommodityDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 for the root plus the twelve IDs registered above, so a new
        // ID in the table also needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemGreatCommodityDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot given in sViewsWithIds, for example bindings[2] is
        // R.id.iv_logo and becomes ivLogo; a wrong index puts the wrong view in a field or fails
        // the cast with ClassCastException.
        super(bindingComponent, root, 0
            , (com.live.module.core.view.roundimg.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root so that later lookups on the same view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the binding has only one dirty state to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and keeps no reference to the value passed in.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending state; no view property is written here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a change notification never requests a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
