/*
 * Data-binding base for the dialog_logout layout. It holds nine of the layout's views as public
 * final fields and offers static factories that either inflate the layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.dialog_logout. The undeprecated overloads pass DataBindingUtil.getDefaultComponent() as
 * the binding component. DialogLogoutBindingImpl supplies the views through the constructor, so
 * the fields are fixed from construction on.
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

public abstract class DialogLogoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccountState;

  @NonNull
  public final TextView tvAssetDisposal;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLegalLiability;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final View vIcon;

  /**
   * Stores each view exactly as given. _localFieldCount goes to ViewDataBinding as the number of
   * observed local fields, and DialogLogoutBindingImpl passes 0.
   */
  public DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAccountState, TextView tvAssetDisposal, TextView tvContent,
      TextView tvLegalLiability, TextView tvRead, TextView tvSave, TextView tvTitle,
      ImageView vClose, View vIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccountState = tvAccountState;
    this.tvAssetDisposal = tvAssetDisposal;
    this.tvContent = tvContent;
    this.tvLegalLiability = tvLegalLiability;
    this.tvRead = tvRead;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
    this.vIcon = vIcon;
  }

  public static DialogLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_logout layout, because bind chooses
    // the binding class by that layout id.
    return (DialogLogoutBinding)bind(component, view, R.layout.dialog_logout);
  }

  @Deprecated
  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to the inflater.
    return (DialogLogoutBinding)ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, R.layout.dialog_logout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container; callers that need them use the overload taking root.
    return (DialogLogoutBinding)ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, R.layout.dialog_logout, null, false, component);
  }
}
