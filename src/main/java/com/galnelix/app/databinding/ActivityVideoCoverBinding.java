/*
 * Declares the typed view fields of the video-cover layout on top of the data binding base class,
 * plus static factories that produce the binding. Every inflate overload ends in inflateInternal
 * with the activity_video_cover layout. Every bind overload ends in the base bind with the same
 * layout id. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public abstract class ActivityVideoCoverBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addImage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView framesRecyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHorizi;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final PlayerView player;

  @NonNull
  public final AppCompatImageView previewImageView;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvSure;

  /**
   * Receives views a subclass has already located; _localFieldCount goes to the base class, which
   * uses it to size its tracking of observed fields.
   */
  public ActivityVideoCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addImage, FrameLayout frameLayout, RecyclerView framesRecyclerView,
      ImageView ivBack, LinearLayout llHorizi, LinearLayout llTitle, PlayerView player,
      AppCompatImageView previewImageView, TextView tvCover, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.frameLayout = frameLayout;
    this.framesRecyclerView = framesRecyclerView;
    this.ivBack = ivBack;
    this.llHorizi = llHorizi;
    this.llTitle = llTitle;
    this.player = player;
    this.previewImageView = previewImageView;
    this.tvCover = tvCover;
    this.tvSure = tvSure;
  }

  @NonNull
  public static ActivityVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the parent and the attach
    // flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCoverBinding>inflateInternal(inflater, R.layout.activity_video_cover, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityVideoCoverBinding>inflateInternal(inflater, R.layout.activity_video_cover, null, false, component);
  }

  public static ActivityVideoCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the layout id so it can create the concrete binding for
    // activity_video_cover; the result is cast to this abstract type.
    return (ActivityVideoCoverBinding)bind(component, view, R.layout.activity_video_cover);
  }
}
