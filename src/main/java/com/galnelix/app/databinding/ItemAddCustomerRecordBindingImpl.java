/*
 * Fills the customer-record item views from the bound record. setData stores the record, sets
 * dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. Later, executeBindings
 * snapshots and clears the bits under the object lock. If either bit is set, it copies avatar,
 * contact phone and create time from the record into the image view and two text views. The lock
 * guards only mDirtyFlags, so setters and rebinds on different threads see a consistent flag set.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ItemAddCustomerRecordBindingImpl extends ItemAddCustomerRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the company-description view is looked up by id, and it lands in bindings slot 4.
        // The other views are located through binding tags.
        sViewsWithIds.put(R.id.tv_company_desc, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemAddCustomerRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root RelativeLayout, 1 the avatar, 2 the phone text, 3 the time
        // text and 4 the company text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddCustomerRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to locate bound views are cleared once the views are captured.
        // tvCompanyDesc was found by id and is left as is.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        this.tvUserPhone.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run even if setData is never called, in which case
        // the views are filled with null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind is called outside the synchronized block, so the lock is held only while
        // the flags are written.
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
        // Returns false for any other variable id, so callers can tell the variable is not part of
        // this layout. A non-record object passed under the data id fails the cast.
        boolean variableSet = true;
        // 9 is the id of the data variable
        if (9 == variableId) {
            setData((com.galnelix.app.ui.yunvip.data.AddCustomerRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.galnelix.app.ui.yunvip.data.AddCustomerRecordBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners watching the binding's own properties are told that data changed before the
        // views are refreshed.
        notifyPropertyChanged(9);
        // The rebind is scheduled rather than run here. Several setData calls made before it runs
        // collapse into one executeBindings pass that uses the latest record.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given zero local fields, so there are no observable fields whose
        // changes could arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a setData that lands during this pass sets
            // a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxDataCreateTime = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxDataAvatar = null;
        com.galnelix.app.ui.yunvip.data.AddCustomerRecordBean Data = mData;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxDataContactPhone = null;

        // The 0x3 mask covers both the data bit 0x1 and the invalidate-all bit 0x2. For example,
        // after the constructor only 0x2 is set; 0x2 & 0x3 is 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the three strings stay null and are still pushed to the views
                // below.
                if (Data != null) {
                    // read Data.avatar
                    androidXDatabindingViewDataBindingSafeUnboxDataAvatar = Data.getAvatar();
                    // read Data.contactPhone
                    androidXDatabindingViewDataBindingSafeUnboxDataContactPhone = Data.getContactPhone();
                    // read Data.createTime
                    androidXDatabindingViewDataBindingSafeUnboxDataCreateTime = Data.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.galnelix.app.utils.BindingAdapters2.loadCircleHeadImage(this.ivAvatar, androidXDatabindingViewDataBindingSafeUnboxDataAvatar, 10000);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, androidXDatabindingViewDataBindingSafeUnboxDataCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserPhone, androidXDatabindingViewDataBindingSafeUnboxDataContactPhone);
        }
    }
}
