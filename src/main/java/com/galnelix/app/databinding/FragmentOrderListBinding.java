/*
 * Holds typed references to eight views of the order list layout plus two bindable variables, an
 * adapter and an order-list state object, which a subclass pushes into those views. Every bind and
 * inflate overload resolves R.layout.fragment_order_list through the ViewDataBinding machinery and
 * casts the result to this type. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so the concrete subclass
 * decides how a new value schedules a rebind. The getters only read the protected fields that
 * those setters write.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.order.OrderListFragment;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FrameLayout framePhoto;

  @NonNull
  public final ImageView ivCloseImg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView tvNumbers;

  /**
   * Written only by the subclass's setAdapter and read back unchanged by getAdapter; null until a
   * caller sets it.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected OrderListFragment.OrderListStates mVm;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass watches; the
   * views arrive already located in the inflated tree.
   */
  public FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorView, FrameLayout framePhoto, ImageView ivCloseImg,
      SmartRefreshLayout refreshLayout, RelativeLayout relImg, RecyclerView rvImg,
      RecyclerView rvOrder, TextView tvNumbers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.framePhoto = framePhoto;
    this.ivCloseImg = ivCloseImg;
    this.refreshLayout = refreshLayout;
    this.relImg = relImg;
    this.rvImg = rvImg;
    this.rvOrder = rvOrder;
    this.tvNumbers = tvNumbers;
  }

  /**
   * Implementations store the adapter and request a rebind rather than touching the RecyclerView
   * immediately.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implementations store the state object and request a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable OrderListFragment.OrderListStates vm);

  @Nullable
  public OrderListFragment.OrderListStates getVm() {
    return mVm;
  }

  public static FragmentOrderListBinding bind(@NonNull View view) {
    // Uses the default binding component, so any custom component set globally is applied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_order_list; a binding of another type
    // makes it throw ClassCastException.
    return (FragmentOrderListBinding)bind(component, view, R.layout.fragment_order_list);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so attachToRoot keeps
    // the usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, then uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and builds the binding for it; the cast relies
    // on that id mapping to this class.
    return (FragmentOrderListBinding)inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent.
    return (FragmentOrderListBinding)inflateInternal(inflater, R.layout.fragment_order_list, null, false, component);
  }
}
