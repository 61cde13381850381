/*
 * Holds direct references to the views of R.layout.activity_use_subsidy, with no bound variables
 * and no rebind cycle. inflate creates the layout, adds it to a parent on request, and passes the
 * root to bind, which looks up eight child views by id and builds the instance. A missing view
 * makes bind throw a NullPointerException naming the absent id's resource, and the root must be a
 * LinearLayout.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

/**
 * 使用补贴.
 *
 */
public final class ActivityUseSubsidyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBreak;

  @NonNull
  public final LinearLayout llAddList;

  @NonNull
  public final LinearLayout llBalanceArea;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvHaveNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every view is found.
   */
  private ActivityUseSubsidyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBreak,
      @NonNull LinearLayout llAddList, @NonNull LinearLayout llBalanceArea,
      @NonNull RecyclerView rvList, @NonNull LinearLayout titleBar, @NonNull TextView tvDetails,
      @NonNull TextView tvHaveNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBreak = ivBreak;
    this.llAddList = llAddList;
    this.llBalanceArea = llBalanceArea;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvDetails = tvDetails;
    this.tvHaveNumber = tvHaveNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivityUseSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the view itself, so the returned binding
   * wraps the inflated layout. parent must be non-null when attachToParent is true, or the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ActivityUseSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_use_subsidy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before searching. When a lookup returns null and breaks out of the
   * labeled block, id still names the missing view, and the first missing view stops the search.
   */
  @NonNull
  public static ActivityUseSubsidyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBreak;
      ImageView ivBreak = ViewBindings.findChildViewById(rootView, id);
      if (ivBreak == null) {
        break missingId;
      }

      id = R.id.llAddList;
      LinearLayout llAddList = ViewBindings.findChildViewById(rootView, id);
      if (llAddList == null) {
        break missingId;
      }

      id = R.id.llBalanceArea;
      LinearLayout llBalanceArea = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceArea == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvHaveNumber;
      TextView tvHaveNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight views exist; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new ActivityUseSubsidyBinding((LinearLayout) rootView, ivBreak, llAddList,
          llBalanceArea, rvList, titleBar, tvDetails, tvHaveNumber, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
