/*
 * Declares the typed views of the item_menu_bar layout (an image, a badge text and a menu text) on
 * top of ViewDataBinding. The four inflate overloads and two bind overloads all funnel into the
 * overloads that take a component. Those pass R.layout.item_menu_bar to ViewDataBinding, which
 * builds the concrete binding for that layout; the result is then cast to this type. A subclass
 * supplies the three views through the constructor.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ItemMenuBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMenuBar;

  @NonNull
  public final AppCompatTextView tvBadge;

  @NonNull
  public final AppCompatTextView tvMenuBar;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable local fields it must
   * track; the three views are stored as given.
   */
  public ItemMenuBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMenuBar, AppCompatTextView tvBadge, AppCompatTextView tvMenuBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenuBar = ivMenuBar;
    this.tvBadge = tvBadge;
    this.tvMenuBar = tvMenuBar;
  }

  @NonNull
  public static ItemMenuBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered on DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps it to a binding; with attachToRoot false the
    // view is not added to root.
    return ViewDataBinding.<ItemMenuBarBinding>inflateInternal(inflater, R.layout.item_menu_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuBarBinding>inflateInternal(inflater, R.layout.item_menu_bar, null, false, component);
  }

  public static ItemMenuBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding resolving this layout id to a subclass of this type.
    return (ItemMenuBarBinding)bind(component, view, R.layout.item_menu_bar);
  }
}
