/*
 * Wraps the fragment_new_mine_subsidy layout, whose LinearLayout root holds a TabLayout and a
 * ViewPager2. inflate builds the layout and passes its root to bind. bind fetches both views by id
 * and creates the holder only once both are found, so a holder never has a null field.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.galnelix.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of fragment_new_mine_subsidy (my subsidies: the state tabs over their pages).
 */
public final class FragmentNewMineSubsidyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPage;

  private FragmentNewMineSubsidyBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMineSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMineSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the view is attached solely by the
    // explicit addView below. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_new_mine_subsidy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMineSubsidyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tab_layout, then view_page. Whichever fails first ends the block
    // with id still set to it, and its resource name goes into the NullPointerException.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }
      return new FragmentNewMineSubsidyBinding((LinearLayout) rootView, tabLayout, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
