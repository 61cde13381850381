/*
 * Concrete binding for item_prepare_order_offline_self_pickup, a layout with no variables or
 * binding expressions. The public constructor collects the views into a 7-slot array through
 * mapBindings, and the private constructor casts each slot into the parent's fields. invalidateAll
 * then sets a single dirty bit and schedules executeBindings, which just clears it. All reads and
 * writes of mDirtyFlags in these methods are synchronized on the instance.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ItemPrepareOrderOfflineSelfPickupBindingImpl extends ItemPrepareOrderOfflineSelfPickupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 belongs to the root, so the six ids take slots 1 to 6, and the array size passed to
     * mapBindings is 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_offline_self_pick_up_tag, 1);
        sViewsWithIds.put(R.id.iv_offline_self_pick_up, 2);
        sViewsWithIds.put(R.id.tv_offline_self_pick_up_tag, 3);
        sViewsWithIds.put(R.id.cl_delivery_methods, 4);
        sViewsWithIds.put(R.id.tvDeliveryWayTag, 5);
        sViewsWithIds.put(R.id.tvDeliveryWay, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemPrepareOrderOfflineSelfPickupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are matched to the parent's alphabetical parameters. For example, clDeliveryMethods
     * comes first but reads bindings[4], the slot of R.id.cl_delivery_methods.
     */
    private ItemPrepareOrderOfflineSelfPickupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag left on the root so the view's plain tag is free.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding on the root view return this binding.
        setRootTag(root);
        // Ensures a binding pass is scheduled even though there is nothing to bind.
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
            return mDirtyFlags != 0;
        }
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
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
