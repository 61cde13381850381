/*
 * Abstract data-binding class for activity_confirm_asset, exposing two image views and nine text
 * views plus a ConfirmAssetViewModel variable. The static factories inflate or bind the layout
 * through ViewDataBinding, which builds the concrete subclass. That subclass implements
 * setViewModel and writes mViewModel, and getViewModel here reads the same field back.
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
import com.galnelix.app.ui.page.mine.verify.model.ConfirmAssetViewModel;

public abstract class ActivityConfirmAssetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancelLogout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBreak;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvAfterSalesCount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNowMoney;

  @NonNull
  public final TextView tvReceiptCount;

  @NonNull
  public final TextView tvShippedCount;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected ConfirmAssetViewModel mViewModel;

  /**
   * The view parameters are in alphabetical order of field name; the subclass must pass its array
   * slots in exactly this order or views land in the wrong fields.
   */
  public ActivityConfirmAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancelLogout, ImageView ivAvatar, ImageView ivBreak, TextView tip,
      TextView tvAfterSalesCount, TextView tvBalance, TextView tvIntegral, TextView tvNickname,
      TextView tvNowMoney, TextView tvReceiptCount, TextView tvShippedCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelLogout = btnCancelLogout;
    this.ivAvatar = ivAvatar;
    this.ivBreak = ivBreak;
    this.tip = tip;
    this.tvAfterSalesCount = tvAfterSalesCount;
    this.tvBalance = tvBalance;
    this.tvIntegral = tvIntegral;
    this.tvNickname = tvNickname;
    this.tvNowMoney = tvNowMoney;
    this.tvReceiptCount = tvReceiptCount;
    this.tvShippedCount = tvShippedCount;
  }

  /**
   * Implemented by the subclass, which stores the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable ConfirmAssetViewModel viewModel);

  @Nullable
  public ConfirmAssetViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityConfirmAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters; when true, the inflated
    // view is also added to root.
    return ViewDataBinding.<ActivityConfirmAssetBinding>inflateInternal(inflater, R.layout.activity_confirm_asset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmAssetBinding>inflateInternal(inflater, R.layout.activity_confirm_asset, null, false, component);
  }

  public static ActivityConfirmAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmAssetBinding bind(@NonNull View view, @Nullable Object component) {
    // Constructs the binding keyed by this layout's id; the cast assumes view is the root of
    // activity_confirm_asset.
    return (ActivityConfirmAssetBinding)bind(component, view, R.layout.activity_confirm_asset);
  }
}
