/*
 * Gives typed access to the views of the fragment_main_new layout and to two bindable variables, a
 * MainFragmentNew.MainStates state holder and a MainFragmentNew.TopBarClickHandler. The static
 * inflate and bind methods pass layout inflation to the data binding library, which returns an
 * instance of a concrete subclass. That subclass looks up the 22 views, passes them to the
 * constructor here and implements the two abstract setters. Callers then reach the views through
 * the public final fields and set the variables through the setters, while the getters only read
 * the stored fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.main.MainFragmentNew;
import com.galnelix.app.widget.TextBanner;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMainNewBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final AppCompatImageView imgTopFront;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final ImageView ivLastBg;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final ImageView ivStation;

  @NonNull
  public final ImageView ivStationSlogen;

  @NonNull
  public final LinearLayout linStation;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextBanner tbKeyword;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final View vStationLine;

  @NonNull
  public final ErrorView viewError;

  /**
   * Read by getViewModel and null until a value is stored, so callers of the getter must handle
   * null.
   */
  @Bindable
  public MainFragmentNew.MainStates mViewModel;

  /**
   * Read by getClick and null until setClick stores a handler.
   */
  @Bindable
  public MainFragmentNew.TopBarClickHandler mClick;

  /**
   * Each view argument is stored unchanged, and the subclass passes them already cast, so its
   * argument order must match this parameter list. _localFieldCount goes to ViewDataBinding, which
   * sizes its tracking of observable fields from it.
   */
  public FragmentMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, AppCompatImageView imgTop, AppCompatImageView imgTopFront,
      AppCompatImageView ivHeader, ImageView ivLastBg, AppCompatImageView ivScan, ImageView ivStation,
      ImageView ivStationSlogen, LinearLayout linStation, View line, RelativeLayout relContent,
      RelativeLayout relTop, RelativeLayout rlMsg, RelativeLayout rlSearch, RelativeLayout rlTop,
      RecyclerView rvProduct, SmartRefreshLayout srl, TextBanner tbKeyword, AppCompatTextView tvHeader,
      AppCompatTextView tvSearch, View vStationLine, ErrorView viewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.imgTop = imgTop;
    this.imgTopFront = imgTopFront;
    this.ivHeader = ivHeader;
    this.ivLastBg = ivLastBg;
    this.ivScan = ivScan;
    this.ivStation = ivStation;
    this.ivStationSlogen = ivStationSlogen;
    this.linStation = linStation;
    this.line = line;
    this.relContent = relContent;
    this.relTop = relTop;
    this.rlMsg = rlMsg;
    this.rlSearch = rlSearch;
    this.rlTop = rlTop;
    this.rvProduct = rvProduct;
    this.srl = srl;
    this.tbKeyword = tbKeyword;
    this.tvHeader = tvHeader;
    this.tvSearch = tvSearch;
    this.vStationLine = vStationLine;
    this.viewError = viewError;
  }

  /**
   * Abstract so the subclass can decide whether storing a new value also marks the binding dirty
   * and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MainFragmentNew.MainStates viewModel);

  @Nullable
  public MainFragmentNew.MainStates getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable MainFragmentNew.TopBarClickHandler click);

  @Nullable
  public MainFragmentNew.TopBarClickHandler getClick() {
    return mClick;
  }

  /**
   * Same as the four-argument form with a null root, attachToRoot false and the default component,
   * so the returned root has no parent.
   */
  @NonNull
  public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the four-argument form with the default binding component; root may be null when
   * attachToRoot is false.
   */
  @NonNull
  public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment_main_new layout resource and casts the binding that the library builds
    // for it; component may be null.
    return (FragmentMainNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMainNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_main_new, using the default component, instead of
   * inflating a new one.
   */
  public static FragmentMainNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fragment_main_new layout id to ViewDataBinding's bind, so the library can build
    // the matching subclass for this view.
    return (FragmentMainNewBinding)bind(component, view, R.layout.fragment_main_new);
  }
}
