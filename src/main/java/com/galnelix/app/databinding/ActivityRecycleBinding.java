/*
 * Declares the typed binding for the activity_recycle layout. It exposes the expandable list,
 * photo frame, progress bar and estimated-price text as fields, and holds the submit handler and
 * states variables. The static inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.activity_recycle, and the bind overloads go through ViewDataBinding.bind. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies setClick and setStates, so it decides how a variable change reaches the views.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.recycle.RecycleActivity;

public abstract class ActivityRecycleBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView elData;

  @NonNull
  public final FrameLayout framePhoto;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvEstimatedPrice;

  /**
   * Read by the subclass's click callback when the estimated-price text is tapped; it stays null
   * until setClick is called, and while null a tap does nothing.
   */
  @Bindable
  public RecycleActivity.SubmitHandler mClick;

  @Bindable
  public RecycleActivity.RecycleActivityStates mStates;

  /**
   * Receives views already located in the inflated hierarchy, in a fixed order the subclass must
   * match; reordering would swap which view each field holds. _localFieldCount is the number of
   * observable slots the subclass can register.
   */
  public ActivityRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView elData, FrameLayout framePhoto, ProgressBar loading,
      TextView tvEstimatedPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elData = elData;
    this.framePhoto = framePhoto;
    this.loading = loading;
    this.tvEstimatedPrice = tvEstimatedPrice;
  }

  /**
   * Abstract so the concrete binding can record its dirty bit and request a rebind along with
   * storing the value.
   */
  public abstract void setClick(@Nullable RecycleActivity.SubmitHandler click);

  @Nullable
  public RecycleActivity.SubmitHandler getClick() {
    return mClick;
  }

  public abstract void setStates(@Nullable RecycleActivity.RecycleActivityStates states);

  @Nullable
  public RecycleActivity.RecycleActivityStates getStates() {
    return mStates;
  }

  @NonNull
  public static ActivityRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the returned root is attached to
    // nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityRecycleBinding>inflateInternal(inflater, R.layout.activity_recycle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecycleBinding>inflateInternal(inflater, R.layout.activity_recycle, null, false, component);
  }

  public static ActivityRecycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecycleBinding bind(@NonNull View view, @Nullable Object component) {
    // For a hierarchy already inflated from activity_recycle; the cast assumes the view came from
    // that layout.
    return (ActivityRecycleBinding)bind(component, view, R.layout.activity_recycle);
  }
}
