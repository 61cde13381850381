/*
 * Binds a pre-sale money summary layout to six values: two Booleans that drive the visibility of
 * the deposit and balance-payment sections, and four Strings for their state and amount texts.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, then updates only the views whose masks match.
 * invalidateAll sets a separate bit that every mask includes, so it forces a full refresh. Views
 * that no expression touches are located through the static id table and handed to the superclass.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ItemPreSaleMoneyToastBindingImpl extends ItemPreSaleMoneyToastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id maps to a slot in the bindings array; slots 7 to 20 are views that are
        // only looked up by id, while slots 0 to 6 are views the expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAllView, 7);
        sViewsWithIds.put(R.id.llView, 8);
        sViewsWithIds.put(R.id.ivDeposit, 9);
        sViewsWithIds.put(R.id.tvDepositTitle, 10);
        sViewsWithIds.put(R.id.ivBalancePayment, 11);
        sViewsWithIds.put(R.id.tvBalancePaymentTitle, 12);
        sViewsWithIds.put(R.id.tvUnit1, 13);
        sViewsWithIds.put(R.id.rlToast, 14);
        sViewsWithIds.put(R.id.tvBalancePaymentToast, 15);
        sViewsWithIds.put(R.id.rvList, 16);
        sViewsWithIds.put(R.id.llActual, 17);
        sViewsWithIds.put(R.id.tvMoneyTitle, 18);
        sViewsWithIds.put(R.id.tvUnit, 19);
        sViewsWithIds.put(R.id.tvDepositNumber1, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ItemPreSaleMoneyToastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 21 slots, one past the highest index (20) used in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemPreSaleMoneyToastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameter list, so each slot
        // is cast to the view type declared there.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the expression-bound views after they are collected, and the root
        // tag is set, so this binding can later be found from its root view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBalancePaymentState.setTag(null);
        this.tvDepositNumber.setTag(null);
        this.tvDepositState.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings fills every view, even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending per-variable bits are replaced, which
                // does no harm because 0x40 is part of every mask in executeBindings.
                mDirtyFlags = 0x40L;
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
        // The numeric ids are the generated variable ids. An unknown id returns false so the
        // caller can tell that the variable is not part of this layout; a value of the wrong type
        // fails at the cast.
        if (21 == variableId) {
            setIsShowDeposit((Boolean) variable);
        }
        else if (3 == variableId) {
            setBalancePaymentState((String) variable);
        }
        else if (12 == variableId) {
            setDepositState((String) variable);
        }
        else if (2 == variableId) {
            setBalancePaymentNumber((String) variable);
        }
        else if (11 == variableId) {
            setDepositNumber((String) variable);
        }
        else if (20 == variableId) {
            setIsShowBalancePayment((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowDeposit(@Nullable Boolean IsShowDeposit) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // observers, then schedule a rebind. The bit must be set before requestRebind, or the
        // scheduled pass may see no change.
        this.mIsShowDeposit = IsShowDeposit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setBalancePaymentState(@Nullable String BalancePaymentState) {
        this.mBalancePaymentState = BalancePaymentState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDepositState(@Nullable String DepositState) {
        this.mDepositState = DepositState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setBalancePaymentNumber(@Nullable String BalancePaymentNumber) {
        this.mBalancePaymentNumber = BalancePaymentNumber;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDepositNumber(@Nullable String DepositNumber) {
        this.mDepositNumber = DepositNumber;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsShowBalancePayment(@Nullable Boolean IsShowBalancePayment) {
        this.mIsShowBalancePayment = IsShowBalancePayment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields are registered (local field count 0).
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs while views are being updated
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isShowDeposit = mIsShowDeposit;
        String balancePaymentState = mBalancePaymentState;
        String depositState = mDepositState;
        String balancePaymentNumber = mBalancePaymentNumber;
        String depositNumber = mDepositNumber;
        Boolean isShowBalancePayment = mIsShowBalancePayment;

        long flag0;
        // Each mask combines one variable bit with 0x40. For example, after only setDepositState,
        // dirtyFlags is 0x4, so only 0x44 matches; after invalidateAll it is 0x40, so every mask
        // matches.
        flag0 = dirtyFlags & 0x41L;
        long flag1Balance = dirtyFlags & 0x42L;
        boolean isTvBalancePaymentState = false;
        if (flag1Balance != 0) {
                // The balance-payment state text is shown only when its string is non-null; the
                // flag stays false when the bit is not set, but it is only used inside the same
                // bit check.
                if (balancePaymentState != null) {
                    isTvBalancePaymentState = true;
                }
        }
        boolean tvDepositStateJavaLangObjectNull = false;
        long flag0Deposit = dirtyFlags & 0x44L;
        if (flag0Deposit != 0) {
            // Same rule for the deposit state: a null string hides the view.
            tvDepositStateJavaLangObjectNull = (depositState) != (null);
        }

        if (flag0 != 0) {
            // The nullable Boolean is passed as is, so null handling is left to setVisibleNew.
            com.galnelix.app.utils.BindingAdapters2.setVisibleNew(this.mboundView2, isShowDeposit);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            com.galnelix.app.utils.BindingAdapters2.setVisibleNew(this.mboundView5, isShowBalancePayment);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, balancePaymentNumber);
        }
        if ((flag1Balance) != 0) {
            // The text is set first and the visibility second, both from the same snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalancePaymentState, balancePaymentState);
            com.galnelix.app.utils.BindingAdapters2.setVisibleNew(this.tvBalancePaymentState, isTvBalancePaymentState);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepositNumber, depositNumber);
        }
        if ((flag0Deposit) != 0) {
            // Both the text and the visibility of tvDepositState come from one bit, so they stay
            // in step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepositState, depositState);
            com.galnelix.app.utils.BindingAdapters2.setVisibleNew(this.tvDepositState, tvDepositStateJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): isShowDeposit
        flag 1 (0x2L): balancePaymentState
        flag 2 (0x4L): depositState
        flag 3 (0x8L): balancePaymentNumber
        flag 4 (0x10L): depositNumber
        flag 5 (0x20L): isShowBalancePayment
        flag 6 (0x40L): null
    flag mapping end*/
}
