/*
 * Typed data binding holder for item_main_menu_new_child, with the same set of view types as the
 * menu item holder but a child RelativeLayout in place of the menu one. Every static factory
 * resolves to the base class's bind or inflateInternal with the item_main_menu_new_child layout
 * id, then casts the result to this type. Calls that omit the component fill it from
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking overloads.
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

public abstract class ItemMainMenuNewChildBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView ivImage;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final RelativeLayout rlMainMenuChild;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final PingFangFiveTextView tvTitle;

  /**
   * The views arrive already located in the tree and are stored once in final fields; a subclass
   * must pass them in this parameter order.
   */
  public ItemMainMenuNewChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView ivImage, LinearLayout llImage, RelativeLayout rlMainMenuChild, TextView tvMsgNum,
      PingFangFiveTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llImage = llImage;
    this.rlMainMenuChild = rlMainMenuChild;
    this.tvMsgNum = tvMsgNum;
    this.tvTitle = tvTitle;
  }

  public static ItemMainMenuNewChildBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil currently holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainMenuNewChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainMenuNewChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an item_main_menu_new_child inflation.
    return (ItemMainMenuNewChildBinding)bind(component, view, R.layout.item_main_menu_new_child);
  }

  @Deprecated
  @NonNull
  public static ItemMainMenuNewChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged; with a non-null root, LayoutInflater also takes layout
    // params from it.
    return (ItemMainMenuNewChildBinding)inflateInternal(inflater, R.layout.item_main_menu_new_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainMenuNewChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainMenuNewChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree is detached and has no parent-derived layout params; the caller adds it to
    // a container.
    return (ItemMainMenuNewChildBinding)inflateInternal(inflater, R.layout.item_main_menu_new_child, null, false, component);
  }
}
