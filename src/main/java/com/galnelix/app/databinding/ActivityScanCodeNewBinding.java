/*
 * Declares typed fields for the seven views of the activity_scan_code_new layout, including a
 * camera PreviewView and a ViewfinderView. Static inflate and bind helpers create or attach a
 * binding for that layout. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the ones that take it.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.king.view.viewfinderview.ViewfinderView;
import com.galnelix.app.R;

public abstract class ActivityScanCodeNewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChoosePhoto;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvChoosePhoto;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Stores the views handed in by a subclass, which finds them in the inflated layout.
   * _localFieldCount is passed to ViewDataBinding for observed fields.
   */
  public ActivityScanCodeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clRoot, ImageView ivBack, ImageView ivChoosePhoto, PreviewView previewView,
      TextView tvChoosePhoto, TextView tvTips, ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.ivChoosePhoto = ivChoosePhoto;
    this.previewView = previewView;
    this.tvChoosePhoto = tvChoosePhoto;
    this.tvTips = tvTips;
    this.viewfinderView = viewfinderView;
  }

  /**
   * Inflates without a parent by delegating to the component overload.
   */
  @NonNull
  public static ActivityScanCodeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null and attachToRoot is true, the new views are added to root.
   */
  @NonNull
  public static ActivityScanCodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here, naming the layout resource for inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityScanCodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanCodeNewBinding>inflateInternal(inflater, R.layout.activity_scan_code_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScanCodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanCodeNewBinding>inflateInternal(inflater, R.layout.activity_scan_code_new, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout.
   */
  public static ActivityScanCodeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanCodeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of this layout id on view and casts it to this type.
    return (ActivityScanCodeNewBinding)bind(component, view, R.layout.activity_scan_code_new);
  }
}
