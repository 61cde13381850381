/*
 * Wraps the sift item layout, whose LinearLayout root contains two price EditTexts, two
 * RecyclerViews, two title TextViews and confirm and reset TextViews. inflate builds the view tree
 * and hands it to bind. bind looks up each child by id and either returns a binding holding all
 * eight or throws, naming the first id it could not find. The binding keeps only references and
 * sets no listeners, adapters or text of its own.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class ItemAddSiftBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and never replaced.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final RecyclerView rvBrandList;

  @NonNull
  public final RecyclerView rvTypeList;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTypeTitle;

  private ItemAddSiftBinding(@NonNull LinearLayout rootView, @NonNull EditText etMaxPrice,
      @NonNull EditText etMinPrice, @NonNull RecyclerView rvBrandList,
      @NonNull RecyclerView rvTypeList, @NonNull TextView tvBrandTitle,
      @NonNull TextView tvConfirm, @NonNull TextView tvReset, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.rvBrandList = rvBrandList;
    this.rvTypeList = rvTypeList;
    this.tvBrandTitle = tvBrandTitle;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddSiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens separately below, so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_add_sift, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before any
      // view lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSiftBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the first view that
    // was missing.
    int id;
    missingId: {
      id = R.id.etMaxPrice;
      // Searches the root's children by id and returns null when none matches. The EditText type
      // is inferred from the variable it is assigned to.
      EditText etMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.etMinPrice;
      EditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.rvBrandList;
      RecyclerView rvBrandList = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandList == null) {
        break missingId;
      }

      id = R.id.rvTypeList;
      RecyclerView rvTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeList == null) {
        break missingId;
      }

      id = R.id.tvBrandTitle;
      TextView tvBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvTypeTitle;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ItemAddSiftBinding((LinearLayout) rootView, etMaxPrice, etMinPrice, rvBrandList,
          rvTypeList, tvBrandTitle, tvConfirm, tvReset, tvTypeTitle);
    }
    // Reached only through a break. The resource name turns the numeric id into a readable name
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
