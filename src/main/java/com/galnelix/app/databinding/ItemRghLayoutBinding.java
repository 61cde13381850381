/*
 * Declares the abstract data binding for a product row layout. It holds typed references to the
 * layout's flexbox rows, linear layouts and styled text views, plus a bindable ProductItemBean.
 * Construction goes through the superclass with the binding component, the root view and a local
 * field count, and the view references are fixed after that. Every static factory funnels into
 * ViewDataBinding with the item_rgh_layout id; the short forms supply DataBindingUtil's default
 * component. Data comes in through setData, which a concrete subclass supplies, and is read back
 * with getData.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.widget.PingFangFiveTextView;
import com.galnelix.app.widget.PingFangFourTextView;
import com.galnelix.app.widget.TagTextView;

public abstract class ItemRghLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout fbLayout01;

  @NonNull
  public final FlexboxLayout fbLayout02;

  @NonNull
  public final FlexboxLayout fbLayout03;

  @NonNull
  public final LinearLayout llLayout01;

  @NonNull
  public final LinearLayout llLayout02;

  @NonNull
  public final LinearLayout llLayout03;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final PingFangFourTextView rgDsj;

  @NonNull
  public final PingFangFourTextView tvAboutSavePrice;

  @NonNull
  public final PingFangFourTextView tvMilitaryTitle;

  @NonNull
  public final TagTextView tvName;

  @NonNull
  public final PingFangFourTextView tvNumberMoney;

  @NonNull
  public final AppCompatTextView tvNumberMoneySale;

  @NonNull
  public final PingFangFourTextView tvNumberMoneyUn;

  @NonNull
  public final PingFangFourTextView tvSubsidy;

  @NonNull
  public final PingFangFourTextView tvSubsidyNumber;

  @NonNull
  public final PingFangFiveTextView tvSubsidyTitle;

  @NonNull
  public final PingFangFourTextView tvSubsidyTwo;

  @NonNull
  public final PingFangFiveTextView tvTitle;

  @NonNull
  public final PingFangFourTextView tvUnit;

  @Bindable
  protected ProductItemBean mData;

  /**
   * _localFieldCount is passed straight to the superclass, which sizes its per-field observer
   * slots from it. The remaining arguments become the final view fields.
   */
  public ItemRghLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout fbLayout01, FlexboxLayout fbLayout02, FlexboxLayout fbLayout03,
      LinearLayout llLayout01, LinearLayout llLayout02, LinearLayout llLayout03,
      LinearLayout llRoot, PingFangFourTextView rgDsj, PingFangFourTextView tvAboutSavePrice,
      PingFangFourTextView tvMilitaryTitle, TagTextView tvName,
      PingFangFourTextView tvNumberMoney, AppCompatTextView tvNumberMoneySale,
      PingFangFourTextView tvNumberMoneyUn, PingFangFourTextView tvSubsidy,
      PingFangFourTextView tvSubsidyNumber, PingFangFiveTextView tvSubsidyTitle,
      PingFangFourTextView tvSubsidyTwo, PingFangFiveTextView tvTitle,
      PingFangFourTextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbLayout01 = fbLayout01;
    this.fbLayout02 = fbLayout02;
    this.fbLayout03 = fbLayout03;
    this.llLayout01 = llLayout01;
    this.llLayout02 = llLayout02;
    this.llLayout03 = llLayout03;
    this.llRoot = llRoot;
    this.rgDsj = rgDsj;
    this.tvAboutSavePrice = tvAboutSavePrice;
    this.tvMilitaryTitle = tvMilitaryTitle;
    this.tvName = tvName;
    this.tvNumberMoney = tvNumberMoney;
    this.tvNumberMoneySale = tvNumberMoneySale;
    this.tvNumberMoneyUn = tvNumberMoneyUn;
    this.tvSubsidy = tvSubsidy;
    this.tvSubsidyNumber = tvSubsidyNumber;
    this.tvSubsidyTitle = tvSubsidyTitle;
    this.tvSubsidyTwo = tvSubsidyTwo;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  /**
   * Abstract, so the concrete binding decides how the item is stored and pushed to the views. The
   * annotation allows null.
   */
  public abstract void setData(@Nullable ProductItemBean data);

  @Nullable
  public ProductItemBean getData() {
    return mData;
  }

  @NonNull
  public static ItemRghLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRghLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument deprecated overload, which inflates with no parent and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRghLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRghLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to the inflation itself, so when it is true the new view is added
    // to root there.
    return ViewDataBinding.<ItemRghLayoutBinding>inflateInternal(inflater, R.layout.item_rgh_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRghLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRghLayoutBinding>inflateInternal(inflater, R.layout.item_rgh_layout, null, false, component);
  }

  @Deprecated
  public static ItemRghLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding for the layout id. The cast expects
    // the view to come from item_rgh_layout.
    return (ItemRghLayoutBinding)bind(component, view, R.layout.item_rgh_layout);
  }
}
