/*
 * Fills the order detail address layout from an OrderDetailAddressItem, writing the receiver name,
 * the receiver phone and the merchant order's user address into three TextViews. setItem stores
 * the item, sets dirty bit 0x1, notifies property id 22 and requests a rebind. executeBindings
 * copies and clears the flags under the lock. If either low bit was set, it walks the item's
 * getters with a null check at each step and writes the results. invalidateAll sets bit 0x2, so
 * the first pass runs even before any item is set.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

public class LayoutOrderDetailAddressBindingImpl extends LayoutOrderDetailAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the logo and edit views are looked up by id. mapBindings finds slots 1 to 3
        // (address, name, phone) by their binding tags, which is why the constructor clears those
        // tags afterwards.
        sViewsWithIds.put(R.id.iv_address_logo, 4);
        sViewsWithIds.put(R.id.tv_edit, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutOrderDetailAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, address 1, name 2, phone 3, logo 4, edit 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: logo 4, address 1,
        // edit 5, phone 3, name 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvPhone.setTag(null);
        this.tvReceiveUsername.setTag(null);
        setRootTag(root);
        // The first pass is scheduled here, so the three texts are written (as null) even if
        // setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is harmless because executeBindings tests both bits
                // together with 0x3.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (22 == variableId) {
            setItem((com.galnelix.app.ui.page.order.data.OrderDetailAddressItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galnelix.app.ui.page.order.data.OrderDetailAddressItem Item) {
        // A null item is accepted; the next pass then writes null to all three text views.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 22 on this binding hear of the change before the rebind is requested.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        com.galnelix.app.data.bean.OrderDetailBean result = null;
        java.lang.String tvReceiveUsernameItemReceiveUserName = null;
        java.lang.String tvAddressResultMerchantOrderUserAddress = null;
        java.lang.String tvPhoneItemReceiveUserPhone = null;
        com.galnelix.app.ui.page.order.data.OrderDetailAddressItem item = mItem;
        com.galnelix.app.data.bean.OrderDetailBean.MerchantOrderBean tvAddressResultMerchantOrder = null;

        synchronized(this) {
            // Copying and clearing in one locked step means a setItem that arrives during this
            // pass sets a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit triggers a full recompute. With flags 0x2 and no item, every local stays
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.result
                    result = item.getResult();
                    // read item.receiveUserName
                    tvReceiveUsernameItemReceiveUserName = item.getReceiveUserName();
                    // read item.receiveUserPhone
                    tvPhoneItemReceiveUserPhone = item.getReceiveUserPhone();
                }


                // Each step is guarded, so a null item, result or merchant order leaves the
                // address null instead of throwing. For example, an item whose getResult() returns
                // null still gets its name and phone shown, while the address text is null.
                if (result != null) {
                    // read item.result.merchantOrder
                    tvAddressResultMerchantOrder = result.getMerchantOrder();
                }


                if (tvAddressResultMerchantOrder != null) {
                    // read item.result.merchantOrder.userAddress
                    tvAddressResultMerchantOrderUserAddress = tvAddressResultMerchantOrder.getUserAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three texts are written every pass, nulls included, so values left from an
            // earlier item are replaced; the adapter skips a view whose text already equals the
            // new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, tvAddressResultMerchantOrderUserAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, tvPhoneItemReceiveUserPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveUsername, tvReceiveUsernameItemReceiveUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
