/*
 * Shows one delivery address row. setAddress stores an AddressBean, marks it dirty and schedules a
 * rebind. executeBindings then writes the bean's detail, phone and real name into text views, and
 * the name's first character into mboundView1. mDirtyFlags is shared under the object's lock and
 * records pending work between the setters, hasPendingBindings and executeBindings. The manage
 * group, edit, delete and default-address views are only located by id and are not written here.
 * The constructor's invalidateAll forces one pass, which writes null into all four text views if
 * no address has been set.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ItemDeliveryAddressViewBindingImpl extends ItemDeliveryAddressViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven id-only views go to slots 5 to 11. Slots 0 to 4 are the tagged root, initial text,
        // name, phone and address views.
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.v_edit, 6);
        sViewsWithIds.put(R.id.v_line, 7);
        sViewsWithIds.put(R.id.v_setting_address, 8);
        sViewsWithIds.put(R.id.tv_normal_address, 9);
        sViewsWithIds.put(R.id.tv_delete, 10);
        sViewsWithIds.put(R.id.group_manager, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the first character of the name; it has no field in the base class.
     */
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemDeliveryAddressViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, numbered 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemDeliveryAddressViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Only views with binding expressions carry tags to clear; the id-only views were found
        // without tags.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value. Either bit triggers a full refresh, since
                // both branches test 0x3.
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
        // 3 is the only id this binding accepts; any other id returns false and leaves mAddress
        // unchanged.
        if (3 == variableId) {
            setAddress((com.galnelix.app.data.bean.AddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.galnelix.app.data.bean.AddressBean Data) {
        // Null is accepted; the next pass then writes null into all four text views.
        this.mAddress = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 3 that setVariable dispatches on.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the base was built with a local field count
        // of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setAddress that runs during the pass sets
            // its bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mAddressDetail = null;
        java.lang.String mAddressPhone = null;
        java.lang.String mAddressRealName = null;
        // The field is read once, so every value in the pass comes from one bean.
        com.galnelix.app.data.bean.AddressBean address = mAddress;
        // Stays null unless the name has at least one character.
        java.lang.String addressRealNameSubstring0 = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (address != null) {
                // read address.detail
                mAddressDetail = address.getDetail();
                // read address.phone
                mAddressPhone = address.getPhone();
                // read address.realName
                mAddressRealName = address.getRealName();
            }


            // This must run after realName is read. A null name gives a null initial; "abc" gives
            // "a". An empty name also gives a null initial, since substring(0, 1) throws
            // StringIndexOutOfBoundsException on an empty string.
            if (mAddressRealName != null && !mAddressRealName.isEmpty()) {
                // read address.realName.substring(0, 1)
                addressRealNameSubstring0 = mAddressRealName.substring(0, 1);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are written on every dirty pass, even if only one field of the bean
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, addressRealNameSubstring0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, mAddressDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mAddressRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, mAddressPhone);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* bit 0x1: address changed
       bit 0x2: full rebind requested */
}
