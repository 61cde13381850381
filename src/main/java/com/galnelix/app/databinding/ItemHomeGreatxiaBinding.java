/*
 * Holds typed references to the nine child views of the item_home_greatxia layout: a title, a
 * location icon and text, and two groups that each combine a RoundImageView, an AppCompatPriceView
 * and a PingFangFiveTextView. Static bind and inflate methods without a component argument pass
 * DataBindingUtil.getDefaultComponent() to overloads that take one. Those overloads use
 * ViewDataBinding to create the concrete binding for the layout and cast it to this type.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.widget.PingFangFiveTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.live.module.core.view.roundimg.RoundImageView;

public abstract class ItemHomeGreatxiaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatPriceView firstPriceView;

  @NonNull
  public final RoundImageView fistImage;

  @NonNull
  public final ImageView ivXiaLocation;

  @NonNull
  public final RoundImageView secondImage;

  @NonNull
  public final AppCompatPriceView secondPriceView;

  @NonNull
  public final PingFangFiveTextView tvFirstPrice;

  @NonNull
  public final PingFangFiveTextView tvSecondPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXiaLocation;

  /**
   * Parameters are ordered by field name rather than by position in the layout, so the subclass
   * has to reorder its slot array to fit them.
   */
  public ItemHomeGreatxiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatPriceView firstPriceView, RoundImageView fistImage, ImageView ivXiaLocation,
      RoundImageView secondImage, AppCompatPriceView secondPriceView,
      PingFangFiveTextView tvFirstPrice, PingFangFiveTextView tvSecondPrice, TextView tvTitle,
      TextView tvXiaLocation) {
    // The local field count is forwarded for ViewDataBinding's tracking of observed fields; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstPriceView = firstPriceView;
    this.fistImage = fistImage;
    this.ivXiaLocation = ivXiaLocation;
    this.secondImage = secondImage;
    this.secondPriceView = secondPriceView;
    this.tvFirstPrice = tvFirstPrice;
    this.tvSecondPrice = tvSecondPrice;
    this.tvTitle = tvTitle;
    this.tvXiaLocation = tvXiaLocation;
  }

  public static ItemHomeGreatxiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeGreatxiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGreatxiaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_home_greatxia, because the layout ID
    // selects which binding class is built.
    return (ItemHomeGreatxiaBinding)bind(component, view, R.layout.item_home_greatxia);
  }

  @Deprecated
  @NonNull
  public static ItemHomeGreatxiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_home_greatxia into root, attaching it only when attachToRoot
    // is true, then binds the new tree.
    return (ItemHomeGreatxiaBinding)inflateInternal(inflater, R.layout.item_home_greatxia, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeGreatxiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeGreatxiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the new tree detached, with root layout parameters
    // not resolved against any container.
    return (ItemHomeGreatxiaBinding)inflateInternal(inflater, R.layout.item_home_greatxia, null, false, component);
  }
}
