/*
 * Holds typed references to every view of the order-detail address-update layout, plus one
 * bindable MerchantOrderBean, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. The constructor only stores the views it is handed. A
 * subclass supplies those views and implements setDeliverData, which must store the bean in
 * mDeliverData and schedule a rebind so the bound fields refresh. Callers get an instance through
 * inflate or bind and then call setDeliverData. getDeliverData returns whatever was last stored,
 * which is null until that first call.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.OrderDetailBean;

public abstract class ActivityOrderDetailUpdateAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final LinearLayout llAddressDetail;

  @NonNull
  public final LinearLayout llAreaDetail;

  @NonNull
  public final LinearLayout llDeliveryMethod;

  @NonNull
  public final LinearLayout llDeliveryTime;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout llUserPhone;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressChange;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaDetail;

  @NonNull
  public final TextView tvConfirmUpdate;

  @NonNull
  public final TextView tvDeliveryInfo;

  @NonNull
  public final TextView tvDeliveryMethod;

  @NonNull
  public final TextView tvDeliveryMethodDetail;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDeliveryTimeDetail;

  @NonNull
  public final TextView tvPhone;

  /**
   * Typed as EditText although its name has the tv prefix, so callers can read and change its
   * editable text directly.
   */
  @NonNull
  public final EditText tvPhoneDetail;

  @NonNull
  public final TextView tvUserName;

  /**
   * Also an EditText despite the tv prefix, like tvPhoneDetail.
   */
  @NonNull
  public final EditText tvUserNameDetail;

  /**
   * Bean the layout displays; subclasses assign it in setDeliverData and read it when refreshing
   * the views, and getDeliverData returns it unchanged.
   */
  @Bindable
  protected OrderDetailBean.MerchantOrderBean mDeliverData;

  /**
   * Receives views already located in the inflated layout and stores each one; _localFieldCount
   * tells the base class how many observable fields it must track, and the subclass passes 0.
   */
  public ActivityOrderDetailUpdateAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAddressDetail, View line1, View line2, View line3,
      View line4, LinearLayout llAddressDetail, LinearLayout llAreaDetail,
      LinearLayout llDeliveryMethod, LinearLayout llDeliveryTime, LinearLayout llUserName,
      LinearLayout llUserPhone, LinearLayout main, TextView tvAddress, TextView tvAddressChange,
      TextView tvAddressInfo, TextView tvArea, TextView tvAreaDetail, TextView tvConfirmUpdate,
      TextView tvDeliveryInfo, TextView tvDeliveryMethod, TextView tvDeliveryMethodDetail,
      TextView tvDeliveryTime, TextView tvDeliveryTimeDetail, TextView tvPhone,
      EditText tvPhoneDetail, TextView tvUserName, EditText tvUserNameDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddressDetail = etAddressDetail;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llAddressDetail = llAddressDetail;
    this.llAreaDetail = llAreaDetail;
    this.llDeliveryMethod = llDeliveryMethod;
    this.llDeliveryTime = llDeliveryTime;
    this.llUserName = llUserName;
    this.llUserPhone = llUserPhone;
    this.main = main;
    this.tvAddress = tvAddress;
    this.tvAddressChange = tvAddressChange;
    this.tvAddressInfo = tvAddressInfo;
    this.tvArea = tvArea;
    this.tvAreaDetail = tvAreaDetail;
    this.tvConfirmUpdate = tvConfirmUpdate;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvDeliveryMethodDetail = tvDeliveryMethodDetail;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDeliveryTimeDetail = tvDeliveryTimeDetail;
    this.tvPhone = tvPhone;
    this.tvPhoneDetail = tvPhoneDetail;
    this.tvUserName = tvUserName;
    this.tvUserNameDetail = tvUserNameDetail;
  }

  /**
   * Implementations store the bean and request a rebind; null is accepted, and on the next rebind
   * the bound fields are then given null text and show empty.
   */
  public abstract void setDeliverData(@Nullable OrderDetailBean.MerchantOrderBean deliverData);

  @Nullable
  public OrderDetailBean.MerchantOrderBean getDeliverData() {
    return mDeliverData;
  }

  /**
   * Uses the default binding component; with attachToRoot true the layout is added to root, with
   * false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityOrderDetailUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static ActivityOrderDetailUpdateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes the layout id to the base helper with no parent and no attachment.
    return ViewDataBinding.<ActivityOrderDetailUpdateAddressBinding>inflateInternal(inflater, R.layout.activity_order_detail_update_address, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailUpdateAddressBinding>inflateInternal(inflater, R.layout.activity_order_detail_update_address, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from activity_order_detail_update_address, for example
   * an activity content view.
   */
  public static ActivityOrderDetailUpdateAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailUpdateAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind creating the implementation registered for this layout id.
    return (ActivityOrderDetailUpdateAddressBinding)bind(component, view, R.layout.activity_order_detail_update_address);
  }
}
