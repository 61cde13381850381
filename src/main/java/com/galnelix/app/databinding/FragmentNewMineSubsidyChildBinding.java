/*
 * Holds the three views of fragment_new_mine_subsidy_child under its LinearLayout root: a
 * StateLayout, a SmartRefreshLayout and the rv_list RecyclerView. Instances come only from the
 * static methods, since the constructor is private. inflate creates the layout and forwards to
 * bind, which requires all three ids to be present below the root.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.drake.statelayout.StateLayout;
import com.galnelix.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_new_mine_subsidy_child (one tab of my subsidies).
 */
public final class FragmentNewMineSubsidyChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private FragmentNewMineSubsidyChildBinding(@NonNull LinearLayout rootView, @NonNull StateLayout stateLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMineSubsidyChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMineSubsidyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, inflation uses it for layout params without attaching. The root is added only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_mine_subsidy_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMineSubsidyChildBinding bind(@NonNull View rootView) {
    int id;
    // Views are searched in the order state_layout, refresh_layout, rv_list, and each id is stored
    // before its search so that a break reports it. If only rv_list is absent, the first two
    // lookups succeed and the exception names rv_list.
    missingId: {
      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }
      // rootView is cast to LinearLayout; any other root type throws ClassCastException here.
      return new FragmentNewMineSubsidyChildBinding((LinearLayout) rootView, stateLayout, refreshLayout, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
