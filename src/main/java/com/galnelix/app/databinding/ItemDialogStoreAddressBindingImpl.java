/*
 * Implements the store address row by copying four bean fields into text views whenever the bean
 * is replaced or the binding is invalidated. setData records a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under a lock, reads the bean once, builds the
 * display strings and pushes them through TextViewBindingAdapter. The phone icon and the divider
 * are located but never written to.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.StoreAddressBean;

public class ItemDialogStoreAddressBindingImpl extends ItemDialogStoreAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider and the phone icon have no binding expressions, so they are found by
        // resource id into slots 5 and 6 of the seven-entry array. Slots 0 to 4 come from the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.iv_phone, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemDialogStoreAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDialogStoreAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields out of order: 1 is the store name, 2 the distance, 3 the address and
        // 4 the hours.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (View) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views. setRootTag then marks the
        // root so the library can find this binding from it.
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDistance.setTag(null);
        this.tvStoreName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write all four texts even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone already passes the 0x3 test in
                // executeBindings.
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
        // Only variable id 9 is accepted. Any other id returns false.
        if (9 == variableId) {
            setData((StoreAddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable StoreAddressBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and zeroes the flags inside one lock. A setData that arrives during the
            // update sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataStoreAddress = null;
        java.lang.String distancePrefixText = null;
        java.lang.String dataDistance = null;
        java.lang.String businessHoursText = null;
        java.lang.String dataStoreName = null;
        java.lang.String distanceText = null;
        StoreAddressBean data = mData;
        java.lang.String dataBusinessHours = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all four reads stay null. Name and address receive null, and
                // string concatenation writes the word null between the fixed prefixes and suffix.
                if (data != null) {
                    // read data.storeAddress
                    dataStoreAddress = data.getStoreAddress();
                    // read data.distance
                    dataDistance = data.getDistance();
                    // read data.storeName
                    dataStoreName = data.getStoreName();
                    // read data.businessHours
                    dataBusinessHours = data.getBusinessHours();
                }

                // read ("距当前位置")+(data.distance)
                distancePrefixText = "距当前位置" + dataDistance;
                // read ("营业时间：")+(data.businessHours)
                businessHoursText = "营业时间：" + dataBusinessHours;

                // read ("距当前位置")+(data.distance)+("km")
                distanceText = distancePrefixText + "km";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvAddress, dataStoreAddress);
            // Example: a distance of "3.5" shows the fixed prefix followed by 3.5km.
            TextViewBindingAdapter.setText(this.tvDistance, distanceText);
            TextViewBindingAdapter.setText(this.tvStoreName, dataStoreName);
            TextViewBindingAdapter.setText(this.tvTime, businessHoursText);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag mapping end*/
}
