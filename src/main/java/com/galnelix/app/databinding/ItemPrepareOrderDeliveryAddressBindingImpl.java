/*
 * Concrete binding for item_prepare_order_delivery_address, which has no variables and no binding
 * expressions. The public constructor calls mapBindings to walk the inflated tree into a 15-slot
 * array, and the private constructor casts each slot to its parent field. invalidateAll marks the
 * binding dirty and schedules executeBindings, which only clears that mark. Every method that
 * touches mDirtyFlags synchronizes on this instance.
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

public class ItemPrepareOrderDeliveryAddressBindingImpl extends ItemPrepareOrderDeliveryAddressBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is reserved for the
     * root, so ids start at 1, and the highest slot, 14, fits the array size of 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_address_change_tag, 1);
        sViewsWithIds.put(R.id.iv_offline_self_pick_up, 2);
        sViewsWithIds.put(R.id.tv_offline_self_pick_up_tag, 3);
        sViewsWithIds.put(R.id.view_prepare_order_delivery_address, 4);
        sViewsWithIds.put(R.id.type_tab_view, 5);
        sViewsWithIds.put(R.id.view_choose_address, 6);
        sViewsWithIds.put(R.id.tv_prepare_order_address, 7);
        sViewsWithIds.put(R.id.tv_prepare_order_address_detail, 8);
        sViewsWithIds.put(R.id.tv_prepare_order_user_name, 9);
        sViewsWithIds.put(R.id.tv_prepare_order_user_phone, 10);
        sViewsWithIds.put(R.id.iv_choose_address, 11);
        sViewsWithIds.put(R.id.tv_choose_address, 12);
        sViewsWithIds.put(R.id.tv_choose_address_tag, 13);
        sViewsWithIds.put(R.id.iv_right, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings visits the view tree once and stores each view whose id appears in sViewsWithIds
     * at its mapped slot, with the root at slot 0.
     */
    public ItemPrepareOrderDeliveryAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers come from sViewsWithIds, and argument order comes from the parent constructor.
     * For example, the second argument is ivChooseAddress, so it reads bindings[11], the slot
     * given to R.id.iv_choose_address.
     */
    private ItemPrepareOrderDeliveryAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.galnelix.app.ui.order.prepare.widget.MaxLengthTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.galnelix.app.ui.order.prepare.widget.CommonDoubleTypeTabView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root, so the view's plain
        // tag is left empty.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding on that view can return
        // it.
        setRootTag(root);
        // Schedules the first binding pass so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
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

    /**
     * Stores nothing and returns true for any variableId, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0 nothing is observed, so no field change ever triggers a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so the pass only resets the dirty flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set. This initializer runs after the super constructor returns, and the
     * constructor's invalidateAll then replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
