/*
 * Gives typed access to nine views of the item_recycle_product layout, whose public final fields
 * are filled through the constructor by an implementation subclass. The static inflate and bind
 * factories use R.layout.item_recycle_product, and the overloads without a component substitute
 * DataBindingUtil's default component. The layout has no binding variable, so callers write into
 * these views directly.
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
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;

public abstract class ItemRecycleProductBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final RoundImageView ivUser;

  @NonNull
  public final RelativeLayout relParent;

  @NonNull
  public final TagTextView tagNameN;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final AppCompatPriceView tvPrice;

  /**
   * Typed as a plain View, so callers get only View methods such as visibility or background
   * without a cast.
   */
  @NonNull
  public final View tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments come in alphabetical field order; the subclass has to pass views in exactly this
   * sequence, because a swap between same-typed parameters would still compile.
   */
  public ItemRecycleProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivIcon, RoundImageView ivUser, RelativeLayout relParent, TagTextView tagNameN,
      TextView tvName, TextView tvPosition, AppCompatPriceView tvPrice, View tvTag,
      TextView tvTitle) {
    // _localFieldCount is the number of observed fields, and the product implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivUser = ivUser;
    this.relParent = relParent;
    this.tagNameN = tagNameN;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRecycleProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view with no parent and no layout params from one, because the chain ends with a
    // null root and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecycleProductBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params even when attachToRoot is false; passing true also
    // adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The fixed layout id decides which binding class inflateInternal returns.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_recycle_product, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemRecycleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_recycle_product, null, false, bindingComponent);
  }

  public static ItemRecycleProductBinding bind(@NonNull View view) {
    // Expects the root view of an inflated item_recycle_product layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecycleProductBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the untyped result of ViewDataBinding.bind to this binding type.
    return (ItemRecycleProductBinding)bind(bindingComponent, view, R.layout.item_recycle_product);
  }
}
