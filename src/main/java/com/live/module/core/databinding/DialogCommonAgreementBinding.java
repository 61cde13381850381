/*
 * View binding for dialog_common_agreement: bind looks up seven required child views by id and
 * wraps them with the root, and both inflate overloads end in bind. The root is a ConstraintLayout
 * exposed twice, as getRoot and as rootDialogView. A missing id stops binding with a
 * NullPointerException naming that id.
 */
package com.live.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.module.core.R;

/**
 * View binding of dialog_common_agreement.
 */
public final class DialogCommonAgreementBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as rootDialogView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnFirst;

  @NonNull
  public final AppCompatTextView btnLeft;

  @NonNull
  public final AppCompatTextView btnRight;

  @NonNull
  public final AppCompatTextView btnSecond;

  @NonNull
  public final NestedScrollView nvContent;

  @NonNull
  public final ConstraintLayout rootDialogView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogCommonAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnFirst, @NonNull AppCompatTextView btnLeft, @NonNull AppCompatTextView btnRight, @NonNull AppCompatTextView btnSecond, @NonNull NestedScrollView nvContent, @NonNull ConstraintLayout rootDialogView, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnFirst = btnFirst;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnSecond = btnSecond;
    this.nvContent = nvContent;
    this.rootDialogView = rootDialogView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so the root still gets layout params from
    // parent while bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_common_agreement, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id naming the first missing view;
    // lookups run tv_title, nv_content, tv_content, btn_left, btn_right, btn_first, btn_second.
    missingId: {
      id = R.id.tv_title;
      // findChildViewById searches the root's descendants, not the root itself.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.nv_content;
      NestedScrollView nvContent = ViewBindings.findChildViewById(rootView, id);
      if (nvContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.btn_left;
      AppCompatTextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      AppCompatTextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_first;
      AppCompatTextView btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btn_second;
      AppCompatTextView btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException.
      ConstraintLayout rootDialogView = (ConstraintLayout) rootView;

      return new DialogCommonAgreementBinding((ConstraintLayout) rootView, btnFirst, btnLeft, btnRight, btnSecond, nvContent, rootDialogView, tvContent, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so a missing btn_first yields a
    // message ending in that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
