/*
 * Declares the binding for activity_logistics. It holds five views fixed at construction, among
 * them a RecyclerView, a WebView and a RelativeLayout, plus three bindable variables: a
 * RecyclerView adapter, a close handler and a state holder. The setters are abstract, and the
 * getters return the stored value, which is null until set. Static inflate and bind overloads
 * substitute the default DataBindingComponent when none is given, and each ends in ViewDataBinding
 * with the activity_logistics layout.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.order.LogisticsActivity;

/**
 * 物流
 */
public abstract class ActivityLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout relError;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final ImageView vBack;

  @NonNull
  public final WebView wbMap;

  /**
   * Raw RecyclerView.Adapter type, so any adapter can be set; ActivityLogisticsBindingImpl applies
   * it to rvDetail.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected LogisticsActivity.CloseHandler mClick;

  @Bindable
  protected LogisticsActivity.LogisticsState mVm;

  /**
   * The views arrive in alphabetical order of field name, not in layout order; the bindable fields
   * start null.
   */
  public ActivityLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, RelativeLayout relError, RecyclerView rvDetail, ImageView vBack,
      WebView wbMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.relError = relError;
    this.rvDetail = rvDetail;
    this.vBack = vBack;
    this.wbMap = wbMap;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * Holds the handler whose close method ActivityLogisticsBindingImpl calls when vBack is clicked.
   */
  public abstract void setClick(@Nullable LogisticsActivity.CloseHandler click);

  @Nullable
  public LogisticsActivity.CloseHandler getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable LogisticsActivity.LogisticsState vm);

  @Nullable
  public LogisticsActivity.LogisticsState getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogisticsBinding>inflateInternal(inflater, R.layout.activity_logistics, null, false, component);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot only takes effect with a non-null root.
   */
  @Deprecated
  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogisticsBinding>inflateInternal(inflater, R.layout.activity_logistics, root, attachToRoot, component);
  }

  public static ActivityLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from activity_logistics.
   */
  @Deprecated
  public static ActivityLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogisticsBinding)bind(component, view, R.layout.activity_logistics);
  }
}
