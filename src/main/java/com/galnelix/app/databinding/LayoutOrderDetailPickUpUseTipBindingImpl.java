/*
 * Concrete binding for layout_order_detail_pick_up_use_tip that keeps the RecyclerView's adapter
 * in step with mAdapter. setAdapter stores the value, sets dirty bit 0x1, notifies property
 * listeners and requests a rebind. executeBindings then takes and clears the flags under the lock.
 * If bit 0x1 or the 0x2 bit set by invalidateAll is present, it passes mAdapter to
 * BindingAdapters.setAdapter for rvPickupUseTip.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.live.module.core.base.BindingAdapters;

public class LayoutOrderDetailPickUpUseTipBindingImpl extends LayoutOrderDetailPickUpUseTipBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    // Only the two plain TextViews are listed; slot 1, the RecyclerView, is filled by mapBindings
    // from its binding tag, which is why the constructor later clears that tag.
    sViewsWithIds.put(R.id.tv_title_type, 2);
    sViewsWithIds.put(R.id.tv_pickup_expire_time, 3);
  }

  //region [Constructor]
  public LayoutOrderDetailPickUpUseTipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutOrderDetailPickUpUseTipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: bindings[3], tv_pickup_expire_time, goes to
    // tvPickupExpireTime, and bindings[2], tv_title_type, goes to tvTitleType.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1],
        (TextView) bindings[3],
        (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.rvPickupUseTip.setTag(null);
    setRootTag(root);
     invalidateAll();
  }
  //endregion

  //region [Override]
  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (1 == variableId) {
      setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
    // Mask 0x3 covers both bits. Flags of 0x2 right after construction call setAdapter with a
    // possibly null mAdapter, and flags of 0x1 after setAdapter reapply the new adapter.
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters.setAdapter(this.rvPickupUseTip, adapter);
    }
  }
  //endregion
  /* flag mapping
      flag 0 (0x1L): adapter
      flag 1 (0x2L): null
    flag mapping end*/
}
