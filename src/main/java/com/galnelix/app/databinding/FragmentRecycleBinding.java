/*
 * Declares the typed handle for a screen with a header, a search bar, a pull-to-refresh product
 * list and an error view. It has no bindable variables: callers use inflate or bind only to get
 * the ten views as final fields, then configure those views directly. The static factories differ
 * only in whether a parent and a binding component are supplied.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.widget.TextBanner;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRecycleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView headerBg;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout sloganLayout;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView searchText;

  @NonNull
  public final TextBanner searchInputView;

  @NonNull
  public final ErrorView errorView;

  /**
   * The parameter order here differs from the binding slot order. For example,
   * FragmentRecycleBindingImpl passes slot 3 as logo and slot 2 as sloganLayout, so adding a view
   * means updating both places consistently.
   */
  public FragmentRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView headerBg, ImageView logo, LinearLayout sloganLayout,
      RelativeLayout searchLayout, RelativeLayout topLayout, RecyclerView productList,
      SmartRefreshLayout refreshLayout, AppCompatTextView searchText, TextBanner searchInputView,
      ErrorView errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBg = headerBg;
    this.logo = logo;
    this.sloganLayout = sloganLayout;
    this.searchLayout = searchLayout;
    this.topLayout = topLayout;
    this.productList = productList;
    this.refreshLayout = refreshLayout;
    this.searchText = searchText;
    this.searchInputView = searchInputView;
    this.errorView = errorView;
  }

  /**
   * When root is given it supplies layout parameters, and attachToRoot decides whether the view is
   * added to it. This overload uses the default component.
   */
  @NonNull
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecycleBinding>inflateInternal(inflater, R.layout.fragment_recycle, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached, so the caller adds the returned root view.
   */
  @NonNull
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecycleBinding>inflateInternal(inflater, R.layout.fragment_recycle, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_recycle instead of inflating anew.
   */
  public static FragmentRecycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but with an explicit component; the layout id lets the base class bind the view
   * as this layout.
   */
  @Deprecated
  public static FragmentRecycleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecycleBinding)bind(component, view, R.layout.fragment_recycle);
  }
}
