/*
 * Abstract data-binding class for the item_allowance_top_kt layout that exposes four views,
 * ivTuijian, rlAllowance, rvAllowance and viewErrorAllowance, as final fields filled in through
 * the constructor. Callers get an instance from the static bind or inflate overloads. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated forms.
 * Those forms hand the layout id to ViewDataBinding's bind or inflateInternal and cast the result
 * to this type, so the cast holds only for a view or inflation of item_allowance_top_kt.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.widget.errorview.ErrorView;

public abstract class ItemAllowanceTopKtBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTuijian;

  @NonNull
  public final RelativeLayout rlAllowance;

  @NonNull
  public final RecyclerView rvAllowance;

  @NonNull
  public final ErrorView viewErrorAllowance;

  /**
   * Subclasses must pass views that have already been located; the base constructor receives the
   * component, the root and the count of observable local fields.
   */
  public ItemAllowanceTopKtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTuijian, RelativeLayout rlAllowance, RecyclerView rvAllowance,
      ErrorView viewErrorAllowance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTuijian = ivTuijian;
    this.rlAllowance = rlAllowance;
    this.rvAllowance = rvAllowance;
    this.viewErrorAllowance = viewErrorAllowance;
  }

  public static ItemAllowanceTopKtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAllowanceTopKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllowanceTopKtBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view belongs to item_allowance_top_kt and is bound to this type.
    return (ItemAllowanceTopKtBinding)bind(bindingComponent, view, R.layout.item_allowance_top_kt);
  }

  @Deprecated
  @NonNull
  public static ItemAllowanceTopKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemAllowanceTopKtBinding)inflateInternal(inflater, R.layout.item_allowance_top_kt, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAllowanceTopKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllowanceTopKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return (ItemAllowanceTopKtBinding)inflateInternal(inflater, R.layout.item_allowance_top_kt, null, false, bindingComponent);
  }
}
