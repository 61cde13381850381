/*
 * Holds typed references to the views of the activity_pre_sale_pay layout, plus two bindable
 * variables: a RecyclerView adapter and one click listener, which a concrete subclass applies to
 * those views. Callers get an instance through the static inflate or bind methods, which pass the
 * layout id to the data binding library. The library returns the concrete
 * ActivityPreSalePayBindingImpl, whose constructor hands each located view to this class's
 * constructor. The setters are abstract so the subclass can record its own dirty bits and schedule
 * a rebind. The getters only return the last stored values.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public abstract class ActivityPreSalePayBinding extends ViewDataBinding {
  @NonNull
  public final ItemPreSaleMoneyBinding itemMoney;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBreak;

  @NonNull
  public final ImageView ivCommodityImage;

  @NonNull
  public final ImageView ivJain;

  @NonNull
  public final ImageView ivPreSaleIcon;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAddress1;

  @NonNull
  public final LinearLayout llAddress2;

  @NonNull
  public final ConstraintLayout llCommodity;

  @NonNull
  public final LinearLayout llCommodityName;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llSpecification;

  @NonNull
  public final LinearLayout llYuE;

  @NonNull
  public final RadioButton rbChooseYunE;

  @NonNull
  public final RecyclerView rvPayList;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressPhone;

  @NonNull
  public final TextView tvChooseAllNumber;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCommodityNumber;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDepositNumber1;

  @NonNull
  public final TextView tvDianMing;

  @NonNull
  public final TextView tvPayOk;

  @NonNull
  public final TextView tvPayWKTime;

  /**
   * Declared as an EditText, so unlike the other tv fields its text can be changed by the user.
   */
  @NonNull
  public final EditText tvRemark;

  @NonNull
  public final TextView tvRights;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final TextView tvYuNumber;

  /**
   * The last adapter given to setPayAdapter, or null until one is set; it is protected so the
   * subclass can read it when binding rvPayList.
   */
  @Bindable
  protected RecyclerView.Adapter mPayAdapter;

  /**
   * One listener shared by every clickable view; the subclass reads it at click time, so while it
   * is null, clicks do nothing.
   */
  @Bindable
  protected View.OnClickListener mPresenter;

  /**
   * Receives views already found in the inflated hierarchy, in the order the subclass pulls them
   * from its bindings array; _localFieldCount tells the base class how many observed fields to
   * track, and the subclass passes 1, for itemMoney.
   */
  public ActivityPreSalePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemPreSaleMoneyBinding itemMoney, ImageView ivAdd, ImageView ivBreak,
      ImageView ivCommodityImage, ImageView ivJain, ImageView ivPreSaleIcon,
      LinearLayout linearLayout4, LinearLayout llAddress, LinearLayout llAddress1,
      LinearLayout llAddress2, ConstraintLayout llCommodity, LinearLayout llCommodityName,
      LinearLayout llRemark, LinearLayout llService, LinearLayout llSpecification,
      LinearLayout llYuE, RadioButton rbChooseYunE, RecyclerView rvPayList, TextView tvAddressDetail,
      TextView tvAddressName, TextView tvAddressPhone, TextView tvChooseAllNumber,
      TextView tvCommodityName, TextView tvCommodityNumber, TextView tvDelivery,
      TextView tvDepositNumber1, TextView tvDianMing, TextView tvPayOk, TextView tvPayWKTime,
      EditText tvRemark, TextView tvRights, TextView tvSpecification, TextView tvTitle,
      TextView tvToast, TextView tvYuNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMoney = itemMoney;
    this.ivAdd = ivAdd;
    this.ivBreak = ivBreak;
    this.ivCommodityImage = ivCommodityImage;
    this.ivJain = ivJain;
    this.ivPreSaleIcon = ivPreSaleIcon;
    this.linearLayout4 = linearLayout4;
    this.llAddress = llAddress;
    this.llAddress1 = llAddress1;
    this.llAddress2 = llAddress2;
    this.llCommodity = llCommodity;
    this.llCommodityName = llCommodityName;
    this.llRemark = llRemark;
    this.llService = llService;
    this.llSpecification = llSpecification;
    this.llYuE = llYuE;
    this.rbChooseYunE = rbChooseYunE;
    this.rvPayList = rvPayList;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
    this.tvChooseAllNumber = tvChooseAllNumber;
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityNumber = tvCommodityNumber;
    this.tvDelivery = tvDelivery;
    this.tvDepositNumber1 = tvDepositNumber1;
    this.tvDianMing = tvDianMing;
    this.tvPayOk = tvPayOk;
    this.tvPayWKTime = tvPayWKTime;
    this.tvRemark = tvRemark;
    this.tvRights = tvRights;
    this.tvSpecification = tvSpecification;
    this.tvTitle = tvTitle;
    this.tvToast = tvToast;
    this.tvYuNumber = tvYuNumber;
  }

  /**
   * Implementations store the adapter and schedule a rebind, so it reaches rvPayList only when
   * bindings next execute, not during this call.
   */
  public abstract void setPayAdapter(@Nullable RecyclerView.Adapter payAdapter);

  @Nullable
  public RecyclerView.Adapter getPayAdapter() {
    return mPayAdapter;
  }

  /**
   * Implementations store the listener; because clicks read mPresenter when they happen, a new
   * value takes effect without rebinding any view.
   */
  public abstract void setPresenter(@Nullable View.OnClickListener presenter);

  @Nullable
  public View.OnClickListener getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityPreSalePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; otherwise the same as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreSalePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from activity_pre_sale_pay, so no inflation happens
   * here.
   */
  public static ActivityPreSalePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreSalePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_pre_sale_pay and binds it in one step; when attachToRoot is true
    // the new view is added to root, as with LayoutInflater.
    return ViewDataBinding.<ActivityPreSalePayBinding>inflateInternal(inflater, R.layout.activity_pre_sale_pay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPreSalePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreSalePayBinding>inflateInternal(inflater, R.layout.activity_pre_sale_pay, null, false, component);
  }

  @Deprecated
  public static ActivityPreSalePayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so the library returns this binding
    // type.
    return (ActivityPreSalePayBinding)bind(component, view, R.layout.activity_pre_sale_pay);
  }
}
