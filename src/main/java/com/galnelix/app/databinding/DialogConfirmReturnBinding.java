/*
 * Exposes the twenty-eight views of the dialog_confirm_return layout as final fields assigned once
 * in the constructor. They are a mix of layout containers, eleven TextViews, two flexbox groups
 * and five fields typed only as View. The static bind and inflate overloads delegate to the data
 * binding runtime, which creates the concrete subclass for this layout. Overloads without a
 * component argument use DataBindingUtil's default component, and each cast assumes the result was
 * built for dialog_confirm_return.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;
import com.live.module.core.view.roundimg.RoundImageView;

public abstract class DialogConfirmReturnBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clImgs;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final ConstraintLayout clReturnType;

  @NonNull
  public final FlexboxLayout flImgs;

  @NonNull
  public final FlexboxLayout flSku;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linAmount;

  @NonNull
  public final LinearLayout linReason;

  @NonNull
  public final LinearLayout linReturnType;

  @NonNull
  public final LinearLayout linState;

  @NonNull
  public final RoundImageView rivIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReturnAmount;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUploadImg;

  /**
   * Typed only as View, like vImg1 to vImg4, so callers need a cast to use any subclass method.
   */
  @NonNull
  public final View vClose;

  @NonNull
  public final View vImg1;

  @NonNull
  public final View vImg2;

  @NonNull
  public final View vImg3;

  @NonNull
  public final View vImg4;

  /**
   * The subclass must pass arguments in exactly this order. Eleven are TextViews, four are
   * ConstraintLayouts, four are LinearLayouts and five are Views, so swapping two of the same type
   * compiles but binds the wrong views.
   */
  public DialogConfirmReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clImgs, ConstraintLayout clProduct,
      ConstraintLayout clReturnType, FlexboxLayout flImgs, FlexboxLayout flSku, ImageView ivBack,
      LinearLayout linAmount, LinearLayout linReason, LinearLayout linReturnType,
      LinearLayout linState, RoundImageView rivIcon, TextView tvAmount, TextView tvName,
      TextView tvNumber, TextView tvReason, TextView tvReturnAmount, TextView tvSku,
      TextView tvState, TextView tvSure, TextView tvTitle, TextView tvTotal, TextView tvUploadImg,
      View vClose, View vImg1, View vImg2, View vImg3, View vImg4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clImgs = clImgs;
    this.clProduct = clProduct;
    this.clReturnType = clReturnType;
    this.flImgs = flImgs;
    this.flSku = flSku;
    this.ivBack = ivBack;
    this.linAmount = linAmount;
    this.linReason = linReason;
    this.linReturnType = linReturnType;
    this.linState = linState;
    this.rivIcon = rivIcon;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvReason = tvReason;
    this.tvReturnAmount = tvReturnAmount;
    this.tvSku = tvSku;
    this.tvState = tvState;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvUploadImg = tvUploadImg;
    this.vClose = vClose;
    this.vImg1 = vImg1;
    this.vImg2 = vImg2;
    this.vImg3 = vImg3;
    this.vImg4 = vImg4;
  }

  public static DialogConfirmReturnBinding bind(@NonNull View view) {
    // Defaults the component to DataBindingUtil's, then takes the same path as the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the binding class; the cast holds only when view is the root of
    // dialog_confirm_return.
    return (DialogConfirmReturnBinding)bind(component, view, R.layout.dialog_confirm_return);
  }

  @NonNull
  public static DialogConfirmReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and takes the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, adding the tree to root when attachToRoot is
    // true.
    return (DialogConfirmReturnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm_return, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogConfirmReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root receives no container layout parameters and is not attached.
    return (DialogConfirmReturnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm_return, null, false, component);
  }
}
