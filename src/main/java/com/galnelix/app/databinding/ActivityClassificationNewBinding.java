/*
 * Declares the typed view handle for the activity_classification_new layout. It has twenty-eight
 * public final view fields, each set once in the constructor, plus two bindable slots for the
 * page's states object and its click handler. Compared with ActivityClassificationBinding it holds
 * more tappable views, and the subclass wires them to grid and third-panel actions as well as
 * back, scan and search. Static factories inflate the layout or wrap an existing view using the
 * default binding component, and the subclass implements both setters.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.ui.page.classification.ClassificationActivity;
import com.galnelix.app.widget.TextBanner;
import com.galnelix.app.widget.errorview.ErrorView;

public abstract class ActivityClassificationNewBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexCategory;

  @NonNull
  public final HorizontalScrollView hsvThirdType;

  @NonNull
  public final HorizontalScrollView hsvType;

  @NonNull
  public final RoundImageView ivAdd;

  /**
   * Through the subclass's listener, a tap calls onBack on the click handler.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * A tap calls openScan on the click handler.
   */
  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final ImageView ivThirdType;

  @NonNull
  public final LinearLayout linCategory;

  /**
   * Its listener calls closeGrid.
   */
  @NonNull
  public final LinearLayout linFoldUp;

  /**
   * Its listener calls openGrid.
   */
  @NonNull
  public final LinearLayout linGridShow;

  @NonNull
  public final LinearLayout linMenu;

  @NonNull
  public final LinearLayout linThirdCategory;

  /**
   * Declared as a RelativeLayout; its listener calls toggleThirdPanel.
   */
  @NonNull
  public final RelativeLayout linTypes;

  @NonNull
  public final LinearLayout relGrid;

  @NonNull
  public final RelativeLayout relThirdCategory;

  @NonNull
  public final RelativeLayout relThirdCategoryH;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvFirstType;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvTab;

  /**
   * Its listener calls openSearch, the same action that tvSearch triggers.
   */
  @NonNull
  public final TextBanner tbKeyword;

  @NonNull
  public final TextView tvCurrentType;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast. A tap calls
   * openSearch.
   */
  @NonNull
  public final View tvSearch;

  @NonNull
  public final View vCover1;

  @NonNull
  public final View vCover2;

  @NonNull
  public final ErrorView viewError;

  @NonNull
  public final RelativeLayout viewMain;

  /**
   * Holds the last value passed to setViewModel. Nothing in the subclass reads it during binding.
   */
  @Bindable
  public ClassificationActivity.ClassificationStates viewModel;

  /**
   * Every listener reads this on each tap, and while it is null taps do nothing.
   */
  @Bindable
  public ClassificationActivity.ActionHandler click;

  public ActivityClassificationNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout flexCategory, HorizontalScrollView hsvThirdType,
      HorizontalScrollView hsvType, RoundImageView ivAdd, ImageView ivBack,
      AppCompatImageView ivScan, ImageView ivThirdType, LinearLayout linCategory,
      LinearLayout linFoldUp, LinearLayout linGridShow, LinearLayout linMenu,
      LinearLayout linThirdCategory, RelativeLayout linTypes, LinearLayout relGrid,
      RelativeLayout relThirdCategory, RelativeLayout relThirdCategoryH, RelativeLayout rlSearch,
      RelativeLayout rlTop, RecyclerView rvFirstType, RecyclerView rvMenu, RecyclerView rvTab,
      TextBanner tbKeyword, TextView tvCurrentType, View tvSearch, View vCover1, View vCover2,
      ErrorView viewError, RelativeLayout viewMain) {
    // The subclass passes zero as the observed field count, so this binding watches no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flexCategory = flexCategory;
    this.hsvThirdType = hsvThirdType;
    this.hsvType = hsvType;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivScan = ivScan;
    this.ivThirdType = ivThirdType;
    this.linCategory = linCategory;
    this.linFoldUp = linFoldUp;
    this.linGridShow = linGridShow;
    this.linMenu = linMenu;
    this.linThirdCategory = linThirdCategory;
    this.linTypes = linTypes;
    this.relGrid = relGrid;
    this.relThirdCategory = relThirdCategory;
    this.relThirdCategoryH = relThirdCategoryH;
    this.rlSearch = rlSearch;
    this.rlTop = rlTop;
    this.rvFirstType = rvFirstType;
    this.rvMenu = rvMenu;
    this.rvTab = rvTab;
    this.tbKeyword = tbKeyword;
    this.tvCurrentType = tvCurrentType;
    this.tvSearch = tvSearch;
    this.vCover1 = vCover1;
    this.vCover2 = vCover2;
    this.viewError = viewError;
    this.viewMain = viewMain;
  }

  @NonNull
  public static ActivityClassificationNewBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the view to one.
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassificationNewBinding inflateViewComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates R.layout.activity_classification_new. A null component is accepted.
    return ViewDataBinding.<ActivityClassificationNewBinding>inflateInternal(inflater, R.layout.activity_classification_new, null, false, component);
  }

  @NonNull
  public static ActivityClassificationNewBinding inflateViewAttach(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect when root is non-null.
    return inflateViewAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassificationNewBinding inflateViewAttachComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClassificationNewBinding>inflateInternal(inflater, R.layout.activity_classification_new, root, attachToRoot, component);
  }

  public static ActivityClassificationNewBinding bindView(@NonNull View view) {
    // Binds a view already inflated from activity_classification_new instead of inflating a new
    // one.
    return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassificationNewBinding bindViewComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ActivityClassificationNewBinding)bind(component, view, R.layout.activity_classification_new);
  }

  @Nullable
  public ClassificationActivity.ClassificationStates getViewModel() {
    return viewModel;
  }

  /**
   * The subclass only stores the value and requests no rebind.
   */
  public abstract void setViewModel(
      @Nullable ClassificationActivity.ClassificationStates viewModel);

  @Nullable
  public ClassificationActivity.ActionHandler getClick() {
    return click;
  }

  /**
   * The subclass stores the handler, sets the click dirty bit, notifies property 2 and requests a
   * rebind.
   */
  public abstract void setClick(@Nullable ClassificationActivity.ActionHandler click);
}
