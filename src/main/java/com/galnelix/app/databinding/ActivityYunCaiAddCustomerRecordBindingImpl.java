/*
 * Implements the add-customer-record binding. It maps the layout's views, routes clicks on five
 * text views to one shared presenter, and applies adapter, empty-state and tab-highlight values to
 * the views. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the instance lock and updates only the
 * view groups whose bits are set. Bit 0x10 means a full refresh, and it is the only bit that
 * attaches the click listeners.
 */
package com.galnelix.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.utils.BindingAdapters2;
import com.live.module.core.base.BindingAdapters;

/**
 * Implementing ClickCallback lets each ClickListenerAdapter route its click back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityYunCaiAddCustomerRecordBindingImpl extends ActivityYunCaiAddCustomerRecordBinding implements callback.ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound values get fixed slots 8 to 11 in the bindings array;
        // mapBindings places them there by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edInputSearch, 8);
        sViewsWithIds.put(R.id.tv_total, 9);
        sViewsWithIds.put(R.id.ll_desc, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.ImageView ivNoData;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackAllData;
    @Nullable
    private final android.view.View.OnClickListener mCallbackToDay;
    @Nullable
    private final android.view.View.OnClickListener mCallbackYesterday;
    @Nullable
    private final android.view.View.OnClickListener mCallbackWeekDay;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSearch;

    public ActivityYunCaiAddCustomerRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots: 0 to 7 hold the root and the views this class updates, and 8
        // to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityYunCaiAddCustomerRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable objects are watched, which is why
        // onFieldChange returns false. The casts follow slot numbers (slot 1 is tvSearch, slot 2
        // tvAllData) and must match the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // llRoot and ivNoData are kept in this class rather than the base, so only this class
        // touches them.
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivNoData = (android.widget.ImageView) bindings[7];
        this.ivNoData.setTag(null);
        this.rvListView.setTag(null);
        this.tvAllData.setTag(null);
        this.tvSearch.setTag(null);
        this.tvToDay.setTag(null);
        this.tvWeekDay.setTag(null);
        this.tvYesterday.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackAllData = new callback.ClickListenerAdapter(this, 2);
        mCallbackToDay = new callback.ClickListenerAdapter(this, 3);
        mCallbackYesterday = new callback.ClickListenerAdapter(this, 4);
        mCallbackWeekDay = new callback.ClickListenerAdapter(this, 5);
        mCallbackSearch = new callback.ClickListenerAdapter(this, 1);
        // Runs last, so the first executeBindings sees the full-refresh bit and sets every view,
        // including the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The code assigns 0x10 rather than ORing it in. That bit alone passes every mask
                // in executeBindings, because 0x12, 0x14, 0x18 and 0x10 all include it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter's 0x1, which no view update
            // depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 30, 1, 16 and 45 are the same ids the setters pass to notifyPropertyChanged. An
        // unknown id changes nothing and returns false, and a value of the wrong type fails at the
        // cast with ClassCastException.
        boolean variableSet = true;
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
        // A new presenter needs no view update. The click cases read mPresenter when they run, so
        // the change takes effect on the next click.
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
        // Bit 0x4 refreshes the empty-state pair, which is the visibility of ivNoData and
        // rvListView.
        this.mIsHavaData = IsHavaData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setWillKey(@Nullable java.lang.Integer WillKey) {
        // Bit 0x8 restyles the four tab views.
        this.mWillKey = WillKey;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is watched that could call here.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does the same thing: the presenter receives the clicked view and must tell
        // the five views apart itself, for example by id. A null presenter turns the click into a
        // no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener presenter = mPresenter;


                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener presenter = mPresenter;


                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                android.view.View.OnClickListener presenter = mPresenter;


                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                android.view.View.OnClickListener presenter = mPresenter;


                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                android.view.View.OnClickListener presenter = mPresenter;


                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared inside the lock, so a setter that runs after this point
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.Adapter adapter = mAdapter;
        java.lang.Boolean isHavaData = mIsHavaData;
        java.lang.Integer willKey = mWillKey;
        // true when there is no data to show
        boolean noData = false;
        int tvToDayTextColor = 0;
        int tvYesterdayTextColor = 0;
        int tvWeekDayTextColor = 0;
        int tvAllDataTextColor = 0;
        Drawable tvToDayBackground = null;
        Drawable tvYesterdayBackground = null;
        Drawable tvWeekDayBackground = null;
        Drawable tvAllDataBackground = null;
        // Mask 0x14 is the isHavaData bit or the full-refresh bit. safeUnbox turns null into
        // false, so a null isHavaData counts as no data.
        if ((dirtyFlags & 0x14L) != 0) {
            noData = !safeUnbox(isHavaData);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null willKey unboxes to 0 and selects the all-data tab. Example: willKey 2 makes
            // only isYesterday true, so tvYesterday gets color_FF0000 and the shape_ffeeee_5
            // background while the other three get color_222222 and a null background. A value
            // outside 0 to 3 leaves all four tabs unselected.
            int willKeyValue = safeUnbox(willKey);
            // the selected tab: 0 all, 1 today, 2 yesterday, 3 week
            boolean isToDay = willKeyValue == 1;
            boolean isYesterday = willKeyValue == 2;
            boolean isWeekDay = willKeyValue == 3;
            boolean isAllData = willKeyValue == 0;
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= isToDay ? 0x104000L : 0x82000L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= isYesterday ? 0x10400L : 0x8200L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= isWeekDay ? 0x41000L : 0x20800L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= isAllData ? 0x140L : 0xA0L;
            }
            tvToDayTextColor = getColorFromResource(this.tvToDay, isToDay ? R.color.color_FF0000 : R.color.color_222222);
            tvToDayBackground = isToDay ? AppCompatResources.getDrawable(this.tvToDay.getContext(), R.drawable.shape_ffeeee_5) : null;
            tvYesterdayBackground = isYesterday ? AppCompatResources.getDrawable(this.tvYesterday.getContext(), R.drawable.shape_ffeeee_5) : null;
            tvYesterdayTextColor = getColorFromResource(this.tvYesterday, isYesterday ? R.color.color_FF0000 : R.color.color_222222);
            tvWeekDayBackground = isWeekDay ? AppCompatResources.getDrawable(this.tvWeekDay.getContext(), R.drawable.shape_ffeeee_5) : null;
            tvWeekDayTextColor = getColorFromResource(this.tvWeekDay, isWeekDay ? R.color.color_FF0000 : R.color.color_222222);
            tvAllDataTextColor = getColorFromResource(this.tvAllData, isAllData ? R.color.color_FF0000 : R.color.color_222222);
            tvAllDataBackground = isAllData ? AppCompatResources.getDrawable(this.tvAllData.getContext(), R.drawable.shape_ffeeee_5) : null;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // ivNoData receives the negated, unboxed value, but rvListView receives the boxed
            // isHavaData itself, which may be null.
            BindingAdapters2.setVisibleNew(this.ivNoData, noData);
            BindingAdapters2.setVisibleNew(this.rvListView, isHavaData);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The adapter is rebound only on its own bit 0x2 or on a full refresh; the trailing 1
            // is passed through as is.
            BindingAdapters2.setGridAdapter(this.rvListView, adapter, 1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // All four tabs are restyled together, so changing willKey from 1 to 3 clears tvToDay
            // and highlights tvWeekDay in one pass.
            ViewBindingAdapter.setBackground(this.tvAllData, tvAllDataBackground);
            BindingAdapters.setTextColor(this.tvAllData, tvAllDataTextColor);
            ViewBindingAdapter.setBackground(this.tvToDay, tvToDayBackground);
            BindingAdapters.setTextColor(this.tvToDay, tvToDayTextColor);
            ViewBindingAdapter.setBackground(this.tvWeekDay, tvWeekDayBackground);
            BindingAdapters.setTextColor(this.tvWeekDay, tvWeekDayTextColor);
            ViewBindingAdapter.setBackground(this.tvYesterday, tvYesterdayBackground);
            BindingAdapters.setTextColor(this.tvYesterday, tvYesterdayTextColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full refresh. They are final and forward to
            // whatever presenter is current at click time, so they never need replacing.
            BindingAdapters.setOnClickListener(this.tvAllData, mCallbackAllData);
            BindingAdapters.setOnClickListener(this.tvSearch, mCallbackSearch);
            BindingAdapters.setOnClickListener(this.tvToDay, mCallbackToDay);
            BindingAdapters.setOnClickListener(this.tvWeekDay, mCallbackWeekDay);
            BindingAdapters.setOnClickListener(this.tvYesterday, mCallbackYesterday);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
