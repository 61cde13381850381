/*
 * Holds typed references to three views of the item_detail_recomm_n layout: a title, a
 * RecyclerView and a seek bar. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_detail_recomm_n, and each bind overload ends in the base bind with that same id.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent(). The concrete
 * subclass passes the located views into the constructor.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public abstract class ItemDetailRecommNBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar indicator;

  @NonNull
  public final RecyclerView innerRecycler;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already cast and in the order seek bar, RecyclerView, title, which any
   * subclass must follow.
   */
  public ItemDetailRecommNBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar hgvIndicator, RecyclerView inerRv, TextView vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = hgvIndicator;
    this.innerRecycler = inerRv;
    this.title = vTitle;
  }

  @NonNull
  public static ItemDetailRecommNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailRecommNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailRecommNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailRecommNBinding>inflateInternal(inflater, R.layout.item_detail_recomm_n, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailRecommNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form but always detached, with no parent for layout params.
    return ViewDataBinding.<ItemDetailRecommNBinding>inflateInternal(inflater, R.layout.item_detail_recomm_n, null, false, component);
  }

  public static ItemDetailRecommNBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailRecommNBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailRecommNBinding)bind(component, view, R.layout.item_detail_recomm_n);
  }
}
