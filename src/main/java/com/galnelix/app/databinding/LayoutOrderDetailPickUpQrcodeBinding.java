/*
 * Binds the views of layout_order_detail_pick_up_qrcode, an ImageView and two TextViews. It
 * declares no bindable variables, so callers fill the public view fields directly. Each static
 * factory either wraps an already inflated view through bind or inflates the layout through
 * inflateInternal, always passing this layout's resource id. The overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that take
 * one.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class LayoutOrderDetailPickUpQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPickupQrcode;

  @NonNull
  public final TextView tvPickupApplySale;

  @NonNull
  public final TextView tvPickupCode;

  //region [Constructor]
  public LayoutOrderDetailPickUpQrcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPickupQrcode, TextView tvPickupApplySale,
      TextView tvPickupCode) {
    // The superclass sizes its observed-field bookkeeping from _localFieldCount; the three view
    // references are stored exactly as the caller passed them.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPickupQrcode = ivPickupQrcode;
    this.tvPickupApplySale = tvPickupApplySale;
    this.tvPickupCode = tvPickupCode;
  }
  //endregion

  public static LayoutOrderDetailPickUpQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOrderDetailPickUpQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailPickUpQrcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding registered for this layout id, so the cast matches
    // when the view really is the root of this layout.
    return (LayoutOrderDetailPickUpQrcodeBinding)bind(component, view, R.layout.layout_order_detail_pick_up_qrcode);
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailPickUpQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutOrderDetailPickUpQrcodeBinding)inflateInternal(inflater, R.layout.layout_order_detail_pick_up_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderDetailPickUpQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailPickUpQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached, and its
    // layout_ attributes are not turned into parent layout params.
    return (LayoutOrderDetailPickUpQrcodeBinding)inflateInternal(inflater, R.layout.layout_order_detail_pick_up_qrcode, null, false, component);
  }
}
