/*
 * Wraps a layout whose root view is itself a FragmentContainerView. The root and fmYuncaiShopCart
 * are therefore the same object, and bind only casts the root and searches for no child views.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.galnelix.app.R;

public final class ActivityYuncaiShopCartKtBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fmYuncaiShopCart;

  private ActivityYuncaiShopCartKtBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fmYuncaiShopCart) {
    this.rootView = rootView;
    this.fmYuncaiShopCart = fmYuncaiShopCart;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYuncaiShopCartKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYuncaiShopCartKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent supplies layout params, and then adds the view
    // itself only when asked. Passing attachToParent true with a null parent throws a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_yuncai_shop_cart_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYuncaiShopCartKtBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException named after the parameter when the view is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the layout is not a FragmentContainerView.
    FragmentContainerView view = (FragmentContainerView) rootView;

    return new ActivityYuncaiShopCartKtBinding((FragmentContainerView) rootView, view);
  }
}
