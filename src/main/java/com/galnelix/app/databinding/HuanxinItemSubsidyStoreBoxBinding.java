/*
 * Holds typed references to the views of the huanxin_item_subsidy_store_box layout. Either inflate
 * overload builds the layout and delegates to bind. bind finds five child views by id in a fixed
 * order and passes them with the LinearLayout root to the private constructor. A missing view
 * stops binding with an exception naming the first absent id, so every field of a returned binding
 * is non-null.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class HuanxinItemSubsidyStoreBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvThumbs;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSubsidyDesc;

  @NonNull
  public final TextView tvSubsidyDescBottom;

  @NonNull
  public final TextView tvSubsidyName;

  /**
   * Private so that bind is the only way to create a binding, after all five views are confirmed
   * present.
   */
  private HuanxinItemSubsidyStoreBoxBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvThumbs, @NonNull TextView tvStoreName,
      @NonNull TextView tvSubsidyDesc, @NonNull TextView tvSubsidyDescBottom,
      @NonNull TextView tvSubsidyName) {
    this.rootView = rootView;
    this.rvThumbs = rvThumbs;
    this.tvStoreName = tvStoreName;
    this.tvSubsidyDesc = tvSubsidyDesc;
    this.tvSubsidyDescBottom = tvSubsidyDescBottom;
    this.tvSubsidyName = tvSubsidyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuanxinItemSubsidyStoreBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuanxinItemSubsidyStoreBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns this layout's root rather than
    // parent. Attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.huanxin_item_subsidy_store_box, parent, false);
    // Requires a non-null parent when true, since addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuanxinItemSubsidyStoreBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Labeled block: id is assigned before each lookup, so a break leaves it naming the view that
    // was not found. For example, if rv_thumbs and tv_store_name are found but tv_subsidy_desc is
    // not, the block exits at the third check, and tv_subsidy_desc_bottom and tv_subsidy_name are
    // never searched.
    missingId: {
      id = R.id.rv_thumbs;
      RecyclerView rvThumbs = ViewBindings.findChildViewById(rootView, id);
      if (rvThumbs == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_subsidy_desc;
      TextView tvSubsidyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyDesc == null) {
        break missingId;
      }

      id = R.id.tv_subsidy_desc_bottom;
      TextView tvSubsidyDescBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyDescBottom == null) {
        break missingId;
      }

      id = R.id.tv_subsidy_name;
      TextView tvSubsidyName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new HuanxinItemSubsidyStoreBoxBinding((LinearLayout) rootView, rvThumbs, tvStoreName,
          tvSubsidyDesc, tvSubsidyDescBottom, tvSubsidyName);
    }
    // Turns the failed numeric id into its resource name, in the form package:id/tv_subsidy_desc,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
