/*
 * Declares typed fields for a LinearLayout named content and a title text view, and provides
 * static factories that inflate or bind the cutoms_marker_layout layout through ViewDataBinding.
 * The overloads that take no component use DataBindingUtil's default. The object returned is built
 * from the layout id and then cast to this type.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class CutomsMarkerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass the content container first and the title second.
   */
  public CutomsMarkerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static CutomsMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CutomsMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CutomsMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding, honoring attachToRoot.
    return ViewDataBinding.<CutomsMarkerLayoutBinding>inflateInternal(inflater, R.layout.cutoms_marker_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CutomsMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CutomsMarkerLayoutBinding>inflateInternal(inflater, R.layout.cutoms_marker_layout, null, false, component);
  }

  public static CutomsMarkerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CutomsMarkerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (CutomsMarkerLayoutBinding)bind(component, view, R.layout.cutoms_marker_layout);
  }
}
