/*
 * Binds the wt_view_price layout: a LinearLayout root carrying an AppCompatImageView, three
 * AppCompatTextViews, four HarmonyOSTextViews and a nested LinearLayout, viewLeft. inflate builds
 * the tree and passes it to bind, which finds the nine children in a fixed order. bind stops at
 * the first child that is absent and throws a NullPointerException with its resource name. The
 * field view is the root itself, so view and getRoot return the same object. Only a complete set
 * of children reaches the private constructor, which stores each reference once in a final field.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.HarmonyOSTextView;

public final class WtViewPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgIntegral;

  @NonNull
  public final AppCompatTextView tvIntegralPlus;

  @NonNull
  public final HarmonyOSTextView tvIntegralPrice;

  @NonNull
  public final AppCompatTextView tvIntegralUnit;

  @NonNull
  public final AppCompatTextView tvNegative;

  @NonNull
  public final HarmonyOSTextView tvOldPrice;

  @NonNull
  public final HarmonyOSTextView tvPrice;

  @NonNull
  public final HarmonyOSTextView tvUnit;

  /**
   * Holds the same LinearLayout as rootView, taken from the cast root in bind, so calls through
   * view and through getRoot act on one object.
   */
  @NonNull
  public final LinearLayout view;

  @NonNull
  public final LinearLayout viewLeft;

  /**
   * Parameters map one to one onto the fields in this order. Several share a type, so a swapped
   * pair of HarmonyOSTextView or AppCompatTextView arguments still compiles but binds the wrong
   * views.
   */
  private WtViewPriceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgIntegral, @NonNull AppCompatTextView tvIntegralPlus,
      @NonNull HarmonyOSTextView tvIntegralPrice, @NonNull AppCompatTextView tvIntegralUnit,
      @NonNull AppCompatTextView tvNegative, @NonNull HarmonyOSTextView tvOldPrice,
      @NonNull HarmonyOSTextView tvPrice, @NonNull HarmonyOSTextView tvUnit,
      @NonNull LinearLayout view, @NonNull LinearLayout viewLeft) {
    this.rootView = rootView;
    this.imgIntegral = imgIntegral;
    this.tvIntegralPlus = tvIntegralPlus;
    this.tvIntegralPrice = tvIntegralPrice;
    this.tvIntegralUnit = tvIntegralUnit;
    this.tvNegative = tvNegative;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
    this.view = view;
    this.viewLeft = viewLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WtViewPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WtViewPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false lets the parent build layout params for the
    // root without adding it; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wt_view_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WtViewPriceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Lookups run in field order and end at the first miss, so with tvPrice and viewLeft both
      // absent, bind stops after tvOldPrice and the message names tvPrice.
      id = R.id.imgIntegral;
      AppCompatImageView imgIntegral = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIntegral == null) {
        break missingId;
      }

      id = R.id.tvIntegralPlus;
      AppCompatTextView tvIntegralPlus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralPlus == null) {
        break missingId;
      }

      id = R.id.tvIntegralPrice;
      // The HarmonyOSTextView casts need the layout to declare that class or a subclass under
      // these ids; an ordinary TextView there throws ClassCastException.
      HarmonyOSTextView tvIntegralPrice = (HarmonyOSTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralPrice == null) {
        break missingId;
      }

      id = R.id.tvIntegralUnit;
      AppCompatTextView tvIntegralUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralUnit == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      AppCompatTextView tvNegative = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      HarmonyOSTextView tvOldPrice = (HarmonyOSTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      HarmonyOSTextView tvPrice = (HarmonyOSTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      HarmonyOSTextView tvUnit = (HarmonyOSTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The view field comes from casting the root, not from a lookup, so it sets no id and can
      // never cause the missing-view exception. The id variable still holds R.id.tvUnit here,
      // but nothing reads it before the next line reassigns it.
      LinearLayout view = (LinearLayout) rootView;

      id = R.id.viewLeft;
      // viewLeft is the last required child; a failure here reports viewLeft because id was
      // reassigned on the line above.
      LinearLayout viewLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      return new WtViewPriceBinding((LinearLayout) rootView, imgIntegral, tvIntegralPlus,
          tvIntegralPrice, tvIntegralUnit, tvNegative, tvOldPrice, tvPrice, tvUnit, view,
          viewLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
