/*
 * Declares the view references and two bindable variables, a States object and a ClickHandler, for
 * the activity_merchant_settled_n layout, plus static inflate and bind factories for it. Each
 * factory passes that layout id to ViewDataBinding, which builds the concrete subclass; the
 * deprecated overloads take an explicit binding component and the others use DataBindingUtil's
 * default. The setters are abstract so the subclass can mark what changed and schedule a rebind,
 * while the getters only return the stored fields.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.mine.merchant.MerchantSettledActivity;

public abstract class ActivityMerchantSettledNBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtCode;

  @NonNull
  public final AppCompatEditText edtConectName;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final AppCompatEditText edtStoreName;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvGetCode;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written only through setVm, which the subclass implements; null is accepted.
   */
  @Bindable
  public MerchantSettledActivity.States mVm;

  /**
   * Written only through setClick; getClick returns whatever was last stored, including null.
   */
  @Bindable
  public MerchantSettledActivity.ClickHandler mClick;

  /**
   * _localFieldCount is the number of observable slots the subclass watches and goes straight to
   * ViewDataBinding; the views arrive already cast from the subclass's bindings array.
   */
  public ActivityMerchantSettledNBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtCode, AppCompatEditText edtConectName, AppCompatEditText edtPhone,
      AppCompatEditText edtStoreName, AppCompatImageView ivBack, ImageView ivSubmit,
      RelativeLayout titleBar, AppCompatTextView tv1, AppCompatTextView tvGetCode,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.edtConectName = edtConectName;
    this.edtPhone = edtPhone;
    this.edtStoreName = edtStoreName;
    this.ivBack = ivBack;
    this.ivSubmit = ivSubmit;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tvGetCode = tvGetCode;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable MerchantSettledActivity.States vm);

  @Nullable
  public MerchantSettledActivity.States getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable MerchantSettledActivity.ClickHandler click);

  @Nullable
  public MerchantSettledActivity.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMerchantSettledNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantSettledNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    ActivityMerchantSettledNBinding binding = (ActivityMerchantSettledNBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_merchant_settled_n, null, false, bindingComponent);
    return binding;
  }

  @NonNull
  public static ActivityMerchantSettledNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantSettledNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    ActivityMerchantSettledNBinding binding = (ActivityMerchantSettledNBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_merchant_settled_n, root, attachToRoot, bindingComponent);
    return binding;
  }

  /**
   * The view must be the root of an already inflated activity_merchant_settled_n layout; the
   * result is cast to this type.
   */
  public static ActivityMerchantSettledNBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantSettledNBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityMerchantSettledNBinding)bind(bindingComponent, view, R.layout.activity_merchant_settled_n);
  }
}
