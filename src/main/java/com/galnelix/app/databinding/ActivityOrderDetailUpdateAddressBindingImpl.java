/*
 * Implements the address-update binding: it locates all 28 views of the layout, pushes five string
 * properties of the MerchantOrderBean into text fields, and copies user edits from three editable
 * fields back into the same bean. Its shared state is the mDirtyFlags bit set, guarded by
 * synchronized(this): setDeliverData sets bit 0x1, invalidateAll sets 0x2, and executeBindings
 * snapshots and clears the bits before reading the bean. Either bit refreshes all five texts, but
 * only 0x2, set by the constructor's invalidateAll, installs the text watchers, so they are
 * attached on the first bind rather than on every bean change.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOrderDetailUpdateAddressBindingImpl extends ActivityOrderDetailUpdateAddressBinding {

    /**
     * No included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have an id but no binding expression to their slot in the bindings
     * array; slots 0 to 5 are left for the root and the five bound views that mapBindings finds by
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.main, 6);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_address_info, 7);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_address_change, 8);
        sViewsWithIds.put(com.galnelix.app.R.id.ll_user_name, 9);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_user_name, 10);
        sViewsWithIds.put(com.galnelix.app.R.id.line1, 11);
        sViewsWithIds.put(com.galnelix.app.R.id.ll_user_phone, 12);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_phone, 13);
        sViewsWithIds.put(com.galnelix.app.R.id.line2, 14);
        sViewsWithIds.put(com.galnelix.app.R.id.ll_area_detail, 15);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_area, 16);
        sViewsWithIds.put(com.galnelix.app.R.id.line3, 17);
        sViewsWithIds.put(com.galnelix.app.R.id.ll_address_detail, 18);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_address, 19);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_delivery_info, 20);
        sViewsWithIds.put(com.galnelix.app.R.id.ll_delivery_method, 21);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_delivery_method, 22);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_delivery_method_detail, 23);
        sViewsWithIds.put(com.galnelix.app.R.id.line4, 24);
        sViewsWithIds.put(com.galnelix.app.R.id.ll_delivery_time, 25);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_delivery_time, 26);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_confirm_update, 27);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks the view tree once and returns an array of 28 slots, indices 0 to 27, the
     * highest id slot being 27; the private constructor unpacks it.
     */
    public ActivityOrderDetailUpdateAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order must match the superclass parameter order: slot 4 is etAddressDetail, slot 2 is
     * tvPhoneDetail and slot 1 is tvUserNameDetail, all EditText; a local field count of 0 is why
     * onFieldChange has nothing to handle.
     */
    private ActivityOrderDetailUpdateAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[1]
            );
        // Clears the tag mapBindings used to find this bound view; the root container and the
        // other four bound views get the same treatment below.
        this.etAddressDetail.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAreaDetail.setTag(null);
        this.tvDeliveryTimeDetail.setTag(null);
        this.tvPhoneDetail.setTag(null);
        this.tvUserNameDetail.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets flag 0x2 and schedules the first executeBindings, which fills the texts and
        // installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already triggers both the text refresh (mask
                // 0x3) and the watcher install (mask 0x2), so a pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the read takes the same lock the
            // setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the same property id setDeliverData passes to notifyPropertyChanged; any other
        // id returns false and the value is ignored.
        if (10 == variableId) {
            // Throws ClassCastException if the id is 10 but the value is not a MerchantOrderBean;
            // null passes through as an empty bean.
            setDeliverData((com.galnelix.app.data.bean.OrderDetailBean.MerchantOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliverData(@Nullable com.galnelix.app.data.bean.OrderDetailBean.MerchantOrderBean DeliverData) {
        // The bean is stored before the flag is set, so the rebind the flag triggers reads the new
        // bean.
        this.mDeliverData = DeliverData;
        synchronized(this) {
            // ORed so that a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners registered on this binding for property 10 react to the new bean.
        notifyPropertyChanged(10);
        // Only schedules executeBindings; the views are not touched inside this call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to handle and false is
        // returned.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setter running during the rebind sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateAndTime = null;
        java.lang.String userAddressDetail = null;
        java.lang.String noEncryptUserPhone = null;
        java.lang.String assemblyAddress = null;
        java.lang.String realName = null;
        // Read once into a local, so all five getters see the same bean even if setDeliverData
        // replaces it meanwhile.
        com.galnelix.app.data.bean.OrderDetailBean.MerchantOrderBean deliverData = mDeliverData;

        // Example: after setDeliverData alone the flags are 0x1; 0x1 & 0x3 is nonzero, so the
        // texts refresh, but 0x1 & 0x2 is zero, so the watcher block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean all five strings stay null, and the fields below are given null
                // text.
                if (deliverData != null) {
                    // read deliverData.dateAndTime
                    dateAndTime = deliverData.getDateAndTime();
                    // read deliverData.userAddressDetail
                    userAddressDetail = deliverData.getUserAddressDetail();
                    // read deliverData.noEncryptUserPhone
                    noEncryptUserPhone = deliverData.getNoEncryptUserPhone();
                    // read deliverData.assemblyAddress
                    assemblyAddress = deliverData.getAssemblyAddress();
                    // read deliverData.realName
                    realName = deliverData.getRealName();
                }
        }
        // Address, phone and name go to editable fields that also write back; area and delivery
        // time go to plain text views with no write-back.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressDetail, userAddressDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaDetail, assemblyAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryTimeDetail, dateAndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneDetail, noEncryptUserPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNameDetail, realName);
        }
        // Runs only after invalidateAll; each watcher's after-change callback is the matching
        // inverse listener, which makes address, phone and name two-way.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressDetailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhoneDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneDetailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUserNameDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUserNameDetailandroidTextAttrChanged);
        }
    }
    /**
     * Runs after each edit of etAddressDetail and copies the field's text into userAddressDetail
     * of the bean current at that moment.
     */
    private androidx.databinding.InverseBindingListener etAddressDetailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deliverData.userAddressDetail
            //         is deliverData.setUserAddressDetail((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddressDetail);
            // localize variables for thread safety
            // deliverData
            com.galnelix.app.data.bean.OrderDetailBean.MerchantOrderBean deliverData = mDeliverData;
            // deliverData != null
            boolean deliverDataJavaLangObjectNull = false;
            deliverDataJavaLangObjectNull = (deliverData) != (null);
            // Edits made while no bean is set are not stored anywhere.
            if (deliverDataJavaLangObjectNull) {
                deliverData.setUserAddressDetail(((java.lang.String) textString));
            }
        }
    };
    /**
     * Same write-back for the phone field, into noEncryptUserPhone.
     */
    private androidx.databinding.InverseBindingListener tvPhoneDetailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deliverData.noEncryptUserPhone
            //         is deliverData.setNoEncryptUserPhone((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhoneDetail);
            // localize variables for thread safety
            // deliverData
            com.galnelix.app.data.bean.OrderDetailBean.MerchantOrderBean deliverData = mDeliverData;
            // deliverData != null
            boolean deliverDataJavaLangObjectNull = false;
            deliverDataJavaLangObjectNull = (deliverData) != (null);
            if (deliverDataJavaLangObjectNull) {
                deliverData.setNoEncryptUserPhone(((java.lang.String) textString));
            }
        }
    };
    /**
     * Same write-back for the name field, into realName.
     */
    private androidx.databinding.InverseBindingListener tvUserNameDetailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deliverData.realName
            //         is deliverData.setRealName((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvUserNameDetail);
            // localize variables for thread safety
            // deliverData
            com.galnelix.app.data.bean.OrderDetailBean.MerchantOrderBean deliverData = mDeliverData;
            // deliverData != null
            boolean deliverDataJavaLangObjectNull = false;
            deliverDataJavaLangObjectNull = (deliverData) != (null);
            if (deliverDataJavaLangObjectNull) {
                deliverData.setRealName(((java.lang.String) textString));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deliverData
        flag 1 (0x2L): null
    flag mapping end*/
}
