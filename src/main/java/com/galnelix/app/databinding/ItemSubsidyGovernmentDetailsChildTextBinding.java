/*
 * Binds item_subsidy_government_details_child_text the same way as the plain child-text binding,
 * except that its title and content views are AppCompatTextView. bind finds both views by id under
 * the LinearLayout root and throws a NullPointerException naming the first one that is missing.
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

public final class ItemSubsidyGovernmentDetailsChildTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSubsidyGovernmentDetailsChildTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubsidyGovernmentDetailsChildTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubsidyGovernmentDetailsChildTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it afterwards if requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subsidy_government_details_child_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubsidyGovernmentDetailsChildTextBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run tvContent first, then tvTitle, and the first null result breaks out with id
    // still holding that view's resource id.
    missingId: {
      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Each found view must really be an AppCompatTextView and the root a LinearLayout, or the
      // casts throw ClassCastException.
      return new ItemSubsidyGovernmentDetailsChildTextBinding((LinearLayout) rootView, tvContent,
          tvTitle);
    }
    // getResourceName turns the id into a readable resource name, so the NullPointerException
    // message shows which view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
