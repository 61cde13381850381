/*
 * Data binding base for dialog_add_cart_recomm, giving typed access to eighteen views: layout
 * containers, a FlexboxLayout, a HorizontalScrollView, a RecyclerView, texts and images. The views
 * arrive through the constructor from the concrete subclass the library creates. Every static
 * factory ends in ViewDataBinding.bind or inflateInternal with this layout id, and the short forms
 * add DataBindingUtil's default component. The class only holds the references and sets no
 * content.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;

public abstract class DialogAddCartRecommBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexCategory;

  @NonNull
  public final HorizontalScrollView hsvThirdType;

  @NonNull
  public final ImageView ivThirdType;

  @NonNull
  public final ImageView ivThirdType1;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linThirdCategory;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final LinearLayout linTypes;

  @NonNull
  public final LinearLayout linTypes1;

  @NonNull
  public final RelativeLayout relParent;

  @NonNull
  public final RelativeLayout relThirdCategory;

  @NonNull
  public final RelativeLayout relThirdCategoryH;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvCurrentType;

  @NonNull
  public final TextView tvSettle;

  @NonNull
  public final TextView tvShopping;

  /**
   * Typed as ImageView, unlike the plain View named vClose in the other dialog bindings, so
   * ImageView methods can be called on it directly.
   */
  @NonNull
  public final ImageView vClose;

  /**
   * Declared only as View, so the binding exposes no subtype methods for it; anything beyond View
   * needs a cast.
   */
  @NonNull
  public final View vCover2;

  /**
   * Argument order must match the subclass's call. Several neighbours share a type, such as the
   * five LinearLayouts and the three RelativeLayouts, so a swap would still compile but bind the
   * wrong view.
   */
  public DialogAddCartRecommBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexCategory, HorizontalScrollView hsvThirdType, ImageView ivThirdType,
      ImageView ivThirdType1, LinearLayout linBottom, LinearLayout linThirdCategory,
      LinearLayout linTop, LinearLayout linTypes, LinearLayout linTypes1,
      RelativeLayout relParent, RelativeLayout relThirdCategory, RelativeLayout relThirdCategoryH,
      RecyclerView rvMenu, TextView tvCurrentType, TextView tvSettle, TextView tvShopping,
      ImageView vClose, View vCover2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexCategory = flexCategory;
    this.hsvThirdType = hsvThirdType;
    this.ivThirdType = ivThirdType;
    this.ivThirdType1 = ivThirdType1;
    this.linBottom = linBottom;
    this.linThirdCategory = linThirdCategory;
    this.linTop = linTop;
    this.linTypes = linTypes;
    this.linTypes1 = linTypes1;
    this.relParent = relParent;
    this.relThirdCategory = relThirdCategory;
    this.relThirdCategoryH = relThirdCategoryH;
    this.rvMenu = rvMenu;
    this.tvCurrentType = tvCurrentType;
    this.tvSettle = tvSettle;
    this.tvShopping = tvShopping;
    this.vClose = vClose;
    this.vCover2 = vCover2;
  }

  public static DialogAddCartRecommBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating one, delegating with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddCartRecommBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAddCartRecommBinding)bind(component, view, R.layout.dialog_add_cart_recomm);
  }

  @NonNull
  public static DialogAddCartRecommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given with attachToRoot false, the inflater uses root for LayoutParams but
    // leaves the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddCartRecommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddCartRecommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAddCartRecommBinding)inflateInternal(inflater, R.layout.dialog_add_cart_recomm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAddCartRecommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view is detached and its layout_ attributes get no
    // parent LayoutParams.
    return (DialogAddCartRecommBinding)inflateInternal(inflater, R.layout.dialog_add_cart_recomm, null, false, component);
  }
}
