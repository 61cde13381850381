/*
 * Gives typed access to the thirteen views of the item_recycle_dispatch layout, stored in public
 * final fields that an implementation subclass passes to the constructor. Static factories either
 * inflate that layout or bind a view that is already inflated. Factories without a component
 * argument fetch DataBindingUtil's default component and pass it to the component-taking variants,
 * which call ViewDataBinding.inflateInternal or bind with R.layout.item_recycle_dispatch. No
 * binding variable is declared, so callers fill these views themselves.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.widget.price.AppCompatPriceView;

public abstract class ItemRecycleDispatchBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final RelativeLayout relUser;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final AppCompatPriceView tvPrice;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserTitle;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. Swapping
   * two TextView arguments would still compile but would point fields at the wrong views, so each
   * caller must match every slot to its field.
   */
  public ItemRecycleDispatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivIcon, RelativeLayout relUser, TextView tvAddress, TextView tvAddressTitle,
      TextView tvCountdown, TextView tvInfo, TextView tvLeft, AppCompatPriceView tvPrice,
      TextView tvRight, TextView tvState, TextView tvType, TextView tvUser, TextView tvUserTitle) {
    // _localFieldCount is the number of observed fields, and the dispatch implementation passes 0
    // because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.relUser = relUser;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCountdown = tvCountdown;
    this.tvInfo = tvInfo;
    this.tvLeft = tvLeft;
    this.tvPrice = tvPrice;
    this.tvRight = tvRight;
    this.tvState = tvState;
    this.tvType = tvType;
    this.tvUser = tvUser;
    this.tvUserTitle = tvUserTitle;
  }

  @NonNull
  public static ItemRecycleDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row: the chain ends in inflateInternal with a null parent and
    // attachToRoot set to false, so the caller adds the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecycleDispatchBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the inflated view takes layout params from that parent even when
    // attachToRoot is false; passing true also adds it to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id decides which binding class inflateInternal creates, and that class is then
    // returned as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_recycle_dispatch, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemRecycleDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null parent, so no parent layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_recycle_dispatch, null, false, bindingComponent);
  }

  public static ItemRecycleDispatchBinding bind(@NonNull View view) {
    // view should be the root of an inflated item_recycle_dispatch layout, because the layout id
    // passed on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecycleDispatchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The untyped result of ViewDataBinding.bind is cast here to this binding type.
    return (ItemRecycleDispatchBinding)bind(bindingComponent, view, R.layout.item_recycle_dispatch);
  }
}
