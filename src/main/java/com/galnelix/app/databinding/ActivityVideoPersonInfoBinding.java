/*
 * Declares the views of the person-info layout and its click-handler variable, plus static
 * factories that produce a binding for R.layout.activity_video_person_info. The constructor stores
 * the 19 views handed to it by a subclass, which also implements setListener; getListener returns
 * the stored mListener. inflateLayout inflates a new tree through inflateInternal, while bindView
 * wraps a view that already exists. The forms without a component pass DataBindingUtil's default
 * one to the deprecated forms that take it.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.ui.page.life.PersonInfoActivity;

public abstract class ActivityVideoPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framePhoto;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RoundImageView ivBg;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final LinearLayout linArea;

  @NonNull
  public final LinearLayout linBg;

  @NonNull
  public final LinearLayout linBirthday;

  @NonNull
  public final LinearLayout linGender;

  @NonNull
  public final LinearLayout linInfo;

  @NonNull
  public final LinearLayout linNickName;

  /**
   * Typed as ConstraintLayout despite the lin prefix, so callers get ConstraintLayout rather than
   * LinearLayout APIs.
   */
  @NonNull
  public final ConstraintLayout linReports;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  public PersonInfoActivity.PersonInfoClickHandler mListener;

  /**
   * Each argument is stored unchanged in the field of the same name, so the caller must pass the
   * views in exactly this order.
   */
  public ActivityVideoPersonInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout framePhoto, AppCompatImageView ivBack, RoundImageView ivBg,
      ImageView ivChange, RoundImageView ivLogo, LinearLayout linArea, LinearLayout linBg,
      LinearLayout linBirthday, LinearLayout linGender, LinearLayout linInfo,
      LinearLayout linNickName, ConstraintLayout linReports, ProgressBar loading, TextView tvArea,
      TextView tvBirthday, TextView tvGender, TextView tvInfo, TextView tvNickName,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framePhoto = framePhoto;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivChange = ivChange;
    this.ivLogo = ivLogo;
    this.linArea = linArea;
    this.linBg = linBg;
    this.linBirthday = linBirthday;
    this.linGender = linGender;
    this.linInfo = linInfo;
    this.linNickName = linNickName;
    this.linReports = linReports;
    this.loading = loading;
    this.tvArea = tvArea;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvInfo = tvInfo;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract here, so getListener only returns what an implementation has stored in mListener.
   */
  public abstract void setListener(@Nullable PersonInfoActivity.PersonInfoClickHandler listener);

  @Nullable
  public PersonInfoActivity.PersonInfoClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityVideoPersonInfoBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so its behaviour matches the deprecated four-argument
    // overload.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPersonInfoBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPersonInfoBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new tree is added to root. root, when given, supplies the layout
    // params for the inflated root.
    return (ActivityVideoPersonInfoBinding)inflateInternal(inflater, R.layout.activity_video_person_info, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPersonInfoBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return (ActivityVideoPersonInfoBinding)inflateInternal(inflater, R.layout.activity_video_person_info, null, false, bindingComponent);
  }

  public static ActivityVideoPersonInfoBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPersonInfoBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind resolves the binding by this layout id. The cast assumes the view came from
    // activity_video_person_info.
    return (ActivityVideoPersonInfoBinding)bind(bindingComponent, view, R.layout.activity_video_person_info);
  }
}
