/*
 * Fills the refund layout's two text views from the bound item's refund info pair, putting first
 * into tvRefund and second into tvRefundPrice. setItem and invalidateAll each raise a dirty bit
 * and request a rebind. executeBindings copies and clears the bits under the instance lock, then
 * writes both texts when either bit was set. The two layout containers are only looked up by id
 * and passed to the parent, never written.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class LayoutOrderDetailRefundBindingImpl extends LayoutOrderDetailRefundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two containers have ids here. Slots 1 and 2 hold the text views, which
        // mapBindings finds by their binding tags instead, so there are five slots in all, with
        // the root at 0.
        sViewsWithIds.put(R.id.lin_store, 3);
        sViewsWithIds.put(R.id.lin_platform, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutOrderDetailRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor: lin_platform from slot 4 comes first,
        // then lin_store from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that identified these two text views during mapping, as was done for the
        // root above.
        this.tvRefund.setTag(null);
        this.tvRefundPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 mask in executeBindings, so it forces the text update
                // even when the item has not changed.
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
            setItem((com.galnelix.app.ui.page.order.data.OrderDetailRefund) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galnelix.app.ui.page.order.data.OrderDetailRefund Item) {
        this.mItem = Item;
        synchronized(this) {
            // Raises the item bit before requesting the rebind so the next pass sees it; the lock
            // stops the read-and-clear in executeBindings from losing the bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under id 22, the same id that setVariable accepts.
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
            // Snapshotting and zeroing under the lock lets setters raise new bits during a pass
            // without those bits being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galnelix.app.ui.page.order.data.OrderDetailRefund item = mItem;
        java.lang.String itemRefundInfoFirst = null;
        java.lang.String itemRefundInfoSecond = null;
        android.util.Pair<java.lang.String, java.lang.String> itemRefundInfo = null;

        // For example, after setItem alone dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the pair is
        // read; after invalidateAll it is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                    // A null item, or an item whose getRefundInfo returns null, leaves both
                    // strings null, so both views get null text.
                    boolean itemJavaLangObjectNull = (item) == (null);
                    if (!itemJavaLangObjectNull) {
                        itemRefundInfo = item.getRefundInfo();
                    }
                    if (itemRefundInfo != null) {
                        itemRefundInfoFirst = itemRefundInfo.first;
                        itemRefundInfoSecond = itemRefundInfo.second;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as the read above, so the texts are written only on a pass that
            // computed them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefund, itemRefundInfoFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundPrice, itemRefundInfoSecond);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
