/*
 * Exposes the views of the fragment_classification layout, whose root is itself a
 * SmartRefreshLayout, as final fields. inflate creates the layout without letting the inflater
 * attach it, optionally adds it to a parent, and passes it to bind. bind finds two RecyclerViews,
 * two ErrorViews and a RelativeLayout among the root's children and takes srl from the root
 * itself. It throws naming the first child it could not find, or builds the binding through the
 * private constructor.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentClassificationBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final ErrorView viewError;

  @NonNull
  public final ErrorView viewErrorMenu;

  @NonNull
  public final RelativeLayout viewMain;

  /**
   * srl and rootView receive the same object from bind, so the srl field and getRoot refer to one
   * view.
   */
  private FragmentClassificationBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvMenu, @NonNull RecyclerView rvTab, @NonNull SmartRefreshLayout srl,
      @NonNull ErrorView viewError, @NonNull ErrorView viewErrorMenu,
      @NonNull RelativeLayout viewMain) {
    this.rootView = rootView;
    this.rvMenu = rvMenu;
    this.rvTab = rvTab;
    this.srl = srl;
    this.viewError = viewError;
    this.viewErrorMenu = viewErrorMenu;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes root the layout's own SmartRefreshLayout, which bind casts and also
    // uses as srl; a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Checks run in this order. If view_error and view_main are both absent, rv_menu and rv_tab
      // are found, the break happens at view_error, and only that name appears in the message.
      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      // srl is the root itself, so it is taken by casting rootView rather than by lookup, because
      // ViewBindings.findChildViewById searches only the root's children. It never triggers the
      // missing-view error, but a root that is not a SmartRefreshLayout throws ClassCastException
      // here.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      id = R.id.view_error;
      ErrorView viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }

      id = R.id.view_error_menu;
      ErrorView viewErrorMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorMenu == null) {
        break missingId;
      }

      id = R.id.view_main;
      RelativeLayout viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      // The second cast of the same root repeats the one used for srl, so it cannot fail once that
      // one has succeeded.
      return new FragmentClassificationBinding((SmartRefreshLayout) rootView, rvMenu, rvTab, srl,
          viewError, viewErrorMenu, viewMain);
    }
    // The name comes from id as it was when the break happened, for example an entry ending in
    // id/view_error_menu if that was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
