/*
 * Exposes the single tvCategory text view of the item_comment_list_menu_view layout and the static
 * factories that create a binding for it. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and delegate to the Object-typed overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind with this layout's id. The object returned is
 * whatever subclass the data binding runtime maps to that layout, typed as this class.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ItemCommentListMenuViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategory;

  /**
   * The local field count is passed straight to ViewDataBinding; subclasses supply the view taken
   * from their bindings array.
   */
  public ItemCommentListMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategory = tvCategory;
  }

  @NonNull
  public static ItemCommentListMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCommentListMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The type argument fixes the result type, and the layout id ties this call to the menu
    // layout.
    return ViewDataBinding.<ItemCommentListMenuViewBinding>inflateInternal(inflater, R.layout.item_comment_list_menu_view, null, false, component);
  }

  @NonNull
  public static ItemCommentListMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCommentListMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root as well.
    return ViewDataBinding.<ItemCommentListMenuViewBinding>inflateInternal(inflater, R.layout.item_comment_list_menu_view, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated instead of inflating a new one.
   */
  public static ItemCommentListMenuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCommentListMenuViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_comment_list_menu_view.
    return (ItemCommentListMenuViewBinding)bind(component, view, R.layout.item_comment_list_menu_view);
  }
}
