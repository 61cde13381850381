/*
 * Declares the data-binding type for item_home_yuncai_new. It has twelve final view references and
 * no bindable variables. Its static inflate and bind methods go through ViewDataBinding using this
 * layout id and cast the result to this type. The non-deprecated overloads only add
 * DataBindingUtil's default component and delegate to the deprecated ones that take a component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.widget.LinearTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.live.module.core.view.roundimg.RoundImageView;

public abstract class ItemHomeYuncaiNewBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivFirstImg;

  @NonNull
  public final RoundImageView ivSecondImg;

  @NonNull
  public final ImageView ivTitleImg;

  @NonNull
  public final ImageView ivTitleLabel;

  @NonNull
  public final LinearLayout linFirst;

  @NonNull
  public final LinearLayout linSecond;

  @NonNull
  public final AppCompatPriceView tvFirstPrice;

  @NonNull
  public final AppCompatPriceView tvFirstSubsidyBig;

  @NonNull
  public final AppCompatPriceView tvSecondPrice;

  @NonNull
  public final AppCompatPriceView tvSecondSubsidyBig;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearTextView tvTitleLabel;

  /**
   * The caller must pass already located views in exactly this parameter order. _localFieldCount
   * goes to the superclass as the number of observable fields the binding tracks.
   */
  public ItemHomeYuncaiNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivFirstImg, RoundImageView ivSecondImg, ImageView ivTitleImg,
      ImageView ivTitleLabel, LinearLayout linFirst, LinearLayout linSecond,
      AppCompatPriceView tvFirstPrice, AppCompatPriceView tvFirstSubsidyBig,
      AppCompatPriceView tvSecondPrice, AppCompatPriceView tvSecondSubsidyBig, TextView tvTitle,
      LinearTextView tvTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirstImg = ivFirstImg;
    this.ivSecondImg = ivSecondImg;
    this.ivTitleImg = ivTitleImg;
    this.ivTitleLabel = ivTitleLabel;
    this.linFirst = linFirst;
    this.linSecond = linSecond;
    this.tvFirstPrice = tvFirstPrice;
    this.tvFirstSubsidyBig = tvFirstSubsidyBig;
    this.tvSecondPrice = tvSecondPrice;
    this.tvSecondSubsidyBig = tvSecondSubsidyBig;
    this.tvTitle = tvTitle;
    this.tvTitleLabel = tvTitleLabel;
  }

  @NonNull
  public static ItemHomeYuncaiNewBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the two-argument deprecated overload with the default component, so the
    // view is inflated without a parent and left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeYuncaiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This keeps the caller's root and attachToRoot and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeYuncaiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_home_yuncai_new with the given root and attach flag,
    // then binds it using component.
    return ViewDataBinding.<ItemHomeYuncaiNewBinding>inflateInternal(inflater, R.layout.item_home_yuncai_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeYuncaiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means no parent layout params are applied and the view is not
    // attached.
    return ViewDataBinding.<ItemHomeYuncaiNewBinding>inflateInternal(inflater, R.layout.item_home_yuncai_new, null, false, component);
  }

  /**
   * Unlike the ViewBinding classes, this does no null check per view id. Locating the views is
   * left to ViewDataBinding's bind.
   */
  public static ItemHomeYuncaiNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeYuncaiNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id passed here mapping to this binding type.
    return (ItemHomeYuncaiNewBinding)bind(component, view, R.layout.item_home_yuncai_new);
  }
}
