/*
 * Binds one statistics item: a total amount and a total count are copied from the bound bean into
 * two text views. The icon, description, money and unit views are only exposed as fields. setData
 * stores the bean, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock and refreshes both views when either
 * bit is set.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ItemYuncaiDistributionStatisticsBindingImpl extends ItemYuncaiDistributionStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are looked up by id into slots 3 to 6. Slots 1 and 2 hold the
        // two bound views and slot 0 the root FrameLayout, which gives the seven slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.htv_money_unit, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemYuncaiDistributionStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemYuncaiDistributionStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, not parameter order: htvMoneyTotal is slot 2, htvTotalNumber
        // slot 1, and the unit view slot 6.
        super(bindingComponent, root, 0
            , (com.galnelix.app.widget.HarmonyOSTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.galnelix.app.widget.HarmonyOSTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only on the two bound views and the root; the id-mapped views in slots
        // 3 to 6 are left untouched.
        this.htvMoneyTotal.setTag(null);
        this.htvTotalNumber.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this line, so the all-ones initial flag value is
        // overwritten with 0x2 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 9 is the only variable accepted; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setData((com.galnelix.app.ui.yunvip.data.StatisticsOrderListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.galnelix.app.ui.yunvip.data.StatisticsOrderListBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes are never handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set concurrently by setData for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTotalAmount = null;
        com.galnelix.app.ui.yunvip.data.StatisticsOrderListBean data = mData;
        // With null data the amount stays null and the count stays 0, so the views receive null
        // text and the number 0 rather than keeping stale values.
        int dataTotalCount = 0;

        // Mask 0x3 covers both setData (0x1) and invalidateAll (0x2); both cases read and write
        // the same two values.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.totalCount
                    dataTotalCount = data.getTotalCount();
                    // read data.totalAmount
                    dataTotalAmount = data.getTotalAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.htvMoneyTotal, dataTotalAmount);
            com.galnelix.app.utils.BindingAdapters2.setNumberText(this.htvTotalNumber, dataTotalCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
