/*
 * Gives typed, final references to the views of the activity_expert_apply layout, so screen code
 * reaches each view by field instead of looking it up by id. The static inflate methods inflate
 * that layout through ViewDataBinding.inflateInternal, and bind wraps a hierarchy that is already
 * inflated. Both return a concrete subclass, which fills every field through the constructor. No
 * bindable variables are declared, so the class only holds view references.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.live.module.core.view.roundimg.RoundImageView;

/**
 * Abstract because the field values come from a subclass constructor; callers obtain an instance
 * only from inflate or bind.
 */
public abstract class ActivityExpertApplyBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it stays tied to the
   * hierarchy this binding was created for.
   */
  @NonNull
  public final ImageView ivProtocol;

  @NonNull
  public final ImageView ivTipsThreeIcon;

  @NonNull
  public final LinearLayout llProtocol;

  /**
   * The layout's root view; the subclass in this package passes slot 0 of its mapped views here.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RoundImageView rivCardBack;

  @NonNull
  public final RoundImageView rivCardFront;

  @NonNull
  public final RoundImageView rivCardPerson;

  @NonNull
  public final RelativeLayout rlTipsThree;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardBackTitle;

  @NonNull
  public final TextView tvCardFrontTitle;

  @NonNull
  public final TextView tvCardPersonTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProtocols;

  @NonNull
  public final TextView tvTipInfo01;

  @NonNull
  public final TextView tvTipInfo02;

  @NonNull
  public final TextView tvTipInfo03;

  @NonNull
  public final TextView tvTipResultInfo;

  @NonNull
  public final TextView tvTipResultTitle;

  @NonNull
  public final TextView tvTipsOne;

  @NonNull
  public final TextView tvTipsTwo;

  @NonNull
  public final View vCenterLineOne;

  @NonNull
  public final View vCenterLineTwo;

  @NonNull
  public final View vLine;

  /**
   * Stores each view in parameter order, so a subclass must pass its arguments in exactly this
   * order. Many parameters share a type, and a swap would still compile but bind the wrong view.
   * _localFieldCount goes to ViewDataBinding; the subclass here passes 0.
   */
  public ActivityExpertApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProtocol, ImageView ivTipsThreeIcon, LinearLayout llProtocol, RelativeLayout main,
      RoundImageView rivCardBack, RoundImageView rivCardFront, RoundImageView rivCardPerson,
      RelativeLayout rlTipsThree, TextView tvCard, TextView tvCardBackTitle,
      TextView tvCardFrontTitle, TextView tvCardPersonTitle, TextView tvConfirm, TextView tvName,
      TextView tvPhone, TextView tvProtocols, TextView tvTipInfo01, TextView tvTipInfo02,
      TextView tvTipInfo03, TextView tvTipResultInfo, TextView tvTipResultTitle, TextView tvTipsOne,
      TextView tvTipsTwo, View vCenterLineOne, View vCenterLineTwo, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProtocol = ivProtocol;
    this.ivTipsThreeIcon = ivTipsThreeIcon;
    this.llProtocol = llProtocol;
    this.main = main;
    this.rivCardBack = rivCardBack;
    this.rivCardFront = rivCardFront;
    this.rivCardPerson = rivCardPerson;
    this.rlTipsThree = rlTipsThree;
    this.tvCard = tvCard;
    this.tvCardBackTitle = tvCardBackTitle;
    this.tvCardFrontTitle = tvCardFrontTitle;
    this.tvCardPersonTitle = tvCardPersonTitle;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvProtocols = tvProtocols;
    this.tvTipInfo01 = tvTipInfo01;
    this.tvTipInfo02 = tvTipInfo02;
    this.tvTipInfo03 = tvTipInfo03;
    this.tvTipResultInfo = tvTipResultInfo;
    this.tvTipResultTitle = tvTipResultTitle;
    this.tvTipsOne = tvTipsOne;
    this.tvTipsTwo = tvTipsTwo;
    this.vCenterLineOne = vCenterLineOne;
    this.vCenterLineTwo = vCenterLineTwo;
    this.vLine = vLine;
  }

  @NonNull
  public static ActivityExpertApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpertApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, adding it as a child only when attachToRoot
    // is true, and returns the binding created for it.
    return ViewDataBinding.<ActivityExpertApplyBinding>inflateInternal(inflater, R.layout.activity_expert_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpertApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflation without a parent; forwards the default component to the overload that passes a
    // null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpertApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the view is not added anywhere, and no parent is
    // used to resolve the root element's layout parameters.
    return ViewDataBinding.<ActivityExpertApplyBinding>inflateInternal(inflater, R.layout.activity_expert_apply, null, false, component);
  }

  public static ActivityExpertApplyBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpertApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves the binding for activity_expert_apply on the given view;
    // the cast narrows it to this type.
    return (ActivityExpertApplyBinding)bind(component, view, R.layout.activity_expert_apply);
  }
}
