/*
 * Concrete binding for the map-picker layout: it finds its views, records changed values in a bit
 * mask, and pushes the click listener onto four views when a rebind runs. Setting presenter,
 * directly or through setVariable, sets a dirty bit and schedules a rebind. executeBindings later
 * snapshots and clears the mask under the object lock, then applies the listener. The constructor
 * calls invalidateAll, so the first executeBindings always applies the listener, even while it is
 * still null.
 */
package com.live.module.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.BR;

public class ActivityMapPickerBindingImpl extends ActivityMapPickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.live.module.core.R.id.rl_top, 5);
        sViewsWithIds.put(com.live.module.core.R.id.mapView, 6);
        sViewsWithIds.put(com.live.module.core.R.id.tvAddress, 7);
        sViewsWithIds.put(com.live.module.core.R.id.btnLocation, 8);
        sViewsWithIds.put(com.live.module.core.R.id.bottomLayout, 9);
        sViewsWithIds.put(com.live.module.core.R.id.iv_icon_search, 10);
        sViewsWithIds.put(com.live.module.core.R.id.etSearch, 11);
        sViewsWithIds.put(com.live.module.core.R.id.refresh_layout, 12);
        sViewsWithIds.put(com.live.module.core.R.id.rvAddressList, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMapPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root, four tagged views and nine id-mapped views fill slots 0
        // to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMapPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (com.amap.api.maps.MapView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that were only needed to find these views during mapping.
        this.ivIconClear.setTag(null);
        this.ivPullDown.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the listener is applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so this drops a pending presenter bit; the 0x3 test in
                // executeBindings covers both bits anyway.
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
        // Any variable id other than presenter returns false, telling the caller the id was not
        // handled. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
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
            // Sets bit 0x1 before requesting the rebind so the pending pass sees the change. For
            // example, flags 0 become 0x1, and 0x1 & 0x3 is nonzero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the mask atomically. A setter running on another thread during this
        // pass keeps its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener presenter = mPresenter;

        // Either the presenter bit or the invalidate-all bit triggers the update. The same
        // listener, possibly null, goes to the clear icon, the pull-down icon, and the cancel and
        // confirm views.
        if ((dirtyFlags & 0x3L) != 0) {
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.ivIconClear, presenter);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.ivPullDown, presenter);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.tvCancel, presenter);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.tvConfirm, presenter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
