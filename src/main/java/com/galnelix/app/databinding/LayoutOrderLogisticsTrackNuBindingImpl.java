/*
 * Fills the fuller logistics-track row by copying four item strings into four text views: receiver
 * name, current address, receive address and status. A dirty-flag word records what is stale.
 * setItem sets the item bit, and invalidateAll replaces the word with the full-refresh bit. Both
 * request a rebind. executeBindings takes and clears the word under the same lock and, if either
 * bit is set, reads all four getters once and writes all four views together. The remaining views
 * are only located and passed to the superclass.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class LayoutOrderLogisticsTrackNuBindingImpl extends LayoutOrderLogisticsTrackNuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 5 to 11 to views found by id; slots 0 to 4 belong to the root and the four
        // text views written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.tv_no, 6);
        sViewsWithIds.put(R.id.tv_copy, 7);
        sViewsWithIds.put(R.id.tv_logistics_detail, 8);
        sViewsWithIds.put(R.id.tv_logistics_detail1, 9);
        sViewsWithIds.put(R.id.v_point_1, 10);
        sViewsWithIds.put(R.id.v_point_2, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutOrderLogisticsTrackNuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutOrderLogisticsTrackNuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: tvStatus comes from
        // slot 1, tvAddress from 2 and tvReceiveAddress from 3, while the rest come from slots 5
        // to 11.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The three bound views that also have ids get their tags cleared just like the id-less
        // ones.
        this.tvAddress.setTag(null);
        this.tvReceiveAddress.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Marks everything stale so that the first rebind writes all four texts even without a
        // setItem call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the full-refresh bit alone is enough for executeBindings,
                // and the all-ones start value is discarded.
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
        // Only variable id 22, the one setItem announces, is accepted; other ids return false, and
        // a value of the wrong type fails the cast with ClassCastException.
        if (22 == variableId) {
            setItem((com.galnelix.app.ui.page.order.data.OrderDetailLogisticsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galnelix.app.ui.page.order.data.OrderDetailLogisticsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: after construction the flags are 0x2; this call makes them 0x3, so the next
            // pass rewrites all four views.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // Copying and zeroing under the lock lets a setItem that arrives during binding set
            // new bits for a later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCurrentAddress = null;
        com.galnelix.app.ui.page.order.data.OrderDetailLogisticsItem item = mItem;
        java.lang.String itemReceiveAddress = null;
        java.lang.String itemReceiveUserName = null;
        java.lang.String itemStatus = null;

        // Example: if flags are 0x3 then 0x3 & 0x3 is nonzero and the getters run; if flags are 0
        // there are no reads and no writes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, so the views below are cleared rather
                // than keeping stale text.
                if (item != null) {
                    // read item.receiveAddress
                    itemReceiveAddress = item.getReceiveAddress();
                    // read item.receiveUserName
                    itemReceiveUserName = item.getReceiveUserName();
                    // read item.currentAddress
                    itemCurrentAddress = item.getCurrentAddress();
                    // read item.status
                    itemStatus = item.getStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemReceiveUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, itemCurrentAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveAddress, itemReceiveAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
