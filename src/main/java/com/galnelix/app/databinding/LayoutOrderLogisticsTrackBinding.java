/*
 * Holds a logistics-track row's five view references, fixed at construction, and one bindable item
 * whose setter a subclass supplies. Every static bind and inflate overload funnels into the two
 * forms that take a component. Those forms pass layout_order_logistics_track to the base class and
 * cast the returned binding to this type. Overloads without a component use DataBindingUtil's
 * default one.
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

import com.galnelix.app.R;
import com.galnelix.app.ui.page.order.data.OrderDetailLogisticsItem;

public abstract class LayoutOrderLogisticsTrackBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem and returned unchanged by getItem, so it stays null until an
   * item is bound.
   */
  @Bindable
  protected OrderDetailLogisticsItem mItem;

  @NonNull
  public final TextView tvCurrentState;

  @NonNull
  public final TextView tvLogisticsTitle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View vPoint1;

  @NonNull
  public final View vPoint2;

  /**
   * Receives views already resolved from the layout; _localFieldCount sizes the base class's table
   * of watched observable fields.
   */
  public LayoutOrderLogisticsTrackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCurrentState, TextView tvLogisticsTitle, TextView tvState,
      View vPoint1, View vPoint2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCurrentState = tvCurrentState;
    this.tvLogisticsTitle = tvLogisticsTitle;
    this.tvState = tvState;
    this.vPoint1 = vPoint1;
    this.vPoint2 = vPoint2;
  }

  /**
   * Implementations store the item, mark it dirty and schedule the views to be refreshed from it.
   */
  public abstract void setItem(@Nullable OrderDetailLogisticsItem item);

  @Nullable
  public OrderDetailLogisticsItem getItem() {
    return mItem;
  }

  public static LayoutOrderLogisticsTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderLogisticsTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the layout id decides
    // which binding the base class creates.
    return (LayoutOrderLogisticsTrackBinding)bind(component, view, R.layout.layout_order_logistics_track);
  }

  @NonNull
  public static LayoutOrderLogisticsTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderLogisticsTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach request, so the caller must add the returned root to a view
    // tree itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static LayoutOrderLogisticsTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderLogisticsTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; inflateInternal inflates the resource and builds the
    // binding for it.
    return (LayoutOrderLogisticsTrackBinding)inflateInternal(inflater, R.layout.layout_order_logistics_track, root, attachToRoot, component);
  }
}
