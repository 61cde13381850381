/*
 * Binds the fragment_main_n layout's views and routes taps on five of them to a HeaderActions
 * handler, following the same flow as FragmentMainBindingImpl with a larger view array. The public
 * constructor has mapBindings fill 33 slots, and the second constructor casts them into
 * FragmentMainNBinding's fields, builds five click adapters and calls invalidateAll. invalidateAll
 * sets bit 0x4, which makes executeBindings attach the adapters. Taps reach
 * _internalCallbackOnClick, which reads mClick at that moment. Listener ids are numbered
 * differently from the other binding, so id 1 opens messages here but scan there.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class FragmentMainNBindingImpl extends FragmentMainNBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Places ids into slots 6 to 32. Slots 0 to 5 are absent from this table; they hold the
        // root, rlMsg (1), mboundView1 (2), ivScan (3), tbKeyword (4) and tvSearch (5), the views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.iv_last_bg, 6);
        sViewsWithIds.put(R.id.srl, 7);
        sViewsWithIds.put(R.id.rel_top, 8);
        sViewsWithIds.put(R.id.tv_header, 9);
        sViewsWithIds.put(R.id.iv_header, 10);
        sViewsWithIds.put(R.id.img_top, 11);
        sViewsWithIds.put(R.id.img_top_front, 12);
        sViewsWithIds.put(R.id.rel_content, 13);
        sViewsWithIds.put(R.id.rv_product, 14);
        sViewsWithIds.put(R.id.view_error, 15);
        sViewsWithIds.put(R.id.cf_footer, 16);
        sViewsWithIds.put(R.id.rl_top, 17);
        sViewsWithIds.put(R.id.rel_top_module, 18);
        sViewsWithIds.put(R.id.tv_station, 19);
        sViewsWithIds.put(R.id.iv_top_logo, 20);
        sViewsWithIds.put(R.id.tv_home, 21);
        sViewsWithIds.put(R.id.tv_car, 22);
        sViewsWithIds.put(R.id.v_msg_tip, 23);
        sViewsWithIds.put(R.id.rl_search, 24);
        sViewsWithIds.put(R.id.line, 25);
        sViewsWithIds.put(R.id.hsv_type, 26);
        sViewsWithIds.put(R.id.lin_category, 27);
        sViewsWithIds.put(R.id.lin_types, 28);
        sViewsWithIds.put(R.id.lin_station, 29);
        sViewsWithIds.put(R.id.iv_station, 30);
        sViewsWithIds.put(R.id.v_station_line, 31);
        sViewsWithIds.put(R.id.iv_station_slogen, 32);
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 2 has no field in FragmentMainNBinding, so it is kept here for executeBindings to give
     * mCallback2.
     */
    @NonNull
    public final android.view.View mboundView1;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback5;
    /**
     * As in the other binding, each digit is the id given to its ClickListenerAdapter, and the
     * switch in _internalCallbackOnClick matches on it.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback1;

    public FragmentMainNBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 33 must cover index 32, the highest one sViewsWithIds uses, which holds
        // iv_station_slogen.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public FragmentMainNBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentMainNBinding's field order, e.g. slot 1 becomes rlMsg and slot
        // 3 becomes ivScan. A cast that doesn't match the layout's view type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[16]
            , (android.widget.HorizontalScrollView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.view.View) bindings[25]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.galnelix.app.widget.TextBanner) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[31]
            , (com.galnelix.app.widget.errorview.ErrorView) bindings[15]
            );
        this.ivScan.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[2];
        this.mboundView1.setTag(null);
        this.rlMsg.setTag(null);
        this.tbKeyword.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListenerAdapter(this, 5);
        mCallback3 = new ClickListenerAdapter(this, 3);
        mCallback2 = new ClickListenerAdapter(this, 2);
        mCallback4 = new ClickListenerAdapter(this, 4);
        mCallback1 = new ClickListenerAdapter(this, 1);
        // Runs last, after all listeners exist, so the scheduled rebind attaches no null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which clears the all-ones start and any 0x2, so only
                // the bit executeBindings checks remains.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and also when only
            // setClick's 0x2 is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 2 match FragmentMainBindingImpl's, but the cast here is to
        // MainFragmentNew.MainStates, so a value of another type throws ClassCastException.
        // Unknown ids return false.
        if (9 == variableId) {
            setVm((com.galnelix.app.ui.page.main.MainFragmentNew.MainStates) variable);
        }
        else if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.main.MainFragment.HeaderActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galnelix.app.ui.page.main.MainFragmentNew.MainStates Vm) {
        // Kept without a dirty bit or rebind, since executeBindings never reads mVm.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.main.MainFragment.HeaderActions Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings never tests this bit; the handler swap works because each tap reads
            // mClick afresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor passed 0 local fields, so nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock keeps any bits that a concurrent
            // setClick or invalidateAll sets for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Views get listeners by id: rlMsg 1, mboundView1 2, ivScan 3, tbKeyword 4,
                // tvSearch 5.
                this.ivScan.setOnClickListener(mCallback3);
                this.mboundView1.setOnClickListener(mCallback2);
                this.rlMsg.setOnClickListener(mCallback1);
                this.tbKeyword.setOnClickListener(mCallback4);
                this.tvSearch.setOnClickListener(mCallback5);
        }
    }

    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galnelix.app.ui.page.main.MainFragment.HeaderActions click = mClick;
        // A null mClick drops the tap, and an id outside 1 to 5 does nothing. Ids 2 and 3 share
        // openScan, and 4 and 5 share openSearch.
        switch (sourceId) {
            case 1:
                if (click != null) {
                    click.openMessages();
                }
                break;
            case 2:
            case 3:
                if (click != null) {
                    click.openScan();
                }
                break;
            case 4:
            case 5:
                if (click != null) {
                    click.openSearch();
                }
                break;
        }
    }
}
