/*
 * Implements the pay-type row binding. It pushes the name, balance, balance title and icon of a
 * `PayConfigBean` into the row's views. `mDirtyFlags` records pending work: `setData` sets bit
 * `0x1` and `invalidateAll` sets bit `0x2`. `executeBindings` applies every view whenever either
 * bit is set, then clears the flags. `onFieldChange` always returns false, so edits inside a bean
 * already set are not picked up until `setData` or `invalidateAll` is called again.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ItemPayTypeViewBindingImpl extends ItemPayTypeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps `v_choose_btn` to slot 6 so it can be found by id; slots 0 to 5 hold the views
     * `mapBindings` finds by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_choose_btn, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemPayTypeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count for indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPayTypeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 3 `linHuanxincoin`, 0 root `linParent`, 5 `tvBalance`, 2 `tvName`, 6
        // `vChooseBtn`, 1 `vIcon`. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            );
        // Clears the binding tags `mapBindings` used to find these views.
        this.linHuanxincoin.setTag(null);
        this.linParent.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBalance.setTag(null);
        this.tvName.setTag(null);
        this.vIcon.setTag(null);
        // Stores this binding on the root so later lookups on the same view return it.
        setRootTag(root);
        // Queues a first pass so the views are set even before any `setData`; with null data they
        // are cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with the single
                // bit `executeBindings` checks.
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
        // Only variable id 9 is handled and routed to `setData`; any other id returns false so the
        // caller knows it was not taken.
        if (9 == variableId) {
            setData((com.galnelix.app.data.bean.PayConfigBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.galnelix.app.data.bean.PayConfigBean Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs the bit in so a pending `0x2` from `invalidateAll` is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Schedules `executeBindings`; the views do not change within this call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; a `setData` during the pass sets a new bit
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galnelix.app.data.bean.PayConfigBean data = mData;
        java.lang.String dataBalanceTotal = null;
        android.graphics.drawable.Drawable dataIcon = null;
        boolean dataBalanceTotalNotNull = false;
        int dataBalanceTotalVisibilityIconGone = 0;
        java.lang.String dataBalanceBalanceTitle = null;
        java.lang.String dataName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every value stays null, so the texts are cleared, the icon
                // background is removed and the balance row hides.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.balanceTotal
                    dataBalanceTotal = data.getBalanceTotal();
                    // read data.balanceTitle()
                    dataBalanceBalanceTitle = data.balanceTitle();
                    // read data.icon
                    dataIcon = data.getIcon();
                }


                // read (data.balanceTotal) != null
                dataBalanceTotalNotNull = ((dataBalanceTotal) != (null)) ? (true) : (false);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataBalanceTotalNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (dataBalanceTotalNotNull) ? (View.VISIBLE) : (View.GONE)
                dataBalanceTotalVisibilityIconGone = ((dataBalanceTotalNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.linHuanxincoin.setVisibility(dataBalanceTotalVisibilityIconGone);
            // The text adapter skips `setText` when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataBalanceBalanceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, dataBalanceTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
            // A null drawable clears the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vIcon, dataIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
