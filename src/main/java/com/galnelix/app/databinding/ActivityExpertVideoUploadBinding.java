/*
 * Gives typed, final references to the views of the activity_expert_video_upload layout, whose
 * root is a ConstraintLayout. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing hierarchy. A concrete subclass fills
 * every field through the constructor, and no bindable variables are declared.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.live.module.core.view.roundimg.RoundImageView;

/**
 * Abstract because the field values come from a subclass constructor; instances come only from
 * inflate or bind.
 */
public abstract class ActivityExpertVideoUploadBinding extends ViewDataBinding {
  @NonNull
  public final EditText etVideoDesc;

  @NonNull
  public final EditText etVideoTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIconClearDesc;

  @NonNull
  public final ImageView ivIconClearTitle;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RoundImageView rivPic;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEdit;

  /**
   * Assigns fields in parameter order, and a subclass must keep that order. Several parameters
   * share a type, such as the two EditText fields, so a swap would still compile but bind the
   * wrong view.
   */
  public ActivityExpertVideoUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etVideoDesc, EditText etVideoTitle, ImageView ivBack,
      ImageView ivIconClearDesc, ImageView ivIconClearTitle, LinearLayout llDesc,
      LinearLayout llTitle, ConstraintLayout main, RoundImageView rivPic, RelativeLayout rlPic,
      TextView tvConfirm, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVideoDesc = etVideoDesc;
    this.etVideoTitle = etVideoTitle;
    this.ivBack = ivBack;
    this.ivIconClearDesc = ivIconClearDesc;
    this.ivIconClearTitle = ivIconClearTitle;
    this.llDesc = llDesc;
    this.llTitle = llTitle;
    this.main = main;
    this.rivPic = rivPic;
    this.rlPic = rlPic;
    this.tvConfirm = tvConfirm;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static ActivityExpertVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpertVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityExpertVideoUploadBinding>inflateInternal(inflater, R.layout.activity_expert_video_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpertVideoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpertVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the view is not added to a parent, and no parent
    // is used for the root element's layout parameters.
    return ViewDataBinding.<ActivityExpertVideoUploadBinding>inflateInternal(inflater, R.layout.activity_expert_video_upload, null, false, component);
  }

  public static ActivityExpertVideoUploadBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpertVideoUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for activity_expert_video_upload on the given view and narrows it to
    // this type.
    return (ActivityExpertVideoUploadBinding)bind(component, view, R.layout.activity_expert_video_upload);
  }
}
