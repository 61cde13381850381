/*
 * Wraps the item_common_info_question_kt layout, whose LinearLayout root holds a question title
 * text view and an options container. inflate inflates the view detached, attaches it to the
 * parent only on request, and passes it to bind. bind resolves both children in order and fails
 * with a NullPointerException naming the first missing id.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class ItemCommonInfoQuestionKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final TextView tvQuestionTitle;

  /**
   * Only bind calls this constructor, after both children have been found, so both public fields
   * are non-null.
   */
  private ItemCommonInfoQuestionKtBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOptions, @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.llOptions = llOptions;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonInfoQuestionKtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not added to any.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonInfoQuestionKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflation detached. Attachment is done separately below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_info_question_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonInfoQuestionKtBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id is overwritten before each lookup. When the block is exited early, it still holds the id
    // of the child that was missing, for example ll_options if the first lookup fails.
    missingId: {
      id = R.id.ll_options;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the same view serves as both root and parent of the
      // looked-up children.
      return new ItemCommonInfoQuestionKtBinding((LinearLayout) rootView, llOptions,
          tvQuestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
