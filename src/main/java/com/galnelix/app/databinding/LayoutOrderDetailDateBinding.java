/*
 * Declares the typed handle for the order detail date layout: 27 view references, the bound
 * OrderDetailDateItem, and static factories that inflate R.layout.layout_order_detail_date or wrap
 * a view that is already inflated. The references cover five ConstraintLayout Groups, three
 * LinearLayouts plus tvReceive, one plain View, and the TextViews that show order, pay, delivery,
 * completion, account and remark details. A subclass implements setItem, which decides how the
 * item reaches these views. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.order.data.OrderDetailDateItem;

public abstract class LayoutOrderDetailDateBinding extends ViewDataBinding {
  /**
   * ConstraintLayout Groups apply their visibility to every view they reference, so hiding a group
   * such as groupPay hides its members in one call instead of one by one.
   */
  @NonNull
  public final Group groupAccount;

  @NonNull
  public final Group groupComplete;

  @NonNull
  public final Group groupDelivery;

  @NonNull
  public final Group groupPay;

  @NonNull
  public final Group groupRemark;

  /**
   * These three are LinearLayouts, so code that changes their children or visibility works on a
   * whole row of views.
   */
  @NonNull
  public final LinearLayout linReceivedMethod;

  @NonNull
  public final LinearLayout llDeliveryInfo;

  @NonNull
  public final LinearLayout llReceiveAddress;

  /**
   * From here the fields are TextViews, apart from tvReceive and vLine, whose types differ.
   */
  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvDeliveryMethod;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderMark;

  @NonNull
  public final TextView tvOrderMarkInfo;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTime;

  /**
   * tvReceive is a LinearLayout, not a TextView, so TextView calls such as setText are not
   * available on it.
   */
  @NonNull
  public final LinearLayout tvReceive;

  @NonNull
  public final TextView tvReceivedMethod;

  /**
   * vLine is typed only as View, so just the basic View members such as visibility can be used on
   * it.
   */
  @NonNull
  public final View vLine;

  @Bindable
  protected OrderDetailDateItem mItem;

  public LayoutOrderDetailDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupAccount, Group groupComplete, Group groupDelivery,
      Group groupPay, Group groupRemark, LinearLayout linReceivedMethod,
      LinearLayout llDeliveryInfo, LinearLayout llReceiveAddress, TextView tvAccount,
      TextView tvAccountNo, TextView tvComplete, TextView tvCompleteTime, TextView tvCopy,
      TextView tvCreate, TextView tvDelivery, TextView tvDeliveryDate, TextView tvDeliveryMethod,
      TextView tvDeliveryTime, TextView tvOrder, TextView tvOrderMark, TextView tvOrderMarkInfo,
      TextView tvOrderNo, TextView tvPay, TextView tvPayTime, LinearLayout tvReceive,
      TextView tvReceivedMethod, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAccount = groupAccount;
    this.groupComplete = groupComplete;
    this.groupDelivery = groupDelivery;
    this.groupPay = groupPay;
    this.groupRemark = groupRemark;
    this.linReceivedMethod = linReceivedMethod;
    this.llDeliveryInfo = llDeliveryInfo;
    this.llReceiveAddress = llReceiveAddress;
    this.tvAccount = tvAccount;
    this.tvAccountNo = tvAccountNo;
    this.tvComplete = tvComplete;
    this.tvCompleteTime = tvCompleteTime;
    this.tvCopy = tvCopy;
    this.tvCreate = tvCreate;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvOrder = tvOrder;
    this.tvOrderMark = tvOrderMark;
    this.tvOrderMarkInfo = tvOrderMarkInfo;
    this.tvOrderNo = tvOrderNo;
    this.tvPay = tvPay;
    this.tvPayTime = tvPayTime;
    this.tvReceive = tvReceive;
    this.tvReceivedMethod = tvReceivedMethod;
    this.vLine = vLine;
  }

  /**
   * Implementations take a nullable item, so views fed from it have to handle a missing item.
   */
  public abstract void setItem(@Nullable OrderDetailDateItem item);

  @Nullable
  public OrderDetailDateItem getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutOrderDetailDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers pass only the inflater, parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOrderDetailDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<LayoutOrderDetailDateBinding>inflateInternal(inflater, R.layout.layout_order_detail_date, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, which must then be non-null.
    return ViewDataBinding.<LayoutOrderDetailDateBinding>inflateInternal(inflater, R.layout.layout_order_detail_date, root, attachToRoot, component);
  }

  public static LayoutOrderDetailDateBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of layout_order_detail_date; the lookup result is cast
    // to this type.
    return (LayoutOrderDetailDateBinding)bind(component, view, R.layout.layout_order_detail_date);
  }
}
