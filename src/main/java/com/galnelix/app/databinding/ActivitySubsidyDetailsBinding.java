/*
 * Gives typed access to the views of the subsidy details layout, with four repeated rows wrapped
 * in their own child bindings. Callers either inflate the layout, which then goes through bind, or
 * call bind on a view that is already inflated. bind looks up every required id in a fixed order
 * and builds the instance through the private constructor. If any lookup returns null, bind stops
 * at the first missing id and throws a NullPointerException naming that resource. The root view
 * must be a NestedScrollView, because bind casts it.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

/**
 * 补贴
 */
@SuppressWarnings("all")
public final class ActivitySubsidyDetailsBinding implements ViewBinding {

  /**
   * Root of the inflated layout and the value getRoot returns. bind casts the passed view to this
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBreak;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llSubsidyState;

  /**
   * An included row. bind finds the row by id and wraps it with
   * ItemSubsidyDetailsChildBinding.bind, so the row's inner views are reached through this field.
   * The same holds for llTitle2 to llTitle4.
   */
  @NonNull
  public final ItemSubsidyDetailsChildBinding llTitle1;

  @NonNull
  public final ItemSubsidyDetailsChildBinding llTitle2;

  @NonNull
  public final ItemSubsidyDetailsChildBinding llTitle3;

  @NonNull
  public final ItemSubsidyDetailsChildBinding llTitle4;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvMoneyNumber;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSubsidyState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has passed. The argument order
   * must match the call at the end of bind.
   */
  private ActivitySubsidyDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivBreak, @NonNull ImageView ivNext,
      @NonNull LinearLayout llSubsidyState, @NonNull ItemSubsidyDetailsChildBinding llTitle1,
      @NonNull ItemSubsidyDetailsChildBinding llTitle2,
      @NonNull ItemSubsidyDetailsChildBinding llTitle3,
      @NonNull ItemSubsidyDetailsChildBinding llTitle4, @NonNull RecyclerView rvList,
      @NonNull LinearLayout titleBar, @NonNull TextView tvDetails,
      @NonNull TextView tvMoneyNumber, @NonNull TextView tvMoneyTitle, @NonNull TextView tvName,
      @NonNull TextView tvRegion, @NonNull TextView tvSubsidyState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBreak = ivBreak;
    this.ivNext = ivNext;
    this.llSubsidyState = llSubsidyState;
    this.llTitle1 = llTitle1;
    this.llTitle2 = llTitle2;
    this.llTitle3 = llTitle3;
    this.llTitle4 = llTitle4;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvDetails = tvDetails;
    this.tvMoneyNumber = tvMoneyNumber;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvName = tvName;
    this.tvRegion = tvRegion;
    this.tvSubsidyState = tvSubsidyState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout params from the XML are not resolved against a container
   * and the view stays detached.
   */
  @NonNull
  public static ActivitySubsidyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false so that LayoutInflater returns the layout's own root rather
   * than the parent. It then adds the root by hand when asked, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static ActivitySubsidyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subsidy_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block acts as a single failure exit. Each null lookup breaks out while id still
   * holds the id that failed, and only a full pass reaches the return. Lookups run in field order,
   * so if several ids are absent the message names the first one.
   */
  @NonNull
  public static ActivitySubsidyDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBreak;
      ImageView ivBreak = ViewBindings.findChildViewById(rootView, id);
      if (ivBreak == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.llSubsidyState;
      LinearLayout llSubsidyState = ViewBindings.findChildViewById(rootView, id);
      if (llSubsidyState == null) {
        break missingId;
      }

      id = R.id.llTitle1;
      // Found as a plain View because this id sits on an included layout. The child binding's own
      // bind then checks the views inside it.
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

      id = R.id.tvMoneyNumber;
      TextView tvMoneyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyNumber == null) {
        break missingId;
      }

      id = R.id.tvMoneyTitle;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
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

      // The cast throws ClassCastException if the view passed to bind is not a NestedScrollView.
      return new ActivitySubsidyDetailsBinding((NestedScrollView) rootView, ivBreak, ivNext,
          llSubsidyState, binding_llTitle1, binding_llTitle2, binding_llTitle3, binding_llTitle4,
          rvList, titleBar, tvDetails, tvMoneyNumber, tvMoneyTitle, tvName, tvRegion,
          tvSubsidyState, tvTitle);
    }
    // Turns the failing numeric id into its full resource name, of the form package:id/entry, so
    // the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
