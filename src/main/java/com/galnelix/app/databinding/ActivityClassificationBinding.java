/*
 * Declares the typed view handle for the activity_classification layout. Each public final field
 * holds one view of that layout and is set once through the constructor. Two bindable slots hold
 * the page's states object and its click handler. Static factories either inflate the layout or
 * wrap a view that is already inflated, passing the default binding component, and the subclass
 * implements the two setters.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.classification.ClassificationActivity;
import com.galnelix.app.widget.errorview.ErrorView;

public abstract class ActivityClassificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final ErrorView viewError;

  @NonNull
  public final RelativeLayout viewMain;

  @Bindable
  public ClassificationActivity.ClassificationStates viewModel;

  @Bindable
  public ClassificationActivity.ActionHandler click;

  public ActivityClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, AppCompatImageView ivScan, View line, RelativeLayout rlSearch,
      RelativeLayout rlTop, RecyclerView rvMenu, RecyclerView rvTab, AppCompatTextView tvSearch,
      ErrorView viewError, RelativeLayout viewMain) {
    // The base class receives the binding component, the root view and the count of observed
    // fields, and the subclass passes zero for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivScan = ivScan;
    this.line = line;
    this.rlSearch = rlSearch;
    this.rlTop = rlTop;
    this.rvMenu = rvMenu;
    this.rvTab = rvTab;
    this.tvSearch = tvSearch;
    this.viewError = viewError;
    this.viewMain = viewMain;
  }

  @NonNull
  public static ActivityClassificationBinding inflateView(@NonNull LayoutInflater inflater) {
    // Shortcut for inflateViewComponent with the default component; the new view has no parent and
    // is not attached to one.
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassificationBinding inflateViewComponent(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    // Inflates R.layout.activity_classification and returns its binding. A null component is
    // accepted.
    return ViewDataBinding.<ActivityClassificationBinding>inflateInternal(inflater, R.layout.activity_classification, null, false, component);
  }

  @NonNull
  public static ActivityClassificationBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as inflateViewAttachComponent with the default component. attachToRoot only takes
    // effect when root is non-null.
    return inflateViewAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassificationBinding inflateViewAttachComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClassificationBinding>inflateInternal(inflater, R.layout.activity_classification, root, attachToRoot, component);
  }

  public static ActivityClassificationBinding bindView(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassificationBinding bindViewComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_classification, the layout id
    // passed to bind.
    return (ActivityClassificationBinding)bind(component, view, R.layout.activity_classification);
  }

  @Nullable
  public ClassificationActivity.ClassificationStates getViewModel() {
    return viewModel;
  }

  /**
   * The subclass stores the value without setting a dirty bit or requesting a rebind.
   */
  public abstract void setViewModel(@Nullable ClassificationActivity.ClassificationStates viewModel);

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
