/*
 * Gives typed access to the views of the government subsidy details layout. These include four
 * rows wrapped in child bindings and four lists, one of them a MaxHeightRecyclerView. Instances
 * come from bind, either called directly on an inflated view or through inflate, which inflates
 * the layout first. bind looks up each required id in declaration order, wraps the rows and passes
 * everything to the private constructor. On the first null lookup it throws a NullPointerException
 * carrying that id's resource name. The root passed in must be a LinearLayout, because bind casts
 * it before constructing.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.recyclerview.MaxHeightRecyclerView;

/**
 * 政府补贴 详情
 */
@SuppressWarnings("all")
public final class ActivitySubsidyGovernmentDetailsBinding implements ViewBinding {

  /**
   * The layout's root, cast from the view given to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBreak;

  /**
   * Nested binding for an included row layout. Each of llTitle1 to llTitle4 exposes that row's own
   * views instead of the row container.
   */
  @NonNull
  public final ItemSubsidyDetailsChildBinding llTitle1;

  @NonNull
  public final ItemSubsidyDetailsChildBinding llTitle2;

  @NonNull
  public final ItemSubsidyDetailsChildBinding llTitle3;

  @NonNull
  public final ItemSubsidyDetailsChildBinding llTitle4;

  /**
   * findChildViewById's generic result is cast to this declared type when assigned. A view of
   * another class under rvArea fails with ClassCastException, not with the missing-id error.
   */
  @NonNull
  public final MaxHeightRecyclerView rvArea;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final RecyclerView rvRules;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Declared as AppCompatImageView, so the view carrying this id must be that class or a subclass
   * for bind's typed lookup to succeed.
   */
  @NonNull
  public final AppCompatImageView tvAreaRight;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvGovernRatio;

  @NonNull
  public final TextView tvGovernTitle;

  @NonNull
  public final TextView tvSubsidyState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMoneyMax;

  /**
   * Kept as a plain View, so any view type under this id passes the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; only bind calls it, once every lookup has succeeded. The argument order must match
   * the constructor call at the end of bind.
   */
  private ActivitySubsidyGovernmentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBreak, @NonNull ItemSubsidyDetailsChildBinding llTitle1,
      @NonNull ItemSubsidyDetailsChildBinding llTitle2,
      @NonNull ItemSubsidyDetailsChildBinding llTitle3,
      @NonNull ItemSubsidyDetailsChildBinding llTitle4, @NonNull MaxHeightRecyclerView rvArea,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvNotice,
      @NonNull RecyclerView rvRules, @NonNull LinearLayout titleBar,
      @NonNull AppCompatImageView tvAreaRight, @NonNull TextView tvDetails,
      @NonNull TextView tvGovernRatio, @NonNull TextView tvGovernTitle,
      @NonNull TextView tvSubsidyState, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleMoneyMax, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBreak = ivBreak;
    this.llTitle1 = llTitle1;
    this.llTitle2 = llTitle2;
    this.llTitle3 = llTitle3;
    this.llTitle4 = llTitle4;
    this.rvArea = rvArea;
    this.rvList = rvList;
    this.rvNotice = rvNotice;
    this.rvRules = rvRules;
    this.titleBar = titleBar;
    this.tvAreaRight = tvAreaRight;
    this.tvDetails = tvDetails;
    this.tvGovernRatio = tvGovernRatio;
    this.tvGovernTitle = tvGovernTitle;
    this.tvSubsidyState = tvSubsidyState;
    this.tvTitle = tvTitle;
    this.tvTitleMoneyMax = tvTitleMoneyMax;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the layout is built detached and its root layout params are
   * not resolved against a container.
   */
  @NonNull
  public static ActivitySubsidyGovernmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attach false so that the returned view is the layout root that bind
   * expects, not the parent. When attachToParent is true the root is added manually, which
   * requires parent to be non-null.
   */
  @NonNull
  public static ActivitySubsidyGovernmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subsidy_government_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so a break out of the labeled block leaves id naming
   * exactly the view that was not found. Only a full pass through every lookup reaches the return.
   */
  @NonNull
  public static ActivitySubsidyGovernmentDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBreak;
      ImageView ivBreak = ViewBindings.findChildViewById(rootView, id);
      if (ivBreak == null) {
        break missingId;
      }

      id = R.id.llTitle1;
      // The row is looked up as a plain View and then handed to
      // ItemSubsidyDetailsChildBinding.bind, which does its own checks on the row's inner views.
      View llTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle1 == null) {
        break missingId;
      }
      ItemSubsidyDetailsChildBinding binding_llTitle1 = ItemSubsidyDetailsChildBinding.bind(llTitle1);

      id = R.id.llTitle2;
      View llTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle2 == null) {
        break missingId;
      }
      ItemSubsidyDetailsChildBinding binding_llTitle2 = ItemSubsidyDetailsChildBinding.bind(llTitle2);

      id = R.id.llTitle3;
      View llTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle3 == null) {
        break missingId;
      }
      ItemSubsidyDetailsChildBinding binding_llTitle3 = ItemSubsidyDetailsChildBinding.bind(llTitle3);

      id = R.id.llTitle4;
      View llTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle4 == null) {
        break missingId;
      }
      ItemSubsidyDetailsChildBinding binding_llTitle4 = ItemSubsidyDetailsChildBinding.bind(llTitle4);

      id = R.id.rvArea;
      MaxHeightRecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvNotice;
      RecyclerView rvNotice = ViewBindings.findChildViewById(rootView, id);
      if (rvNotice == null) {
        break missingId;
      }

      id = R.id.rvRules;
      RecyclerView rvRules = ViewBindings.findChildViewById(rootView, id);
      if (rvRules == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAreaRight;
      AppCompatImageView tvAreaRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaRight == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvGovernRatio;
      TextView tvGovernRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvGovernRatio == null) {
        break missingId;
      }

      id = R.id.tvGovernTitle;
      TextView tvGovernTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGovernTitle == null) {
        break missingId;
      }

      id = R.id.tvSubsidyState;
      TextView tvSubsidyState = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleMoneyMax;
      TextView tvTitleMoneyMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMoneyMax == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind was given a view of any
      // other type.
      return new ActivitySubsidyGovernmentDetailsBinding((LinearLayout) rootView, ivBreak,
          binding_llTitle1, binding_llTitle2, binding_llTitle3, binding_llTitle4, rvArea, rvList,
          rvNotice, rvRules, titleBar, tvAreaRight, tvDetails, tvGovernRatio, tvGovernTitle,
          tvSubsidyState, tvTitle, tvTitleMoneyMax, viewLine);
    }
    // Converts the numeric id left in id into a readable resource name, of the form
    // package:id/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
