/*
 * Wraps one inflated item_delivery_address_view_new row so callers reach its twelve id'd views
 * through final fields instead of repeated lookups. inflate builds the view tree and passes its
 * root to bind. bind looks up each required child by id in a fixed order. It either returns a
 * fully filled binding or throws, naming the first view it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galnelix.app.R;

/**
 * Holds the views of item_delivery_address_view_new (one delivery address row).
 */
public final class ItemDeliveryAddressViewNewBinding implements ViewBinding {
  /**
   * Root of the row; the cast in bind requires the layout's top view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relAddress;

  @NonNull
  public final View vSelect;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvAddressArea;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View vSettingAddress;

  @NonNull
  public final TextView tvNormalAddress;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEdit;

  /**
   * Private, so every instance comes from bind, which has already checked that no view is null.
   */
  private ItemDeliveryAddressViewNewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout relAddress, @NonNull View vSelect, @NonNull TextView tvDefault, @NonNull TextView tvAddressArea, @NonNull TextView tvAddressDetail, @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull View vSettingAddress, @NonNull TextView tvNormalAddress, @NonNull TextView tvDelete, @NonNull TextView tvCopy, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.relAddress = relAddress;
    this.vSelect = vSelect;
    this.tvDefault = tvDefault;
    this.tvAddressArea = tvAddressArea;
    this.tvAddressDetail = tvAddressDetail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.vSettingAddress = vSettingAddress;
    this.tvNormalAddress = tvNormalAddress;
    this.tvDelete = tvDelete;
    this.tvCopy = tvCopy;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemDeliveryAddressViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not turned into layout
    // params and the row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryAddressViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to build layout params, always with attach set to false. This
    // way the returned view is the row's own root and not the parent, and bind must receive the
    // row root.
    View root = inflater.inflate(R.layout.item_delivery_address_view_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryAddressViewNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id naming the first
    // view that was absent. rel_address is checked first, so it is the one reported if several
    // views are missing.
    missingId: {
      id = R.id.rel_address;
      // Searches only among rootView's descendants for the id.
      RelativeLayout relAddress = ViewBindings.findChildViewById(rootView, id);
      if (relAddress == null) {
        break missingId;
      }
      id = R.id.v_select;
      View vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }
      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }
      id = R.id.tv_address_area;
      TextView tvAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressArea == null) {
        break missingId;
      }
      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }
      id = R.id.v_setting_address;
      View vSettingAddress = ViewBindings.findChildViewById(rootView, id);
      if (vSettingAddress == null) {
        break missingId;
      }
      id = R.id.tv_normal_address;
      TextView tvNormalAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalAddress == null) {
        break missingId;
      }
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }
      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }
      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }
      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemDeliveryAddressViewNewBinding((LinearLayout) rootView, relAddress, vSelect, tvDefault, tvAddressArea, tvAddressDetail, tvName, tvPhone, vSettingAddress, tvNormalAddress, tvDelete, tvCopy, tvEdit);
    }
    // Turns the int id into a readable resource name of the form package:id/entry. For example, a
    // missing tv_copy is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that wants to recover from a wrong
    // layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
