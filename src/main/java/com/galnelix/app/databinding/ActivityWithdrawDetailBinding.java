/*
 * Declares the typed view holder for the withdraw detail screen. Each public final field points at
 * one view of R.layout.activity_withdraw_detail, and mClick holds the DetailActions handler that
 * the layout's clicks are routed to. The static inflate and bind methods create or attach an
 * instance through ViewDataBinding, and the forms without a component fill in DataBindingUtil's
 * default one. A concrete subclass must implement setClick and supply the located views to the
 * constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.mine.withdraw.WithdrawDetailActivity;

public abstract class ActivityWithdrawDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWithdrawState;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout linIntoAccount;

  @NonNull
  public final RelativeLayout relBar;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvCenterDate;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTitle;

  @NonNull
  public final TextView tvIntoAccountDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTitle;

  @NonNull
  public final TextView tvStateTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvWithdrawNo;

  @NonNull
  public final TextView tvWithdrawType;

  @NonNull
  public final View vAncher;

  @NonNull
  public final View vCenterTag;

  @NonNull
  public final View vEndTag;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vStartTag;

  /**
   * Written only through setClick and read by getClick and by the subclass's click dispatch, so it
   * stays null until a handler is supplied.
   */
  @Bindable
  protected WithdrawDetailActivity.DetailActions mClick;

  /**
   * Takes views the caller has already located and stores them unchanged. The argument order must
   * match the caller's list exactly: many parameters share the type TextView or View, so a swap
   * would compile but wire the wrong view to a field. _localFieldCount goes to ViewDataBinding as
   * the number of observable fields tracked.
   */
  public ActivityWithdrawDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWithdrawState, AppCompatImageView ivBack, ImageView ivLogo,
      LinearLayout linIntoAccount, RelativeLayout relBar, TextView tvAccountType, TextView tvAmount,
      TextView tvAmountValue, TextView tvApplyDate, TextView tvCenterDate, TextView tvCenterTitle,
      TextView tvEndDate, TextView tvEndTitle, TextView tvIntoAccountDate, TextView tvStartDate,
      TextView tvStartTitle, TextView tvStateTag, AppCompatTextView tvTitle, TextView tvWithdrawNo,
      TextView tvWithdrawType, View vAncher, View vCenterTag, View vEndTag, View vLine1,
      View vLine2, View vStartTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWithdrawState = clWithdrawState;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.linIntoAccount = linIntoAccount;
    this.relBar = relBar;
    this.tvAccountType = tvAccountType;
    this.tvAmount = tvAmount;
    this.tvAmountValue = tvAmountValue;
    this.tvApplyDate = tvApplyDate;
    this.tvCenterDate = tvCenterDate;
    this.tvCenterTitle = tvCenterTitle;
    this.tvEndDate = tvEndDate;
    this.tvEndTitle = tvEndTitle;
    this.tvIntoAccountDate = tvIntoAccountDate;
    this.tvStartDate = tvStartDate;
    this.tvStartTitle = tvStartTitle;
    this.tvStateTag = tvStateTag;
    this.tvTitle = tvTitle;
    this.tvWithdrawNo = tvWithdrawNo;
    this.tvWithdrawType = tvWithdrawType;
    this.vAncher = vAncher;
    this.vCenterTag = vCenterTag;
    this.vEndTag = vEndTag;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vStartTag = vStartTag;
  }

  /**
   * Left abstract so the concrete binding both stores the handler and marks its bindings dirty;
   * passing null leaves the clicks with no handler.
   */
  public abstract void setClick(
      @Nullable WithdrawDetailActivity.DetailActions Click);

  /**
   * Returns the last handler given to setClick, or null if none has been set.
   */
  @Nullable
  public WithdrawDetailActivity.DetailActions getClick() {
    return mClick;
  }

  /**
   * Inflates with no parent, the same as the component form called with DataBindingUtil's default
   * component.
   */
  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view, and the
   * caller must add that view to a parent itself.
   */
  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking inflate forms hand the same layout resource to
   * ViewDataBinding.inflateInternal, and the other overloads delegate to them.
   */
  @Deprecated
  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawDetailBinding>inflateInternal(inflater, R.layout.activity_withdraw_detail, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view has no parent.
   */
  @Deprecated
  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawDetailBinding>inflateInternal(inflater, R.layout.activity_withdraw_detail, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from activity_withdraw_detail, using the default
   * component.
   */
  public static ActivityWithdrawDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding returned for R.layout.activity_withdraw_detail is of this
    // type.
    return (ActivityWithdrawDetailBinding)bind(component, view, R.layout.activity_withdraw_detail);
  }
}
