/*
 * Binds the main fragment layout's views and sends taps on five of them to a HeaderActions
 * handler. The public constructor has mapBindings fill a 22-slot view array, and the second
 * constructor casts the slots into the superclass fields, builds five click adapters and calls
 * invalidateAll. That sets bit 0x4 in mDirtyFlags and requests a rebind, and executeBindings,
 * seeing the bit, attaches the adapters to their views. Each tap reaches _internalCallbackOnClick,
 * which reads mClick at that moment, so setClick can swap the handler without attaching listeners
 * again.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class FragmentMainBindingImpl extends FragmentMainBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array, e.g. iv_last_bg to slot 6, which the
        // second constructor casts to ImageView. Slots 0 to 5 are not in this table; they hold the
        // six views whose tags the constructor clears, the root among them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_last_bg, 6);
        sViewsWithIds.put(R.id.srl, 7);
        sViewsWithIds.put(R.id.rel_top, 8);
        sViewsWithIds.put(R.id.tv_header, 9);
        sViewsWithIds.put(R.id.iv_header, 10);
        sViewsWithIds.put(R.id.img_top, 11);
        sViewsWithIds.put(R.id.img_top_front, 12);
        sViewsWithIds.put(R.id.scroll, 13);
        sViewsWithIds.put(R.id.view_main, 14);
        sViewsWithIds.put(R.id.rv_menu, 15);
        sViewsWithIds.put(R.id.rv_product, 16);
        sViewsWithIds.put(R.id.view_error, 17);
        sViewsWithIds.put(R.id.cf_footer, 18);
        sViewsWithIds.put(R.id.rl_top, 19);
        sViewsWithIds.put(R.id.rl_search, 20);
        sViewsWithIds.put(R.id.line, 21);
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback5;
    /**
     * The digit in each name is the id given to its ClickListenerAdapter, and it is the number the
     * switch in _internalCallbackOnClick branches on.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers, not names, decide which view lands in which superclass field. A cast that
     * doesn't match the layout's view type throws ClassCastException here. The 0 is the count of
     * observed local fields.
     */
    public FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[21]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.galnelix.app.widget.TextBanner) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.galnelix.app.widget.errorview.ErrorView) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            );
        this.scanImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.msgLayout.setTag(null);
        this.keywordBanner.setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListenerAdapter(this, 2);
        mCallback4 = new ClickListenerAdapter(this, 4);
        mCallback1 = new ClickListenerAdapter(this, 1);
        mCallback5 = new ClickListenerAdapter(this, 5);
        mCallback3 = new ClickListenerAdapter(this, 3);
        // Runs last, after every listener field is assigned, so the rebind it schedules attaches
        // no null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, which drops the initial all-ones
                // value and any 0x2 from setClick, so only the bit executeBindings acts on stays
                // set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because mDirtyFlags starts with every bit set, until
            // executeBindings zeroes it; a lone 0x2 also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 routes to setVm and 2 to setClick. Null passes the cast, a value of the wrong type
        // throws ClassCastException, and any other id returns false so the caller knows nothing
        // was set.
        if (9 == variableId) {
            setVm((com.galnelix.app.ui.page.main.MainFragment.MainStates) variable);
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
    public void setVm(@Nullable com.galnelix.app.ui.page.main.MainFragment.MainStates Vm) {
        // Stores the value only, with no dirty bit or rebind, since executeBindings never reads
        // mVm.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.main.MainFragment.HeaderActions Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings tests only 0x4, so the rebind requested below attaches nothing new;
            // the handler change still works because taps read mClick when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 nothing is observed, so no field change can
        // dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means bits that setClick or invalidateAll set
            // during the view updates are kept for the next pass rather than wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners 3 and 4 go on the keyword banner and the search text, and both open search; 5
        // goes on msgLayout, which opens messages.
        if ((dirtyFlags & 0x4L) != 0) {
                this.scanImage.setOnClickListener(mCallback2);
                this.mboundView1.setOnClickListener(mCallback1);
                this.msgLayout.setOnClickListener(mCallback5);
                this.keywordBanner.setOnClickListener(mCallback3);
                this.searchText.setOnClickListener(mCallback4);
        }
    }

    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galnelix.app.ui.page.main.MainFragment.HeaderActions click = mClick;
        // Taps are dropped while no handler is set. Ids 1 (mboundView1) and 2 (scan icon) call
        // openScan, 3 and 4 call openSearch, and 5 calls openMessages. Unknown ids do nothing.
        switch (sourceId) {
            case 1:
            case 2:
                if (click != null) {
                    click.openScan();
                }
                break;
            case 3:
            case 4:
                if (click != null) {
                    click.openSearch();
                }
                break;
            case 5:
                if (click != null) {
                    click.openMessages();
                }
                break;
        }
    }
}
