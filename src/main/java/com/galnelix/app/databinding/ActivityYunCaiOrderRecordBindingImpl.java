/*
 * Turns the four bindable variables of the order-record layout into view state. Each setter stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind: 0x1 for the presenter, 0x2 for the
 * adapter, 0x4 for the has-data flag and 0x8 for the key, while 0x10 means a full rebind.
 * executeBindings later takes and clears those bits and updates only the views whose mask matches.
 * The key picks which of four date tabs is highlighted, and the has-data flag drives the
 * visibility of the list and of ivNewTag. Five click listeners route taps on the tabs and the
 * search button through _internalCallbackOnClick to the presenter.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

/**
 * Implementing ClickCallback lets this one object serve as the callback for all five click
 * listeners, which are told apart by the id each listener was built with.
 */
public class ActivityYunCaiOrderRecordBindingImpl extends ActivityYunCaiOrderRecordBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 8, 9 and 10 of the bindings array are resolved from these view ids; the
        // constructor reads indices 0 to 7 from the array that mapBindings fills from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edInputSearch, 8);
        sViewsWithIds.put(R.id.ll_desc, 9);
        sViewsWithIds.put(R.id.refresh_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.ImageView ivNewTag;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackWeek;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSearch;
    @Nullable
    private final android.view.View.OnClickListener mCallbackAllData;
    @Nullable
    private final android.view.View.OnClickListener mCallbackToday;
    @Nullable
    private final android.view.View.OnClickListener mCallbackYesterday;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10, so
     * the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public ActivityYunCaiOrderRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 11 views from the inflated layout into an array whose indices the
        // private constructor relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityYunCaiOrderRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is tvSearch, 2 is tvAllData, 3 is tvToDay, 4 is tvYesterday, 5 is tvWeekDay and
        // 6 is rvListView; indices 8 to 10 are edInputSearch, llDesc and refreshLayout. The parent
        // is told there are 0 observable local fields.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[8], (android.widget.LinearLayout) bindings[9], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10], (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4]);
        this.llRoot =  ( ( android.widget.LinearLayout) bindings[0] );
        // mapBindings has already used these views' tags to place them, so the tags are cleared
        // here; setRootTag then ties the root view to this binding.
        this.llRoot.setTag(null);
        this.ivNewTag =  ( ( android.widget.ImageView) bindings[7] );
        this.ivNewTag.setTag(null);
        this.rvListView.setTag(null);
        this.tvAllData.setTag(null);
        this.tvSearch.setTag(null);
        this.tvToDay.setTag(null);
        this.tvWeekDay.setTag(null);
        this.tvYesterday.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackWeek = new ClickListenerAdapter(this, 5);
        mCallbackSearch = new ClickListenerAdapter(this, 1);
        mCallbackAllData = new ClickListenerAdapter(this, 2);
        mCallbackToday = new ClickListenerAdapter(this, 3);
        mCallbackYesterday = new ClickListenerAdapter(this, 4);
        // Runs last so that the listener fields executeBindings will attach are already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains 0x10, so
                // this one bit forces all views to be rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as a pending binding, even the presenter bit 0x1 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. An
        // unknown id changes nothing and returns false, telling the caller this layout has no such
        // variable; a value of the wrong type fails at the cast.
        if (30 == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (16 == variableId) {
            setIsHavaData((java.lang.Boolean) variable);
        }
        else if (45 == variableId) {
            setWillKey((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable android.view.View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsHavaData(@Nullable java.lang.Boolean IsHavaData) {
        this.mIsHavaData = IsHavaData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setWillKey(@Nullable java.lang.Integer WillKey) {
        this.mWillKey = WillKey;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the variables to locals once keeps the whole pass on one consistent set of
        // values, even if a setter changes a field meanwhile.
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        java.lang.Boolean isHavaData = mIsHavaData;
        java.lang.Integer willKey = mWillKey;
        int tvToDayColor = 0;
        int tvYesterdayColor = 0;
        int tvWeekDayColor = 0;
        int tvAllDataColor = 0;
        android.graphics.drawable.Drawable tvToDaySelectedBackground = null;
        android.graphics.drawable.Drawable tvYesterdaySelectedBackground = null;
        android.graphics.drawable.Drawable tvWeekDaySelectedBackground = null;
        android.graphics.drawable.Drawable tvAllDataSelectedBackground = null;
        boolean isHavaDataToBooleanN = false;
        // safeUnbox turns a null Boolean into false, so a null flag makes isHavaDataToBooleanN
        // true, exactly as Boolean.FALSE does.
        if ((dirtyFlags & 0x14L) != 0) {
                    // read !isHavaData.booleanValue()
                    isHavaDataToBooleanN = !safeUnbox(isHavaData);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                    // A null key unboxes to 0 and so selects the all-data tab. A value outside 0
                    // to 3, such as 7, makes all four booleans false, and every tab gets
                    // color_222222 and no background.
                    int willKeyValue = safeUnbox(willKey);
                    // willKey: 0 = all, 1 = today, 2 = yesterday, 3 = week
                    boolean isToday = willKeyValue == 1;
                    boolean isYesterday = willKeyValue == 2;
                    boolean isWeek = willKeyValue == 3;
                    boolean isAllData = willKeyValue == 0;
                if((dirtyFlags & 0x18L) != 0) {
                    if(isToday) {
                            dirtyFlags |= 0x104000L;
                    }
                    else {
                            dirtyFlags |= 0x82000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(isYesterday) {
                            dirtyFlags |= 0x10400L;
                    }
                    else {
                            dirtyFlags |= 0x8200L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(isWeek) {
                            dirtyFlags |= 0x41000L;
                    }
                    else {
                            dirtyFlags |= 0x20800L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(isAllData) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xA0L;
                    }
                }
                    // the selected tab gets red text on a highlighted background
                    tvToDayColor = getColorFromResource(tvToDay, isToday ? R.color.color_FF0000 : R.color.color_222222);
                    tvToDaySelectedBackground = isToday ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvToDay.getContext(), R.drawable.shape_ffeeee_5) : null;
                    tvYesterdaySelectedBackground = isYesterday ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvYesterday.getContext(), R.drawable.shape_ffeeee_5) : null;
                    tvYesterdayColor = getColorFromResource(tvYesterday, isYesterday ? R.color.color_FF0000 : R.color.color_222222);
                    tvWeekDaySelectedBackground = isWeek ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvWeekDay.getContext(), R.drawable.shape_ffeeee_5) : null;
                    tvWeekDayColor = getColorFromResource(tvWeekDay, isWeek ? R.color.color_FF0000 : R.color.color_222222);
                    tvAllDataColor = getColorFromResource(tvAllData, isAllData ? R.color.color_FF0000 : R.color.color_222222);
                    tvAllDataSelectedBackground = isAllData ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAllData.getContext(), R.drawable.shape_ffeeee_5) : null;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // With Boolean.TRUE, rvListView gets true and ivNewTag gets false. With null, ivNewTag
            // gets true while rvListView receives the null itself, which setVisibleNew has to
            // handle.
            com.galnelix.app.utils.BindingAdapters2.setVisibleNew(this.ivNewTag, isHavaDataToBooleanN);
            com.galnelix.app.utils.BindingAdapters2.setVisibleNew(this.rvListView, isHavaData);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs only when the adapter changed or on a full rebind, so setting the other
            // variables does not reattach the adapter.
            com.galnelix.app.utils.BindingAdapters2.setGridAdapter(this.rvListView, adapter, 1);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind; the listeners are final and read mPresenter on every
            // tap, so they never need reattaching.
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.tvAllData, mCallbackAllData);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.tvSearch, mCallbackSearch);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.tvToDay, mCallbackToday);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.tvWeekDay, mCallbackWeek);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.tvYesterday, mCallbackYesterday);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // All four tabs are rewritten together. Passing a null background to unselected tabs
            // clears any highlight left from the previous key.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAllData, tvAllDataSelectedBackground);
            com.live.module.core.base.BindingAdapters.setTextColor(this.tvAllData, tvAllDataColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvToDay, tvToDaySelectedBackground);
            com.live.module.core.base.BindingAdapters.setTextColor(this.tvToDay, tvToDayColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvWeekDay, tvWeekDaySelectedBackground);
            com.live.module.core.base.BindingAdapters.setTextColor(this.tvWeekDay, tvWeekDayColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvYesterday, tvYesterdaySelectedBackground);
            com.live.module.core.base.BindingAdapters.setTextColor(this.tvYesterday, tvYesterdayColor);
        }
    }
    // every click source forwards to the presenter
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the ClickListenerAdapter was built with; an id outside 1 to 5 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                // With a null presenter the tap is dropped; otherwise the tapped view is passed
                // through unchanged to the presenter.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                android.view.View.OnClickListener presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                android.view.View.OnClickListener presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                android.view.View.OnClickListener presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
