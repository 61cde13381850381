/*
 * Binds the item_history_recomm layout to six required child views without the data binding
 * runtime. inflate builds the view tree, and bind looks up each child by ID, failing before any
 * binding exists if one is absent. The binding keeps the ConstraintLayout root for getRoot and
 * exposes the children as final fields, so callers do not need to repeat findViewById lookups.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.live.module.core.view.roundimg.RoundImageView;

public final class ItemHistoryRecommBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView riv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vState;

  private ItemHistoryRecommBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView riv, @NonNull TextView tvContent, @NonNull TextView tvNumber,
      @NonNull AppCompatTextView tvTag, @NonNull TextView tvTitle, @NonNull View vState) {
    this.rootView = rootView;
    this.riv = riv;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.vState = vState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind; bind casts it to ConstraintLayout, so a
    // different root type fails there with ClassCastException.
    return rootView;
  }

  @NonNull
  public static ItemHistoryRecommBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryRecommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached so that inflate returns the layout's own root and not
    // the parent; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_history_recomm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryRecommBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block, leaving id set to the ID that was not
    // found.
    missingId: {
      id = R.id.riv;
      RoundImageView riv = ViewBindings.findChildViewById(rootView, id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_state;
      View vState = ViewBindings.findChildViewById(rootView, id);
      if (vState == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed.
      return new ItemHistoryRecommBinding((ConstraintLayout) rootView, riv, tvContent, tvNumber,
          tvTag, tvTitle, vState);
    }
    // Turns the numeric ID still held in id into its full resource name for the message;
    // getResourceName throws Resources.NotFoundException if that ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
