/*
 * Binds the fragment_search_history layout by plain id lookups with no binding variables. inflate
 * builds the view tree, and bind finds the four required children and keeps typed references to
 * them alongside the CoordinatorLayout root. bind fails fast with the resource name of the first
 * child it cannot find, so a binding object is created only when all four views exist.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galnelix.app.R;
import com.galnelix.app.widget.recyclerview.WrapContentHorizontalRecyclerView;

public final class FragmentSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final WrapContentHorizontalRecyclerView rvHotTypeList;

  @NonNull
  public final RecyclerView rvRecomm;

  @NonNull
  public final TabLayout viewGroupHistoryTab;

  private FragmentSearchHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull WrapContentHorizontalRecyclerView rvHotTypeList,
      @NonNull RecyclerView rvRecomm, @NonNull TabLayout viewGroupHistoryTab) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.rvHotTypeList = rvHotTypeList;
    this.rvRecomm = rvRecomm;
    this.viewGroupHistoryTab = viewGroupHistoryTab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so that parent's layout params still apply;
    // the tree is added to parent on the next lines only when asked. attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that was missing.
    // Lookups stop at the first miss; for example, if rv_recomm is absent, app_bar and
    // rv_hot_type_list were found and the message names rv_recomm.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.rv_hot_type_list;
      WrapContentHorizontalRecyclerView rvHotTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rvHotTypeList == null) {
        break missingId;
      }

      id = R.id.rv_recomm;
      RecyclerView rvRecomm = ViewBindings.findChildViewById(rootView, id);
      if (rvRecomm == null) {
        break missingId;
      }

      id = R.id.viewGroup_history_tab;
      TabLayout viewGroupHistoryTab = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupHistoryTab == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so binding a view tree whose root is another type
      // throws ClassCastException.
      return new FragmentSearchHistoryBinding((CoordinatorLayout) rootView, appBar, rvHotTypeList,
          rvRecomm, viewGroupHistoryTab);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
