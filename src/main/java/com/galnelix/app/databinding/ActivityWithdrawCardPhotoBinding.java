/*
 * Declares the typed view fields of the withdraw card-photo layout and one bindable variable, a
 * click handler object from WithdrawCardPhotoActivity. Callers create the binding through the
 * static inflate or bind factories, which resolve activity_withdraw_card_photo through the base
 * class. They then supply handlers with setClick. The subclass implements setClick so it can
 * record the change and schedule a rebind, while getClick only returns the stored value.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.mine.withdraw.WithdrawCardPhotoActivity;

public abstract class ActivityWithdrawCardPhotoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framePhoto;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivCardPhotoBack;

  @NonNull
  public final ImageView ivCardPhotoFront;

  @NonNull
  public final RelativeLayout relBar;

  @NonNull
  public final TextView tvPhotoBack;

  @NonNull
  public final TextView tvPhotoFront;

  @NonNull
  public final TextView tvPhotoTips;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected WithdrawCardPhotoActivity.ClickHandlers mClick;

  /**
   * Views arrive already located by a subclass; the local field count is passed to the base class
   * unchanged.
   */
  public ActivityWithdrawCardPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout framePhoto, AppCompatImageView ivBack,
      ImageView ivCardPhotoBack, ImageView ivCardPhotoFront, RelativeLayout relBar,
      TextView tvPhotoBack, TextView tvPhotoFront, TextView tvPhotoTips, TextView tvSave,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framePhoto = framePhoto;
    this.ivBack = ivBack;
    this.ivCardPhotoBack = ivCardPhotoBack;
    this.ivCardPhotoFront = ivCardPhotoFront;
    this.relBar = relBar;
    this.tvPhotoBack = tvPhotoBack;
    this.tvPhotoFront = tvPhotoFront;
    this.tvPhotoTips = tvPhotoTips;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityWithdrawCardPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the parent and attach flag pass through to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawCardPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawCardPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawCardPhotoBinding>inflateInternal(inflater, R.layout.activity_withdraw_card_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawCardPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller adds the root to the hierarchy.
    return ViewDataBinding.<ActivityWithdrawCardPhotoBinding>inflateInternal(inflater, R.layout.activity_withdraw_card_photo, null, false, component);
  }

  public static ActivityWithdrawCardPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawCardPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind create the concrete binding for this layout before the
    // cast.
    return (ActivityWithdrawCardPhotoBinding)bind(component, view, R.layout.activity_withdraw_card_photo);
  }

  /**
   * Abstract so the concrete binding can store the handler, flag it dirty and request a rebind.
   */
  public abstract void setClick(@Nullable WithdrawCardPhotoActivity.ClickHandlers Click);

  @Nullable
  public WithdrawCardPhotoActivity.ClickHandlers getClick() {
    return mClick;
  }
}
