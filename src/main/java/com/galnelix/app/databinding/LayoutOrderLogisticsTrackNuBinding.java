/*
 * Declares the view references of a fuller logistics-track layout, with one image view, seven text
 * views and two plain views, plus a bindable item whose setter a subclass supplies. Every static
 * bind and inflate overload ends in one of two calls. Those calls pass
 * layout_order_logistics_track_nu to the base class and cast the returned binding to this type,
 * substituting DataBindingUtil's default component when none is given.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.order.data.OrderDetailLogisticsItem;

public abstract class LayoutOrderLogisticsTrackNuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLogisticsDetail;

  @NonNull
  public final TextView tvLogisticsDetail1;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vPoint1;

  @NonNull
  public final View vPoint2;

  /**
   * Written by the subclass's setItem and handed back unchanged by getItem, so it is null until an
   * item is bound.
   */
  @Bindable
  protected OrderDetailLogisticsItem mItem;

  /**
   * Receives views already resolved from the layout, in this fixed parameter order;
   * _localFieldCount sizes the base class's table of watched observable fields.
   */
  public LayoutOrderLogisticsTrackNuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvAddress, TextView tvCopy,
      TextView tvLogisticsDetail, TextView tvLogisticsDetail1, TextView tvNo,
      TextView tvReceiveAddress, TextView tvStatus, View vPoint1, View vPoint2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvLogisticsDetail = tvLogisticsDetail;
    this.tvLogisticsDetail1 = tvLogisticsDetail1;
    this.tvNo = tvNo;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvStatus = tvStatus;
    this.vPoint1 = vPoint1;
    this.vPoint2 = vPoint2;
  }

  /**
   * Implementations store the item, set its dirty bit and schedule a rebind.
   */
  public abstract void setItem(@Nullable OrderDetailLogisticsItem item);

  @Nullable
  public OrderDetailLogisticsItem getItem() {
    return mItem;
  }

  public static LayoutOrderLogisticsTrackNuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderLogisticsTrackNuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_order_logistics_track_nu, because that
    // id decides which binding is built.
    return (LayoutOrderLogisticsTrackNuBinding)bind(component, view, R.layout.layout_order_logistics_track_nu);
  }

  @NonNull
  public static LayoutOrderLogisticsTrackNuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderLogisticsTrackNuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach request, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static LayoutOrderLogisticsTrackNuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderLogisticsTrackNuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here; inflateInternal inflates the resource and creates its binding.
    return (LayoutOrderLogisticsTrackNuBinding)inflateInternal(inflater, R.layout.layout_order_logistics_track_nu, root, attachToRoot, component);
  }
}
