/*
 * Holds the views of the reply-product layout and three bindable variables (a RecyclerView
 * adapter, a click handler and a state holder). It also offers static helpers that either inflate
 * the layout or attach to a view that already exists. The getters only read the protected fields.
 * The abstract setters are left to a subclass, which must write those same fields so that the
 * getters see the new value. Each helper that takes no component passes
 * DataBindingUtil.getDefaultComponent() to the overload that does take one, so every path ends in
 * inflateInternal or the inherited bind with this layout id.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.order.ReplyProductActivity;
import com.galnelix.app.widget.TitleBarView;

public abstract class ActivityReplyProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clScore;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout framePhoto;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RatingBar rbLogisticsService;

  @NonNull
  public final RatingBar rbProductDescription;

  @NonNull
  public final AppCompatRatingBar rbProductExperience;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExperienceDesc;

  @NonNull
  public final TextView tvLogisticsService;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductExperience;

  @NonNull
  public final TextView tvServiceDesc;

  @NonNull
  public final TextView tvShareImg;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Stays null until setAdapter is called, so getAdapter returns null before that.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected ReplyProductActivity.ReplyClickHandler mClick;

  @Bindable
  protected ReplyProductActivity.ReplyProductStates mVm;

  /**
   * The views arrive already looked up and cast by the caller. _localFieldCount is passed straight
   * to ViewDataBinding and sets how many observable fields the binding can register.
   */
  public ActivityReplyProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clScore, EditText etComment, FrameLayout flComment, FrameLayout framePhoto,
      ProgressBar loading, RatingBar rbLogisticsService, RatingBar rbProductDescription,
      AppCompatRatingBar rbProductExperience, RecyclerView rvProduct, TitleBarView titleBar,
      TextView tvDescription, TextView tvExperienceDesc, TextView tvLogisticsService,
      TextView tvProductDescription, TextView tvProductExperience, TextView tvServiceDesc,
      TextView tvShareImg, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clScore = clScore;
    this.etComment = etComment;
    this.flComment = flComment;
    this.framePhoto = framePhoto;
    this.loading = loading;
    this.rbLogisticsService = rbLogisticsService;
    this.rbProductDescription = rbProductDescription;
    this.rbProductExperience = rbProductExperience;
    this.rvProduct = rvProduct;
    this.titleBar = titleBar;
    this.tvDescription = tvDescription;
    this.tvExperienceDesc = tvExperienceDesc;
    this.tvLogisticsService = tvLogisticsService;
    this.tvProductDescription = tvProductDescription;
    this.tvProductExperience = tvProductExperience;
    this.tvServiceDesc = tvServiceDesc;
    this.tvShareImg = tvShareImg;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Implementations must store the argument in mAdapter, because getAdapter reads that field and
   * nothing else.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable ReplyProductActivity.ReplyClickHandler click);

  @Nullable
  public ReplyProductActivity.ReplyClickHandler getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable ReplyProductActivity.ReplyProductStates vm);

  @Nullable
  public ReplyProductActivity.ReplyProductStates getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityReplyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is what most callers want.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReplyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_reply_product under root and returns the binding that
    // ViewDataBinding creates for that layout.
    return ViewDataBinding.<ActivityReplyProductBinding>inflateInternal(inflater, R.layout.activity_reply_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReplyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view is left detached and
    // LayoutInflater does not apply layout params from any parent.
    return ViewDataBinding.<ActivityReplyProductBinding>inflateInternal(inflater, R.layout.activity_reply_product, null, false, component);
  }

  public static ActivityReplyProductBinding bind(@NonNull View view) {
    // Uses the default component in the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplyProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_reply_product, because the
    // inherited bind chooses the binding class from the layout id.
    return (ActivityReplyProductBinding)bind(component, view, R.layout.activity_reply_product);
  }
}
