/*
 * Holds direct references to the category screen's views, each looked up once by id without the
 * data binding runtime. inflate builds the layout and hands the root to bind, which finds each
 * required child. If a child is absent, bind fails with the resource name of the first one
 * missing. The private constructor only stores what bind found.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.TextBanner;

public final class ActivityClassificationKtBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView fmCategoryContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final TextBanner tbKeyword;

  @NonNull
  public final ImageView tvSearch;

  private ActivityClassificationKtBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fmCategoryContent, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivScan, @NonNull RelativeLayout rlSearch,
      @NonNull ConstraintLayout rlTop, @NonNull TextBanner tbKeyword, @NonNull ImageView tvSearch) {
    this.rootView = rootView;
    this.fmCategoryContent = fmCategoryContent;
    this.ivBack = ivBack;
    this.ivScan = ivScan;
    this.rlSearch = rlSearch;
    this.rlTop = rlTop;
    this.tbKeyword = tbKeyword;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassificationKtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassificationKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind always receives the layout root
    // itself rather than the parent returned by an attaching inflate.
    View root = inflater.inflate(R.layout.activity_classification_kt, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassificationKtBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump to the error path, with id still holding the
    // view that was not found.
    missingId: {
      id = R.id.fm_category_content;
      FragmentContainerView fmCategoryContent = ViewBindings.findChildViewById(rootView, id);
      if (fmCategoryContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_top;
      ConstraintLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tb_keyword;
      TextBanner tbKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tbKeyword == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ImageView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new ActivityClassificationKtBinding((RelativeLayout) rootView, fmCategoryContent,
          ivBack, ivScan, rlSearch, rlTop, tbKeyword, tvSearch);
    }
    // The id is turned into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
