/*
 * Wires the balance list screen. It nests the view_balance_filter layout as its own binding and
 * forwards lifecycle, invalidation, pending-work checks and execution to it. The constructor
 * resolves ten slots, registers the nested binding as local field 0 and builds listeners with ids
 * 1 to 3. executeBindings attaches the back, filter and slot-3 listeners while bit 0x4 is set,
 * then runs the nested binding. Taps reach _internalCallbackOnClick, which reads mClick at tap
 * time. The filter text and the slot-3 view both call toggleFilterPanel.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickListenerAdapter;

public class ActivityBalanceListBindingImpl extends ActivityBalanceListBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

        static {
            // The root (index 0) includes view_balance_filter at slot 4. With the bound views at 0
            // to 3 and the id-only views at 5 to 9, that makes the ten slots passed to
            // mapBindings.
            sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
            sIncludes.setIncludes(0
                , new String[] {"view_balance_filter"}
                , new int[] {4}
                , new int[] {com.galnelix.app.R.layout.view_balance_filter});
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.galnelix.app.R.id.tab_layout, 5);
            sViewsWithIds.put(com.galnelix.app.R.id.viewPage2, 6);
            sViewsWithIds.put(com.galnelix.app.R.id.rel_bar, 7);
            sViewsWithIds.put(com.galnelix.app.R.id.tv_title, 8);
            sViewsWithIds.put(com.galnelix.app.R.id.iv_current_state, 9);
        }
        // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * The slot-3 view, whose listener (id 3) also toggles the filter panel.
     */
    @NonNull
    public final android.view.View mboundView3;
    @Nullable
    public final android.view.View.OnClickListener mClickListener2;
    @Nullable
    public final android.view.View.OnClickListener mClickListener3;
    @Nullable
    public final android.view.View.OnClickListener mClickListener1;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested filter binding, the one field counted by the super call's 1.
        // Any other field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewFilter((com.galnelix.app.databinding.ViewBalanceFilterBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewFilter(com.galnelix.app.databinding.ViewBalanceFilterBinding ViewFilter, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the nested binding sets bit 0x1 and returns true. Other ids are
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.galnelix.app.ui.page.mine.balance.BalanceListActivity.BalanceListClickProxy click = mClick;
        if (click == null) {
            return;
        }
        // Id 1 is ivBack. Ids 2 (tvFilter) and 3 (mboundView3) both call toggleFilterPanel, so
        // either view opens or closes it.
        switch (sourceId) {
            case 1:
                click.close();
                break;
            case 2:
                click.toggleFilterPanel();
                break;
            case 3:
                click.toggleFilterPanel();
                break;
        }
    }


    @Nullable
    public com.galnelix.app.ui.page.mine.balance.BalanceListActivity.BalanceListClickProxy mClick;
    public ActivityBalanceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, bound views at 1 to 3, the included filter at 4, and id-only
        // views at 5 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityBalanceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one local field, the nested viewFilter binding taken
        // from slot 4.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.galnelix.app.databinding.ViewBalanceFilterBinding) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvFilter.setTag(null);
        // Links viewFilter to this binding as its containing binding.
        setContainedBinding(this.viewFilter);
        setRootTag(root);
        // listeners
        mClickListener2 = new ClickListenerAdapter(this, 2);
        mClickListener3 = new ClickListenerAdapter(this, 3);
        mClickListener1 = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the bit executeBindings tests for listener wiring. The nested
                // binding is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        viewFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the nested filter binding has dirty bits.
        if (viewFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled. Other ids return false, and a value of the wrong type fails the
        // cast.
        if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.mine.balance.BalanceListActivity.BalanceListClickProxy) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setClick(@Nullable com.galnelix.app.ui.page.mine.balance.BalanceListActivity.BalanceListClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 is this layout's click bit (0x1 belongs to viewFilter). It does not reattach
            // listeners, since they read mClick on each tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down, so the nested binding observes with this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x4, so the three listeners are attached. A
        // later setClick leaves only 0x2 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mClickListener1);
            this.mboundView3.setOnClickListener(mClickListener3);
            this.tvFilter.setOnClickListener(mClickListener2);
        }
        // Sits outside the flag test, so the nested filter binding runs its own pending bindings
        // on every pass.
        executeBindingsOn(viewFilter);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewFilter
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
