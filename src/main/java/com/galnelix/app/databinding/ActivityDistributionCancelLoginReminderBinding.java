/*
 * Abstract binding for the cancel-login-reminder layout: an ImageView, four TextViews and one
 * bindable CancelLoginReminderViewModel variable. setViewModel is abstract, so the concrete
 * binding decides how a new model is stored and scheduled for rebinding. getViewModel just returns
 * the field, which is null until a model is set. Every static factory ends in
 * ViewDataBinding.inflateInternal or the library bind call with this layout's ID, and uses the
 * default binding component when none is passed.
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
import com.galnelix.app.ui.page.mine.verify.model.CancelLoginReminderViewModel;

/**
 * Callers reach views through these final fields and supply data through setViewModel.
 */
public abstract class ActivityDistributionCancelLoginReminderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBreak;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRemainDays;

  /**
   * Protected so the concrete setter can assign it directly before requesting a rebind.
   */
  @Bindable
  protected CancelLoginReminderViewModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observable slots the subclass will register.
   */
  public ActivityDistributionCancelLoginReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBreak, TextView tvApplyTime, TextView tvCancel,
      TextView tvConfirm, TextView tvRemainDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBreak = ivBreak;
    this.tvApplyTime = tvApplyTime;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvRemainDays = tvRemainDays;
  }

  /**
   * Setting null is allowed; the view model is read back by getViewModel.
   */
  public abstract void setViewModel(@Nullable CancelLoginReminderViewModel viewModel);

  @Nullable
  public CancelLoginReminderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDistributionCancelLoginReminderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated root to root, which then
    // must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDistributionCancelLoginReminderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDistributionCancelLoginReminderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_distribution_cancel_login_reminder, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDistributionCancelLoginReminderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDistributionCancelLoginReminderBinding>inflateInternal(inflater, R.layout.activity_distribution_cancel_login_reminder, root, attachToRoot, component);
  }

  public static ActivityDistributionCancelLoginReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistributionCancelLoginReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the library result is cast to this type.
    return (ActivityDistributionCancelLoginReminderBinding)bind(component, view, R.layout.activity_distribution_cancel_login_reminder);
  }
}
