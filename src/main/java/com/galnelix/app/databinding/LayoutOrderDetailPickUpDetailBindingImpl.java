/*
 * Binds the pick-up details layout: it locates the root LinearLayout and seven id-bearing views
 * and passes them to the base class. setItem only stores the item and executeBindings only clears
 * the dirty flags. As a result, nothing here writes the item's values into the views; they keep
 * whatever they were inflated with or later given through the base class's public fields.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.galnelix.app.ui.page.order.data.OrderDetailAddressItem;

public class LayoutOrderDetailPickUpDetailBindingImpl extends LayoutOrderDetailPickUpDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 7 must match the indices cast in the constructor. Slot 0 holds the root,
        // which is why mapBindings builds 8 slots.
        sViewsWithIds.put(com.galnelix.app.R.id.iv_shop_logo, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_shop_name, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_shop_address, 3);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_shop_guide, 4);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_pick_up_time, 5);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_shop_phone, 6);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_shop_business_hours, 7);
    }

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LayoutOrderDetailPickUpDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutOrderDetailPickUpDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor as logo, pick-up time, address, business hours, guide,
        // name and phone. So slot 5 feeds tvPickUpTime, and slot 2 feeds tvShopName.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 0x2 makes hasPendingBindings true. requestRebind then schedules an
        // executeBindings pass, which only resets the flags to 0.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, and after each
        // invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 22 is accepted, and it is cast to OrderDetailAddressItem, so an object of
     * another type throws ClassCastException. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            setItem((OrderDetailAddressItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item for getItem without marking the binding dirty or scheduling a rebind.
     */
    @Override
    public void setItem(@Nullable OrderDetailAddressItem Item) {
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes nothing to the views; clearing the flags is the only effect of a pass.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
