/*
 * Implements the main-page binding: it locates the layout's views, wires five click listeners to
 * the top-bar views and forwards their clicks to whichever TopBarClickHandler is set. The
 * constructor fills a 24-slot array through mapBindings and passes the slots to the parent
 * constructor. It then creates the listeners and calls invalidateAll, which sets the dirty bit
 * that makes the next executeBindings attach them. Clicks arrive in _internalCallbackOnClick with
 * a number that selects the handler method, and the handler is read at click time, so a later
 * setClick takes effect without rewiring the views. Each method below that touches mDirtyFlags
 * does so under the binding's lock.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class FragmentMainNewBindingImpl extends FragmentMainNewBinding implements ClickListenerAdapter.ClickCallback {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 23 of the bindings array; slots 0 to 5 hold the root and the
     * views with bound attributes, which mapBindings finds by their binding tags rather than by
     * id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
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
        sViewsWithIds.put(R.id.rl_search, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(R.id.lin_station, 20);
        sViewsWithIds.put(R.id.iv_station, 21);
        sViewsWithIds.put(R.id.v_station_line, 22);
        sViewsWithIds.put(R.id.iv_station_slogen, 23);
    }

    /**
     * Bit set of pending work: 0x4 means a full rebind that attaches the listeners, and 0x2
     * records a new click handler. It starts with all bits set, and the constructor then narrows
     * it to 0x4 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 0, the layout's root; it has no field in the parent class, so it is kept here.
     */
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Slot 1; its clicks reach onScanClick through mBindingListener4.
     */
    @NonNull
    public final View mboundView1;
    /**
     * Each listener carries the number that _internalCallbackOnClick switches on: mBindingListener
     * 4 on tvSearch, mBindingListener1 2 on ivScan, mBindingListener2 5 on rlMsg,
     * mBindingListener3 3 on tbKeyword, mBindingListener4 1 on mboundView1.
     */
    @Nullable
    public final android.view.View.OnClickListener mBindingListener;
    @Nullable
    public final android.view.View.OnClickListener mBindingListener1;
    @Nullable
    public final android.view.View.OnClickListener mBindingListener2;
    @Nullable
    public final android.view.View.OnClickListener mBindingListener3;
    @Nullable
    public final android.view.View.OnClickListener mBindingListener4;

    public FragmentMainNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree into an array of 24 slots, placing the views listed in
        // sViewsWithIds at their mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public FragmentMainNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching parent field, so a slot number that
        // disagrees with sViewsWithIds or the layout fails with ClassCastException. The 0 local
        // fields match onFieldChange, which tracks nothing.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.galnelix.app.widget.TextBanner) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[22]
            , (com.galnelix.app.widget.errorview.ErrorView) bindings[15]
            );
        // The bound views now have their lookup tags cleared, since mapping is done.
        this.ivScan.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.rlMsg.setTag(null);
        this.tbKeyword.setTag(null);
        this.tvSearch.setTag(null);
        // Tags the root with this binding so that a later lookup of the binding from the root view
        // finds this instance.
        setRootTag(root);
        // listeners
        mBindingListener = new ClickListenerAdapter(this, 4);
        mBindingListener1 = new ClickListenerAdapter(this, 2);
        mBindingListener2 = new ClickListenerAdapter(this, 5);
        mBindingListener3 = new ClickListenerAdapter(this, 3);
        mBindingListener4 = new ClickListenerAdapter(this, 1);
        // Must run after the listeners exist, because the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x2 is replaced by 0x4; the full rebind
                // covers it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1 or a 0x2 left by setClick, counts as
            // pending until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 9 and 2 select the two setters, and any other id returns false so the
        // caller knows this layout has no such variable. A value of the wrong type throws
        // ClassCastException from the cast.
        if (9 == variableId) {
            setViewModel((com.galnelix.app.ui.page.main.MainFragmentNew.MainStates) variable);
        }
        else if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.main.MainFragmentNew.TopBarClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galnelix.app.ui.page.main.MainFragmentNew.MainStates ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.main.MainFragmentNew.TopBarClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks the handler change. executeBindings acts only on 0x4, so this bit is cleared
            // there without rewiring, which is enough because clicks read mClick when they happen.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers that id 2 changed, the same id setVariable maps to setClick,
        // then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the parent was given 0 local fields, so no
        // field change ever makes the binding dirty.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The cases match the numbers given to the adapters in the constructor: 1 and 2 call
        // onScanClick, 3 and 4 call onSearchClick, and 5 calls onMessageClick. Any other number
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean clickJavaLangObjectNull = false;
                com.galnelix.app.ui.page.main.MainFragmentNew.TopBarClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                // With no handler set, the click is dropped; the same holds in each case below.
                if (clickJavaLangObjectNull) {


                    click.onScanClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean clickJavaLangObjectNull = false;
                com.galnelix.app.ui.page.main.MainFragmentNew.TopBarClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onSearchClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                boolean clickJavaLangObjectNull = false;
                com.galnelix.app.ui.page.main.MainFragmentNew.TopBarClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onMessageClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean clickJavaLangObjectNull = false;
                com.galnelix.app.ui.page.main.MainFragmentNew.TopBarClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onSearchClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean clickJavaLangObjectNull = false;
                com.galnelix.app.ui.page.main.MainFragmentNew.TopBarClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onScanClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during the
            // binding below sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation sets 0x4, so the listeners are attached on the first pass and
        // after each invalidateAll, not after setClick.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivScan.setOnClickListener(mBindingListener1);
            this.mboundView1.setOnClickListener(mBindingListener4);
            this.rlMsg.setOnClickListener(mBindingListener2);
            this.tbKeyword.setOnClickListener(mBindingListener3);
            this.tvSearch.setOnClickListener(mBindingListener);
        }
    }
}
