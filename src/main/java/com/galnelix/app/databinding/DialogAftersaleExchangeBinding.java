/*
 * Declares typed, non-null references to the nineteen views of the dialog_aftersale_exchange
 * layout, plus static factories that create them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. DialogAftersaleExchangeBindingImpl finds the views and passes them in
 * through the constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so callers normally use those rather than the deprecated
 * component variants.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;
import com.live.module.core.view.roundimg.RoundImageView;

@SuppressWarnings("unused")
public abstract class DialogAftersaleExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImgs;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final ConstraintLayout clSku;

  @NonNull
  public final FlexboxLayout flSku;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView rivIcon;

  @NonNull
  public final RecyclerView rvSku;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumTitle;

  @NonNull
  public final TextView tvNumValue;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final View vClose;

  /**
   * Receives every view already located by the subclass. The parameters follow the field names
   * alphabetically, not the order of views in the layout, so a subclass must pass them in exactly
   * this sequence. _localFieldCount tells the base class how many observable fields it tracks.
   */
  public DialogAftersaleExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clImgs, ConstraintLayout clProduct,
      ConstraintLayout clSku, FlexboxLayout flSku, ImageView ivBack, RoundImageView rivIcon,
      RecyclerView rvSku, TextView tvAddress, TextView tvAmount, TextView tvName,
      TextView tvNumTitle, TextView tvNumValue, TextView tvNumber, TextView tvSku, TextView tvSure,
      TextView tvTitle, TextView tvUserName, TextView tvUserPhone, View vClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImgs = clImgs;
    this.clProduct = clProduct;
    this.clSku = clSku;
    this.flSku = flSku;
    this.ivBack = ivBack;
    this.rivIcon = rivIcon;
    this.rvSku = rvSku;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvNumTitle = tvNumTitle;
    this.tvNumValue = tvNumValue;
    this.tvNumber = tvNumber;
    this.tvSku = tvSku;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.vClose = vClose;
  }

  @NonNull
  public static DialogAftersaleExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container; use the three-argument form when a parent is available.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAftersaleExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root pick up layout params from that
    // parent, while the caller still has to add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAftersaleExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding the library builds for it,
    // typed as this class.
    return ViewDataBinding.<DialogAftersaleExchangeBinding>inflateInternal(inflater, R.layout.dialog_aftersale_exchange, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAftersaleExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAftersaleExchangeBinding>inflateInternal(inflater, R.layout.dialog_aftersale_exchange, null, false, component);
  }

  public static DialogAftersaleExchangeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; it must come from dialog_aftersale_exchange, because
    // the layout id passed on decides which binding is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAftersaleExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAftersaleExchangeBinding)bind(component, view, R.layout.dialog_aftersale_exchange);
  }
}
