/*
 * Binds the layout R.layout.activity_member_search_new to its ConstraintLayout root and fourteen
 * typed child views, among them an EditText, two RecyclerViews and an ErrorView from the project's
 * widget package. Callers either inflate the layout with one of the two inflate overloads or pass
 * an already inflated root straight to bind, and every path ends in bind. bind resolves the
 * fourteen ids one after another and constructs the binding only when all are present, so code
 * holding an instance can use every field without null checks. The first absent id aborts binding
 * with a NullPointerException carrying that id's resource name.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.errorview.ErrorView;

public final class ActivityMemberSearchNewBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final ImageView ivKeyClose;

  @NonNull
  public final LinearLayout linBar;

  @NonNull
  public final LinearLayout linInput;

  @NonNull
  public final LinearLayout linInputCover;

  @NonNull
  public final RelativeLayout relInput;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvRecomKeyword;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final ErrorView vError;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ActivityMemberSearchNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSearch, @NonNull EditText etInput, @NonNull FrameLayout frameContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivClearInput, @NonNull ImageView ivKeyClose,
      @NonNull LinearLayout linBar, @NonNull LinearLayout linInput,
      @NonNull LinearLayout linInputCover, @NonNull RelativeLayout relInput,
      @NonNull RecyclerView rvProduct, @NonNull RecyclerView rvRecomKeyword,
      @NonNull TextView tvKey, @NonNull ErrorView vError) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etInput = etInput;
    this.frameContent = frameContent;
    this.ivBack = ivBack;
    this.ivClearInput = ivClearInput;
    this.ivKeyClose = ivKeyClose;
    this.linBar = linBar;
    this.linInput = linInput;
    this.linInputCover = linInputCover;
    this.relInput = relInput;
    this.rvProduct = rvProduct;
    this.rvRecomKeyword = rvRecomKeyword;
    this.tvKey = tvKey;
    this.vError = vError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree with no parent: nothing is attached and no layout params come from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching by hand below keeps root pointing at the
    // layout's own top view, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_member_search_new, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberSearchNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A break jumps past the return to the error code after this block, leaving id on the view
    // that was not found.
    missingId: {
      id = R.id.btn_search;
      // The search covers each child of rootView and its subtree but not rootView itself. A
      // rootView that is not a ViewGroup makes every lookup return null.
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_input;
      ImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.iv_key_close;
      ImageView ivKeyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyClose == null) {
        break missingId;
      }

      id = R.id.lin_bar;
      LinearLayout linBar = ViewBindings.findChildViewById(rootView, id);
      if (linBar == null) {
        break missingId;
      }

      id = R.id.lin_input;
      LinearLayout linInput = ViewBindings.findChildViewById(rootView, id);
      if (linInput == null) {
        break missingId;
      }

      id = R.id.lin_input_cover;
      LinearLayout linInputCover = ViewBindings.findChildViewById(rootView, id);
      if (linInputCover == null) {
        break missingId;
      }

      id = R.id.rel_input;
      RelativeLayout relInput = ViewBindings.findChildViewById(rootView, id);
      if (relInput == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rv_recom_keyword;
      RecyclerView rvRecomKeyword = ViewBindings.findChildViewById(rootView, id);
      if (rvRecomKeyword == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.v_error;
      // The generic lookup result is cast to ErrorView on assignment. A view with id v_error of
      // another type therefore throws ClassCastException instead of taking the error path.
      ErrorView vError = ViewBindings.findChildViewById(rootView, id);
      if (vError == null) {
        break missingId;
      }

      // All fourteen children were found. The root cast throws ClassCastException if the layout's
      // top view is not a ConstraintLayout.
      return new ActivityMemberSearchNewBinding((ConstraintLayout) rootView, btnSearch, etInput,
          frameContent, ivBack, ivClearInput, ivKeyClose, linBar, linInput, linInputCover, relInput,
          rvProduct, rvRecomKeyword, tvKey, vError);
    }
    // Example: with btn_search present and et_input absent, binding stops at the second lookup and
    // id equals R.id.et_input. The exception message then ends with its full name, of the form
    // package:id/et_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
