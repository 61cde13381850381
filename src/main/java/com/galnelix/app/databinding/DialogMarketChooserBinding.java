/*
 * View binding for dialog_market_chooser. It inflates the layout, looks up its two required
 * children and keeps them alongside the LinearLayout root. Both inflate overloads go through bind,
 * which throws if either child is absent.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class DialogMarketChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMarketOptions;

  @NonNull
  public final AppCompatTextView tvCancel;

  private DialogMarketChooserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMarketOptions, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.llMarketOptions = llMarketOptions;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarketChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarketChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind runs on the layout's own root. parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_market_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarketChooserBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that was not
    // found, so only the first absent view is reported.
    missingId: {
      id = R.id.llMarketOptions;
      LinearLayout llMarketOptions = ViewBindings.findChildViewById(rootView, id);
      if (llMarketOptions == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a LinearLayout.
      return new DialogMarketChooserBinding((LinearLayout) rootView, llMarketOptions, tvCancel);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
