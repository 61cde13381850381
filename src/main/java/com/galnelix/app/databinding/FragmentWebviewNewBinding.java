/*
 * Typed view holder for the web page layout. It has a top bar with a back button, a title text, a
 * title image, a shop icon and a share icon, plus a refresh layout around a state layout and a
 * WebView. It declares no bindable variable, so it only gives callers typed access to those views.
 * The static inflate and bind overloads pass the fragment_webview_new layout id to the data
 * binding library and cast the result to this type.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.galnelix.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract so that a subclass wires the views; each field is assigned once in the constructor and
 * never changed.
 */
public abstract class FragmentWebviewNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imagTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout observes no values.
   */
  public FragmentWebviewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imagTitle, AppCompatImageView ivBack, ImageView ivShare, ImageView ivShop,
      SmartRefreshLayout refreshLayout, ConstraintLayout rlTop, StateLayout stateLayout,
      AppCompatTextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagTitle = imagTitle;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivShop = ivShop;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.stateLayout = stateLayout;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the caller must add the returned root
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWebviewNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no container layout parameters.
    return (FragmentWebviewNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview_new, null, false, component);
  }

  public static FragmentWebviewNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of creating a new one.
    return (FragmentWebviewNewBinding)ViewDataBinding.bind(component, view, R.layout.fragment_webview_new);
  }
}
