/*
 * Holds typed references to five views of the item_detail_recomm layout (a title, a horizontal
 * scroll view, a linear parent, a grid and a seek bar) and offers static ways to create or attach
 * a binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_detail_recomm, and both bind overloads go through the base bind with the same
 * layout id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
 * callers normally use the shorter forms.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.widget.ExHorizontalScrollView;
import com.galnelix.app.widget.NoScrollGridView;

public abstract class ItemDetailRecommBinding extends ViewDataBinding {
  @NonNull
  public final ExHorizontalScrollView horizontalScroll;

  @NonNull
  public final NoScrollGridView gridView;

  @NonNull
  public final SeekBar indicator;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView title;

  /**
   * Receives views a subclass has already located; the base constructor records the component, the
   * root view and the number of observed fields.
   */
  public ItemDetailRecommBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExHorizontalScrollView esvView, NoScrollGridView hgvGrid, SeekBar hgvIndicator,
      LinearLayout linGvParent, TextView vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalScroll = esvView;
    this.gridView = hgvGrid;
    this.indicator = hgvIndicator;
    this.parentLayout = linGvParent;
    this.title = vTitle;
  }

  @NonNull
  public static ItemDetailRecommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailRecommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailRecommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; a non-null root also supplies
    // layout params.
    return ViewDataBinding.<ItemDetailRecommBinding>inflateInternal(inflater, R.layout.item_detail_recomm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailRecommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attachToRoot false leave the new views detached, so the caller must add the
    // binding's root to a parent itself.
    return ViewDataBinding.<ItemDetailRecommBinding>inflateInternal(inflater, R.layout.item_detail_recomm, null, false, component);
  }

  public static ItemDetailRecommBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailRecommBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailRecommBinding)bind(component, view, R.layout.item_detail_recomm);
  }
}
