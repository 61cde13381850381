/*
 * Abstract data binding type for the cancel-account layout, holding final references to a
 * CheckBox, an ImageView and three TextViews. It declares no bindable variables, so it only
 * exposes views. Every static factory ends in ViewDataBinding.inflateInternal or the library bind
 * call with this layout's ID, and uses the default binding component when none is passed. The
 * library picks the concrete instance for that ID.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

/**
 * Subclasses fill these fields through the constructor; the fields never change after that.
 */
public abstract class ActivityDistributionCancelAccountBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView ivBreak;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNext;

  /**
   * _localFieldCount sizes the superclass's table of observed objects. The view arguments come
   * from the subclass's mapped view array.
   */
  public ActivityDistributionCancelAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAgree, ImageView ivBreak, TextView tvAgreement,
      TextView tvContent, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.ivBreak = ivBreak;
    this.tvAgreement = tvAgreement;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityDistributionCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDistributionCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDistributionCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching; the deprecated overloads exist only
    // to accept an explicit component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_distribution_cancel_account, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDistributionCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDistributionCancelAccountBinding>inflateInternal(inflater, R.layout.activity_distribution_cancel_account, root, attachToRoot, component);
  }

  /**
   * The view must be the root of this layout, because the library resolves the binding from the
   * layout ID and the result is cast to this type.
   */
  public static ActivityDistributionCancelAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistributionCancelAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDistributionCancelAccountBinding)bind(component, view, R.layout.activity_distribution_cancel_account);
  }
}
