/*
 * Abstract data-binding base for the fragment_order_detail layout: it exposes the layout's views
 * as final fields, with the pick-up detail section as a nested binding, and holds three bindable
 * variables: the screen state, the list adapter and a finish action. Subclasses implement the
 * setters, which in FragmentOrderDetailBindingImpl mark the binding dirty and request a rebind,
 * while the getters here just return the stored value. The static inflate and bind methods go
 * through ViewDataBinding with a binding component; the overloads without one pass
 * DataBindingUtil's default component.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.galnelix.app.R;
import com.galnelix.app.ui.page.order.OrderDetailFragment;

public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final ConstraintLayout clDeliverySend;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivCloseImg;

  @NonNull
  public final ImageView ivDeliverySendIcon;

  @NonNull
  public final ImageView ivMenu;

  /**
   * A binding for an included layout rather than a view; its views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutOrderDetailPickUpDetailBinding layoutPickUpDetail;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final RelativeLayout rlDelivery;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeliverySendDate;

  @NonNull
  public final TextView tvDeliverySendDesc;

  @NonNull
  public final TextView tvDeliverySendStatus;

  @NonNull
  public final TextView tvDeliverySendStatusTag;

  @NonNull
  public final TextView tvDeliverySendTime;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeftLeft;

  @NonNull
  public final TextView tvNumbers;

  @NonNull
  public final TextView tvOneMoreOrder;

  @NonNull
  public final TextView tvOneMoreOrders;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBack;

  /**
   * Written by the subclass's setVm and read back by getVm and by executeBindings; null until set.
   */
  @Bindable
  protected OrderDetailFragment.OrderDetailState mVm;

  /**
   * Raw adapter type, so any RecyclerView.Adapter is accepted; the subclass attaches it to
   * rvOrder.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * Not read when bindings run; the subclass calls its finish method when vBack is clicked, using
   * whatever value is stored at that moment.
   */
  @Bindable
  protected OrderDetailFragment.FinishAction mClick;

  /**
   * Parameters follow the field order and the subclass must pass each view in that order;
   * _localFieldCount sets how many observable slots the base class tracks.
   */
  public FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clBottom, ConstraintLayout clDeliverySend, FrameLayout flTitle,
      ImageView ivCloseImg, ImageView ivDeliverySendIcon, ImageView ivMenu,
      LayoutOrderDetailPickUpDetailBinding layoutPickUpDetail, LinearLayout llContent,
      LinearLayout llSend, RelativeLayout relImg, RelativeLayout rlDelivery, RecyclerView rvImg,
      RecyclerView rvOrder, StateLayout stateLayout, TextView tvCancel, TextView tvDeliverySendDate,
      TextView tvDeliverySendDesc, TextView tvDeliverySendStatus, TextView tvDeliverySendStatusTag,
      TextView tvDeliverySendTime, TextView tvLeft, TextView tvLeftLeft, TextView tvNumbers,
      TextView tvOneMoreOrder, TextView tvOneMoreOrders, TextView tvRight, TextView tvSendTime,
      TextView tvTip, TextView tvTitle, View vBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clDeliverySend = clDeliverySend;
    this.flTitle = flTitle;
    this.ivCloseImg = ivCloseImg;
    this.ivDeliverySendIcon = ivDeliverySendIcon;
    this.ivMenu = ivMenu;
    this.layoutPickUpDetail = layoutPickUpDetail;
    this.llContent = llContent;
    this.llSend = llSend;
    this.relImg = relImg;
    this.rlDelivery = rlDelivery;
    this.rvImg = rvImg;
    this.rvOrder = rvOrder;
    this.stateLayout = stateLayout;
    this.tvCancel = tvCancel;
    this.tvDeliverySendDate = tvDeliverySendDate;
    this.tvDeliverySendDesc = tvDeliverySendDesc;
    this.tvDeliverySendStatus = tvDeliverySendStatus;
    this.tvDeliverySendStatusTag = tvDeliverySendStatusTag;
    this.tvDeliverySendTime = tvDeliverySendTime;
    this.tvLeft = tvLeft;
    this.tvLeftLeft = tvLeftLeft;
    this.tvNumbers = tvNumbers;
    this.tvOneMoreOrder = tvOneMoreOrder;
    this.tvOneMoreOrders = tvOneMoreOrders;
    this.tvRight = tvRight;
    this.tvSendTime = tvSendTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vBack = vBack;
  }

  /**
   * The implementation stores the value, flags the state as changed and requests a rebind that
   * re-reads every part of the state.
   */
  public abstract void setVm(@Nullable OrderDetailFragment.OrderDetailState vm);

  /**
   * Returns the value last passed to setVm, or null before the first call.
   */
  @Nullable
  public OrderDetailFragment.OrderDetailState getVm() {
    return mVm;
  }

  /**
   * A new adapter triggers a rebind that only reattaches the adapter to rvOrder.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * Takes effect on the next click without re-running bindings.
   */
  public abstract void setClick(@Nullable OrderDetailFragment.FinishAction click);

  @Nullable
  public OrderDetailFragment.FinishAction getClick() {
    return mClick;
  }

  /**
   * Delegates with DataBindingUtil's default component; as with LayoutInflater, attachToRoot true
   * adds the view to root.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the returned root is detached.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns the binding generated for it, passing the
   * component on to that binding.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, null, false, component);
  }

  @Deprecated
  public static FragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding registered for this layout id over the given view;
    // the cast assumes it is this class.
    return (FragmentOrderDetailBinding)bind(component, view, R.layout.fragment_order_detail);
  }
}
