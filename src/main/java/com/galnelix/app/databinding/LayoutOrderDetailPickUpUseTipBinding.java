/*
 * Binds layout_order_detail_pick_up_use_tip, a RecyclerView and two TextViews, and exposes one
 * bindable RecyclerView.Adapter held in mAdapter. getAdapter reads the field, while the abstract
 * setAdapter is implemented by the generated subclass. That subclass stores the adapter, marks it
 * dirty and, on the next executeBindings, hands it to the RecyclerView through
 * BindingAdapters.setAdapter. The static factories bind an existing view or inflate this layout by
 * resource id, with the short overloads forwarding DataBindingUtil.getDefaultComponent().
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public abstract class LayoutOrderDetailPickUpUseTipBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPickupUseTip;

  @NonNull
  public final TextView tvPickupExpireTime;

  @NonNull
  public final TextView tvTitleType;

  /**
   * Declared with the raw adapter type, so any adapter subclass is accepted; it is null until
   * setAdapter runs, and that null is still passed on at the first binding pass.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  //region [Constructor]
  public LayoutOrderDetailPickUpUseTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPickupUseTip, TextView tvPickupExpireTime,
      TextView tvTitleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPickupUseTip = rvPickupUseTip;
    this.tvPickupExpireTime = tvPickupExpireTime;
    this.tvTitleType = tvTitleType;
  }
  //endregion

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implemented in the subclass; an adapter assigned straight to rvPickupUseTip bypasses mAdapter,
   * and a later invalidateAll would replace it with mAdapter.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

  public static LayoutOrderDetailPickUpUseTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOrderDetailPickUpUseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailPickUpUseTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutOrderDetailPickUpUseTipBinding)bind(component, view, R.layout.layout_order_detail_pick_up_use_tip);
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailPickUpUseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutOrderDetailPickUpUseTipBinding)inflateInternal(inflater, R.layout.layout_order_detail_pick_up_use_tip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderDetailPickUpUseTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailPickUpUseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutOrderDetailPickUpUseTipBinding)inflateInternal(inflater, R.layout.layout_order_detail_pick_up_use_tip, null, false, component);
  }
}
