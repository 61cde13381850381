/*
 * Abstract data binding for the item_recomm_class layout, with four child views held as final
 * fields: an indicator image, a LinearLayout and two text views. Every static bind and inflate
 * overload ends in the base class's bind or inflateInternal with that layout id, and fills in
 * DataBindingUtil's default component when the caller gives none. Dirty tracking is done by
 * ItemRecommClassBindingImpl, which finds the views and passes them to this constructor.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ItemRecommClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final LinearLayout linClass;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views that are already found; _localFieldCount is the number of observed fields the
   * subclass tracks, and ItemRecommClassBindingImpl passes 0.
   */
  public ItemRecommClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIndicator, LinearLayout linClass, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIndicator = ivIndicator;
    this.linClass = linClass;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  public static ItemRecommClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommClassBinding)bind(component, view, R.layout.item_recomm_class);
  }

  @NonNull
  public static ItemRecommClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the four-argument overload, so the default component is filled in at a single
    // place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRecommClassBinding)inflateInternal(inflater, R.layout.item_recomm_class, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecommClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRecommClassBinding)inflateInternal(inflater, R.layout.item_recomm_class, null, false, component);
  }
}
