/*
 * Gives typed access to nineteen child views of activity_mine_merchant_management under a
 * ConstraintLayout root: a title bar, a refresh layout, two state layouts, three RecyclerViews,
 * shop image and text views, and the containers around them. inflate builds the view tree and
 * passes it to bind. bind resolves every child by id in a fixed order and constructs the binding
 * only when all of them are found; otherwise it throws with the resource name of the first absent
 * view. All fields are final and set once, so a binding always refers to the views of the tree it
 * was bound to.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.galnelix.app.R;
import com.galnelix.app.widget.TitleBarView;
import com.live.module.core.view.roundimg.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMineMerchantManagementBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which narrows its return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrowState;

  @NonNull
  public final RoundImageView imgShop;

  @NonNull
  public final ImageView ivMerchantCamera;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvShopItem;

  @NonNull
  public final RecyclerView rvShopsData;

  @NonNull
  public final RecyclerView rvWriteOffRecoder;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final StateLayout stateLayoutRecord;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvExportRecoder;

  @NonNull
  public final TextView tvScanCode;

  @NonNull
  public final TextView tvShopContactName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvWriteOffRecoder;

  @NonNull
  public final View viewRound1;

  @NonNull
  public final View viewRound2;

  @NonNull
  public final ConstraintLayout viewShopItems;

  @NonNull
  public final ConstraintLayout viewShops;

  /**
   * Called only from bind after every argument has been found, so none of the NonNull fields is
   * ever null.
   */
  private ActivityMineMerchantManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrowState, @NonNull RoundImageView imgShop,
      @NonNull ImageView ivMerchantCamera, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvShopItem, @NonNull RecyclerView rvShopsData,
      @NonNull RecyclerView rvWriteOffRecoder, @NonNull StateLayout stateLayout,
      @NonNull StateLayout stateLayoutRecord, @NonNull TitleBarView titleBar,
      @NonNull TextView tvExportRecoder, @NonNull TextView tvScanCode,
      @NonNull TextView tvShopContactName, @NonNull TextView tvShopName,
      @NonNull TextView tvWriteOffRecoder, @NonNull View viewRound1, @NonNull View viewRound2,
      @NonNull ConstraintLayout viewShopItems, @NonNull ConstraintLayout viewShops) {
    this.rootView = rootView;
    this.imgArrowState = imgArrowState;
    this.imgShop = imgShop;
    this.ivMerchantCamera = ivMerchantCamera;
    this.refreshLayout = refreshLayout;
    this.rvShopItem = rvShopItem;
    this.rvShopsData = rvShopsData;
    this.rvWriteOffRecoder = rvWriteOffRecoder;
    this.stateLayout = stateLayout;
    this.stateLayoutRecord = stateLayoutRecord;
    this.titleBar = titleBar;
    this.tvExportRecoder = tvExportRecoder;
    this.tvScanCode = tvScanCode;
    this.tvShopContactName = tvShopContactName;
    this.tvShopName = tvShopName;
    this.tvWriteOffRecoder = tvWriteOffRecoder;
    this.viewRound1 = viewRound1;
    this.viewRound2 = viewRound2;
    this.viewShopItems = viewShopItems;
    this.viewShops = viewShops;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMerchantManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMerchantManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added just below, and
    // that needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_mine_merchant_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMerchantManagementBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block early skips construction and falls through to the throw, with id
    // still holding the value of the lookup that failed.
    missingId: {
      // Lookups follow field order; if both img_arrow_state and title_bar were missing, the
      // message would name img_arrow_state because it is searched first.
      id = R.id.img_arrow_state;
      ImageView imgArrowState = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowState == null) {
        break missingId;
      }

      id = R.id.img_shop;
      // findChildViewById takes its type from the variable, so a view with this id that is not a
      // RoundImageView fails with ClassCastException at this assignment rather than with the
      // missing-view error.
      RoundImageView imgShop = ViewBindings.findChildViewById(rootView, id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.iv_merchant_camera;
      ImageView ivMerchantCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantCamera == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_shop_item;
      RecyclerView rvShopItem = ViewBindings.findChildViewById(rootView, id);
      if (rvShopItem == null) {
        break missingId;
      }

      id = R.id.rv_shops_data;
      RecyclerView rvShopsData = ViewBindings.findChildViewById(rootView, id);
      if (rvShopsData == null) {
        break missingId;
      }

      id = R.id.rv_write_off_recoder;
      RecyclerView rvWriteOffRecoder = ViewBindings.findChildViewById(rootView, id);
      if (rvWriteOffRecoder == null) {
        break missingId;
      }

      // The two StateLayouts are found under separate ids, state_layout and state_layout_record,
      // so each field refers to its own instance.
      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.state_layout_record;
      StateLayout stateLayoutRecord = ViewBindings.findChildViewById(rootView, id);
      if (stateLayoutRecord == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_export_recoder;
      TextView tvExportRecoder = ViewBindings.findChildViewById(rootView, id);
      if (tvExportRecoder == null) {
        break missingId;
      }

      id = R.id.tv_scan_code;
      TextView tvScanCode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanCode == null) {
        break missingId;
      }

      id = R.id.tv_shop_contact_name;
      TextView tvShopContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopContactName == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_write_off_recoder;
      TextView tvWriteOffRecoder = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOffRecoder == null) {
        break missingId;
      }

      id = R.id.view_round_1;
      // Plain View variables accept a view of any type, so for these two ids only their presence
      // is checked.
      View viewRound1 = ViewBindings.findChildViewById(rootView, id);
      if (viewRound1 == null) {
        break missingId;
      }

      id = R.id.view_round_2;
      View viewRound2 = ViewBindings.findChildViewById(rootView, id);
      if (viewRound2 == null) {
        break missingId;
      }

      id = R.id.view_shop_items;
      ConstraintLayout viewShopItems = ViewBindings.findChildViewById(rootView, id);
      if (viewShopItems == null) {
        break missingId;
      }

      id = R.id.view_shops;
      ConstraintLayout viewShops = ViewBindings.findChildViewById(rootView, id);
      if (viewShops == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivityMineMerchantManagementBinding((ConstraintLayout) rootView, imgArrowState,
          imgShop, ivMerchantCamera, refreshLayout, rvShopItem, rvShopsData, rvWriteOffRecoder,
          stateLayout, stateLayoutRecord, titleBar, tvExportRecoder, tvScanCode, tvShopContactName,
          tvShopName, tvWriteOffRecoder, viewRound1, viewRound2, viewShopItems, viewShops);
    }
    // Turns the id of the first missing view into its resource name for the message;
    // getResourceName itself throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
