/*
 * Turns four taps on the balance screen into calls on a BalanceActivityClickProxy: the back icon,
 * the record text, the withdraw text and the exchange text. The constructor resolves 22 view
 * slots, passes them to the base class, and builds listeners with ids 1 to 4 before invalidating.
 * executeBindings attaches the listeners while dirty bit 0x2 is set. _internalCallbackOnClick
 * reads mClick at tap time and dispatches by id. mDirtyFlags is shared between the setters and
 * executeBindings under synchronized(this).
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickListenerAdapter;

public class ActivityBalanceBindingImpl extends ActivityBalanceBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

        static {
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
            // Id-only views fill slots 5 to 21, for example rel_bar at 5 and tv_huanxin_coin at
            // 21. Slots 1 to 4 are the clickable views and slot 0 is the root.
            sViewsWithIds.put(com.galnelix.app.R.id.rel_bar, 5);
            sViewsWithIds.put(com.galnelix.app.R.id.tv_title, 6);
            sViewsWithIds.put(com.galnelix.app.R.id.balance_title, 7);
            sViewsWithIds.put(com.galnelix.app.R.id.balance_amount, 8);
            sViewsWithIds.put(com.galnelix.app.R.id.rel_earnings, 9);
            sViewsWithIds.put(com.galnelix.app.R.id.rel_coin_compose, 10);
            sViewsWithIds.put(com.galnelix.app.R.id.iv_compose, 11);
            sViewsWithIds.put(com.galnelix.app.R.id.tv_only_use, 12);
            sViewsWithIds.put(com.galnelix.app.R.id.tv_can_withdraw, 13);
            sViewsWithIds.put(com.galnelix.app.R.id.lin_promotion, 14);
            sViewsWithIds.put(com.galnelix.app.R.id.iv_logo_1, 15);
            sViewsWithIds.put(com.galnelix.app.R.id.tv_title_1, 16);
            sViewsWithIds.put(com.galnelix.app.R.id.tv_promotion_amount, 17);
            sViewsWithIds.put(com.galnelix.app.R.id.tv_unit_1, 18);
            sViewsWithIds.put(com.galnelix.app.R.id.lin_convert, 19);
            sViewsWithIds.put(com.galnelix.app.R.id.tv_convert_amount, 20);
            sViewsWithIds.put(com.galnelix.app.R.id.tv_huanxin_coin, 21);
        }
        // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mClickListener2;
    @Nullable
    public final android.view.View.OnClickListener mClickListener3;
    @Nullable
    public final android.view.View.OnClickListener mClickListener4;
    @Nullable
    public final android.view.View.OnClickListener mClickListener1;

    /**
     * No observed fields exist (the super call passes 0), so a field change never marks this
     * binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.galnelix.app.ui.page.mine.balance.BalanceActivity.BalanceActivityClickProxy click = mClick;
        // The local copy keeps a concurrent setClick from nulling the handler between the check
        // and the call. With no handler, the tap is ignored.
        if (click == null) {
            return;
        }
        // Id 1 is ivBack (close), 2 is tvRecord (openBalanceList), 3 is tvWithdraw (openWithdraw),
        // and 4 is tvExchange, which calls onExchangeDialogCancel.
        switch (sourceId) {
            case 1:
                click.close();
                break;
            case 2:
                click.openBalanceList();
                break;
            case 3:
                click.openWithdraw();
                break;
            case 4:
                click.onExchangeDialogCancel();
                break;
        }
    }


    /**
     * Read on every tap and may be null. It is set through setClick, or through setVariable with
     * id 2.
     */
    @Nullable
    public com.galnelix.app.ui.page.mine.balance.BalanceActivity.BalanceActivityClickProxy mClick;
    public ActivityBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots cover the root at 0, the four clickable views at 1 to 4, and the 17 id-only
        // views at 5 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Slots are passed in the base constructor's parameter order,
        // so bindings[8] (balance_amount) comes first, not slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the root and the four clickable views now that mapBindings has
        // located them, then ties the root to this binding.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRecord.setTag(null);
        this.tvWithdraw.setTag(null);
        this.tvExchange.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener2 = new ClickListenerAdapter(this, 2);
        mClickListener3 = new ClickListenerAdapter(this, 3);
        mClickListener4 = new ClickListenerAdapter(this, 4);
        mClickListener1 = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, the only bit executeBindings tests, so a full
                // invalidation reattaches all four listeners.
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
        // Only id 2 is handled. Other ids return false, and a value of the wrong type fails the
        // cast.
        if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.mine.balance.BalanceActivity.BalanceActivityClickProxy) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setClick(@Nullable com.galnelix.app.ui.page.mine.balance.BalanceActivity.BalanceActivityClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x1 marks the handler change but does not by itself trigger listener wiring. The
            // listeners already look up mClick on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a bit set concurrently is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after the constructor the flags are 0x2 and the four listeners are set.
        // After only setClick the flags are 0x1 and nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mClickListener1);
            this.tvRecord.setOnClickListener(mClickListener2);
            this.tvWithdraw.setOnClickListener(mClickListener3);
            this.tvExchange.setOnClickListener(mClickListener4);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
