/*
 * Holds the views of the retail-store commodity layout, with no bindable variables or dirty
 * tracking. bind looks up each required child of the root by id. The two included layouts are
 * wrapped in their own bindings through ItemAddSiftBinding.bind and ItemAddStorBinding.bind. If
 * any lookup returns null, bind throws an exception that names the missing id. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent by hand, and
 * then pass it to bind, so every instance is built through the one validation path.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.TitleBarView;

public final class ActivityRetailStoreCommodityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edInputSearch;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivSort;

  /**
   * This is a nested binding built from the included view, not the raw view, so its children can
   * be reached as fields.
   */
  @NonNull
  public final ItemAddSiftBinding layoutSift;

  @NonNull
  public final ItemAddStorBinding layoutStor;

  @NonNull
  public final LinearLayout llAddContent;

  /**
   * Typed as a plain View, so bind does not require any particular widget class for this id.
   */
  @NonNull
  public final View llAddOff;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SwipeRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSort;

  private ActivityRetailStoreCommodityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edInputSearch, @NonNull ImageView ivChoose, @NonNull ImageView ivPrice,
      @NonNull ImageView ivSort, @NonNull ItemAddSiftBinding layoutSift,
      @NonNull ItemAddStorBinding layoutStor, @NonNull LinearLayout llAddContent,
      @NonNull View llAddOff, @NonNull LinearLayout llContent, @NonNull LinearLayout llSearch,
      @NonNull SwipeRefreshLayout mRefresh, @NonNull RecyclerView rvList,
      @NonNull TitleBarView titleBar, @NonNull TextView tvChoose, @NonNull TextView tvPrice,
      @NonNull TextView tvSales, @NonNull TextView tvSearch, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.edInputSearch = edInputSearch;
    this.ivChoose = ivChoose;
    this.ivPrice = ivPrice;
    this.ivSort = ivSort;
    this.layoutSift = layoutSift;
    this.layoutStor = layoutStor;
    this.llAddContent = llAddContent;
    this.llAddOff = llAddOff;
    this.llContent = llContent;
    this.llSearch = llSearch;
    this.mRefresh = mRefresh;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvChoose = tvChoose;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvSearch = tvSearch;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetailStoreCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailStoreCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false and added below when requested. A null
    // parent together with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_retail_store_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailStoreCommodityBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so the code after the labeled block can report the view
    // that was missing.
    int id;
    // Any null lookup breaks out of this block. The only way to return a binding is to reach the
    // constructor call at its end, with every view present.
    missingId: {
      id = R.id.edInputSearch;
      // ViewBindings.findChildViewById searches the children of rootView for the id, and the
      // result is cast to the type of the variable it is assigned to.
      EditText edInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (edInputSearch == null) {
        break missingId;
      }

      id = R.id.ivChoose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.ivPrice;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.layoutSift;
      View layoutSift = ViewBindings.findChildViewById(rootView, id);
      if (layoutSift == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw for a view missing
      // there before this method finishes.
      ItemAddSiftBinding binding_layoutSift = ItemAddSiftBinding.bind(layoutSift);

      id = R.id.layoutStor;
      View layoutStor = ViewBindings.findChildViewById(rootView, id);
      if (layoutStor == null) {
        break missingId;
      }
      ItemAddStorBinding binding_layoutStor = ItemAddStorBinding.bind(layoutStor);

      id = R.id.llAddContent;
      LinearLayout llAddContent = ViewBindings.findChildViewById(rootView, id);
      if (llAddContent == null) {
        break missingId;
      }

      id = R.id.llAddOff;
      View llAddOff = ViewBindings.findChildViewById(rootView, id);
      if (llAddOff == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The resource id is ll_search, while the field is llSearch. Renaming the id in the layout
      // means changing this line as well.
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      SwipeRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The resource id is title_bar, mapped to the titleBar field.
      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The views are passed in the order the private constructor declares, which must stay in
      // step if fields are added or reordered.
      return new ActivityRetailStoreCommodityBinding((LinearLayout) rootView, edInputSearch,
          ivChoose, ivPrice, ivSort, binding_layoutSift, binding_layoutStor, llAddContent, llAddOff,
          llContent, llSearch, mRefresh, rvList, titleBar, tvChoose, tvPrice, tvSales, tvSearch,
          tvSort);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable; this line is reached only after a break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time instead of later as a null field, because every field
    // is declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
