/*
 * Wraps one inflated layout whose root is a ConstraintLayout and exposes nine of its child views
 * as public final fields. Both inflate overloads build the view tree from
 * R.layout.activity_member_goods_category_kt and pass it to bind, so bind is the only path to the
 * private constructor. bind looks up each child by id in a fixed order and builds the binding only
 * after every lookup succeeds. If a lookup fails, bind stops there and throws a
 * NullPointerException naming that id, so a half-filled binding is never returned.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class ActivityMemberGoodsCategoryKtBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the public fields are children found inside it, never
   * the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final FrameLayout flCart;

  @NonNull
  public final FragmentContainerView fmMemberGoodsCategory;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final LinearLayout linSearchShop;

  @NonNull
  public final TextView tvCartBadge;

  @NonNull
  public final AppCompatTextView tvSearchShop;

  @NonNull
  public final TextView tvTitle;

  private ActivityMemberGoodsCategoryKtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleBar, @NonNull FrameLayout flCart,
      @NonNull FragmentContainerView fmMemberGoodsCategory, @NonNull ImageView ivBack,
      @NonNull ImageView ivCart, @NonNull LinearLayout linSearchShop,
      @NonNull TextView tvCartBadge, @NonNull AppCompatTextView tvSearchShop,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitleBar = clTitleBar;
    this.flCart = flCart;
    this.fmMemberGoodsCategory = fmMemberGoodsCategory;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.linSearchShop = linSearchShop;
    this.tvCartBadge = tvCartBadge;
    this.tvSearchShop = tvSearchShop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberGoodsCategoryKtBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the tree is neither attached nor given layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberGoodsCategoryKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own top view rather
    // than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_member_goods_category_kt, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberGoodsCategoryKtBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block. That skips the return and falls through
    // to the error path, with id still holding the view that was not found.
    missingId: {
      id = R.id.cl_title_bar;
      // findChildViewById searches each child of rootView and that child's subtree, but not
      // rootView itself. If rootView is not a ViewGroup, the first lookup already returns null.
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.fl_cart;
      FrameLayout flCart = ViewBindings.findChildViewById(rootView, id);
      if (flCart == null) {
        break missingId;
      }

      id = R.id.fm_member_goods_category;
      FragmentContainerView fmMemberGoodsCategory = ViewBindings.findChildViewById(rootView, id);
      if (fmMemberGoodsCategory == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.lin_search_shop;
      LinearLayout linSearchShop = ViewBindings.findChildViewById(rootView, id);
      if (linSearchShop == null) {
        break missingId;
      }

      id = R.id.tv_cart_badge;
      TextView tvCartBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvCartBadge == null) {
        break missingId;
      }

      id = R.id.tv_search_shop;
      AppCompatTextView tvSearchShop = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchShop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast assumes the top view is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityMemberGoodsCategoryKtBinding((ConstraintLayout) rootView, clTitleBar,
          flCart, fmMemberGoodsCategory, ivBack, ivCart, linSearchShop, tvCartBadge, tvSearchShop,
          tvTitle);
    }
    // Example: if cl_title_bar, fl_cart, fm_member_goods_category and iv_back are found but
    // iv_cart is not, id still equals R.id.iv_cart. getResourceName then returns a name of the
    // form package:id/iv_cart, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
