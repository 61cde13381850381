/*
 * Typed data binding holder for item_main_menu_new, exposing an SVGA image view, its LinearLayout
 * container, the menu RelativeLayout, a message-count TextView and a PingFangFiveTextView title.
 * Each static entry point ends in the base class's bind or inflateInternal with this layout id and
 * casts the returned ViewDataBinding to this abstract type. Overloads without a component use
 * DataBindingUtil's default component, so the deprecated forms carry all the logic.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.widget.PingFangFiveTextView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ItemMainMenuNewBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView ivImage;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final RelativeLayout rlMainMenu;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final PingFangFiveTextView tvTitle;

  /**
   * All five view fields are final and set only here; a subclass must pass the views it found in
   * exactly this parameter order.
   */
  public ItemMainMenuNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView ivImage, LinearLayout llImage, RelativeLayout rlMainMenu, TextView tvMsgNum,
      PingFangFiveTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llImage = llImage;
    this.rlMainMenu = rlMainMenu;
    this.tvMsgNum = tvMsgNum;
    this.tvTitle = tvTitle;
  }

  public static ItemMainMenuNewBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil currently holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainMenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainMenuNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_main_menu_new inflation, because the result is cast
    // to this layout's binding type.
    return (ItemMainMenuNewBinding)bind(component, view, R.layout.item_main_menu_new);
  }

  @Deprecated
  @NonNull
  public static ItemMainMenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, LayoutInflater also uses it to give the inflated root layout params,
    // even if attachToRoot is false.
    return (ItemMainMenuNewBinding)inflateInternal(inflater, R.layout.item_main_menu_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainMenuNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainMenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and stays detached.
    return (ItemMainMenuNewBinding)inflateInternal(inflater, R.layout.item_main_menu_new, null, false, component);
  }
}
