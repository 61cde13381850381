/*
 * Declares the view references for the activity_short_video_detail layout, plus the static ways to
 * obtain a binding for it. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view that has already been
 * inflated. ActivityShortVideoDetailBindingImpl supplies the five views through the constructor.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityShortVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSeek;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVideos;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the five views are stored once in final
   * fields and never reassigned.
   */
  public ActivityShortVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSeek, ErrorView errorView, ImageView ivBack, SmartRefreshLayout refreshLayout,
      RecyclerView rvVideos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeek = bottomSeek;
    this.errorView = errorView;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvVideos = rvVideos;
  }

  @NonNull
  public static ActivityShortVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root element's layout parameters are
    // not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShortVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is passed through untyped as Object; a null parent and false mean the result
    // is returned detached.
    return ViewDataBinding.<ActivityShortVideoDetailBinding>inflateInternal(inflater, R.layout.activity_short_video_detail, null, false, component);
  }

  @NonNull
  public static ActivityShortVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShortVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShortVideoDetailBinding>inflateInternal(inflater, R.layout.activity_short_video_detail, root, attachToRoot, component);
  }

  public static ActivityShortVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShortVideoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_short_video_detail, whose layout
    // id is what ViewDataBinding.bind receives.
    return (ActivityShortVideoDetailBinding)bind(component, view, R.layout.activity_short_video_detail);
  }
}
