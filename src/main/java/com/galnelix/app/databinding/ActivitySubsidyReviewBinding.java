/*
 * Binds the subsidy review layout to Java code. It keeps one final reference for each view in
 * R.layout.activity_subsidy_review, plus a bindable ActionHandler variable that the subclass uses
 * for click handling. Instances come only from the static inflate and bind methods. These pass the
 * layout id to ViewDataBinding, so the concrete subclass is created and fills the fields through
 * this constructor. setClick is abstract: ActivitySubsidyReviewBindingImpl stores the handler and
 * schedules a rebind, and getClick reads the same field back.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;
import com.galnelix.app.ui.page.order.SubsidyReviewActivity.ActionHandler;
import com.live.module.core.view.roundimg.RoundImageView;

/**
 * 补贴审核.
 *
 */
public abstract class ActivitySubsidyReviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final ConstraintLayout clStateFlow;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etUser;

  @NonNull
  public final FlexboxLayout flSku;

  @NonNull
  public final LinearLayout linImg;

  @NonNull
  public final View lineState1;

  @NonNull
  public final View lineState2;

  @NonNull
  public final RelativeLayout relReason;

  @NonNull
  public final RoundImageView rivIcon;

  @NonNull
  public final TextView tvAuditTitle;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReasonInfo;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvReasonTitle1;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView tvState3;

  @NonNull
  public final TextView tvStateInfo1;

  @NonNull
  public final TextView tvStateInfo2;

  @NonNull
  public final TextView tvStateInfo3;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSubsidyAmount;

  @NonNull
  public final TextView tvSubsidyCategory;

  @NonNull
  public final TextView tvSubsidyPercent;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final View vBack;

  /**
   * Holds a ViewSubsidyReviewImgBinding built by that class's bind on a view of this layout, not
   * the view itself; vImg2 and vImg3 follow the same pattern.
   */
  @NonNull
  public final ViewSubsidyReviewImgBinding vImg1;

  @NonNull
  public final ViewSubsidyReviewImgBinding vImg2;

  @NonNull
  public final ViewSubsidyReviewImgBinding vImg3;

  @NonNull
  public final View vService;

  @NonNull
  public final View vState1;

  @NonNull
  public final View vState2;

  @NonNull
  public final View vState3;

  /**
   * The current click handler. The subclass's setClick writes it and click handling reads it when
   * a click arrives, so it stays null until a handler is set.
   */
  @Bindable
  protected ActionHandler mClick;

  /**
   * The subclass calls this with views it has already looked up and cast. The parameter order must
   * match the order in which the subclass passes its bindings array slots, or views would land in
   * the wrong fields. _localFieldCount goes to ViewDataBinding as the number of observed local
   * fields.
   */
  public ActivitySubsidyReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProduct, ConstraintLayout clStateFlow, EditText etAccount, EditText etUser,
      FlexboxLayout flSku, LinearLayout linImg, View lineState1, View lineState2,
      RelativeLayout relReason, RoundImageView rivIcon, TextView tvAuditTitle, TextView tvCost,
      TextView tvName, TextView tvNumber, TextView tvReasonInfo, TextView tvReasonTitle,
      TextView tvReasonTitle1, TextView tvService, TextView tvSku, TextView tvState1,
      TextView tvState2, TextView tvState3, TextView tvStateInfo1, TextView tvStateInfo2,
      TextView tvStateInfo3, TextView tvStoreName, TextView tvSubsidyAmount,
      TextView tvSubsidyCategory, TextView tvSubsidyPercent, TextView tvUpload, View vBack,
      ViewSubsidyReviewImgBinding vImg1, ViewSubsidyReviewImgBinding vImg2,
      ViewSubsidyReviewImgBinding vImg3, View vService, View vState1, View vState2, View vState3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProduct = clProduct;
    this.clStateFlow = clStateFlow;
    this.etAccount = etAccount;
    this.etUser = etUser;
    this.flSku = flSku;
    this.linImg = linImg;
    this.lineState1 = lineState1;
    this.lineState2 = lineState2;
    this.relReason = relReason;
    this.rivIcon = rivIcon;
    this.tvAuditTitle = tvAuditTitle;
    this.tvCost = tvCost;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvReasonInfo = tvReasonInfo;
    this.tvReasonTitle = tvReasonTitle;
    this.tvReasonTitle1 = tvReasonTitle1;
    this.tvService = tvService;
    this.tvSku = tvSku;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
    this.tvState3 = tvState3;
    this.tvStateInfo1 = tvStateInfo1;
    this.tvStateInfo2 = tvStateInfo2;
    this.tvStateInfo3 = tvStateInfo3;
    this.tvStoreName = tvStoreName;
    this.tvSubsidyAmount = tvSubsidyAmount;
    this.tvSubsidyCategory = tvSubsidyCategory;
    this.tvSubsidyPercent = tvSubsidyPercent;
    this.tvUpload = tvUpload;
    this.vBack = vBack;
    this.vImg1 = vImg1;
    this.vImg2 = vImg2;
    this.vImg3 = vImg3;
    this.vService = vService;
    this.vState1 = vState1;
    this.vState2 = vState2;
    this.vState3 = vState3;
  }

  /**
   * The subclass implements this: it stores the handler, marks it dirty and requests a rebind. A
   * null handler makes later clicks do nothing.
   */
  public abstract void setClick(@Nullable ActionHandler click);

  /**
   * Returns the handler last passed to setClick, or null if none was set.
   */
  @Nullable
  public ActionHandler getClick() {
    return mClick;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivitySubsidyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_subsidy_review through ViewDataBinding.inflateInternal, which
   * returns the binding for that layout; component is passed on as the binding component.
   */
  @Deprecated
  @NonNull
  public static ActivitySubsidyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubsidyReviewBinding>inflateInternal(inflater, R.layout.activity_subsidy_review, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivitySubsidyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubsidyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubsidyReviewBinding>inflateInternal(inflater, R.layout.activity_subsidy_review, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivitySubsidyReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubsidyReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from R.layout.activity_subsidy_review; the layout
    // id is passed so the lookup yields the binding for that layout.
    return (ActivitySubsidyReviewBinding)bind(component, view, R.layout.activity_subsidy_review);
  }
}
