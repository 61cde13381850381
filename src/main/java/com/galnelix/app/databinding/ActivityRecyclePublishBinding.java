/*
 * Declares the typed handle for the activity_recycle_publish layout: a final reference per view
 * with an id, plus two bindable slots, a click handler and a state object, each filled by the
 * subclass through an abstract setter. Instances come from the inflate overloads, which inflate
 * the layout resource, or from bind, which wraps an existing tree. The overloads without a
 * component forward to their deprecated twins with the default binding component, and
 * ActivityRecyclePublishBindingImpl passes the views to the constructor.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.recycle.RecyclePublishActivity;

/**
 * The abstract setters let the subclass decide which changes schedule a rebind; the getters only
 * read the fields.
 */
public abstract class ActivityRecyclePublishBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvPrice;

  @NonNull
  public final AppCompatTextView atvTag;

  @NonNull
  public final FrameLayout frameMap;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final LinearLayout linStep;

  @NonNull
  public final LinearLayout linStepTitle;

  /**
   * Typed as a plain View because only its id is mapped.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout relAddress;

  @NonNull
  public final RelativeLayout relPrice;

  @NonNull
  public final RelativeLayout relStep;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecyclePublish;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvStepContent;

  @NonNull
  public final TextView tvThreeStep;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read at tap time by the subclass's listeners, so replacing it needs no re-attachment.
   */
  @Bindable
  public RecyclePublishActivity.ClickHandler mClick;

  /**
   * Holds the value last passed to setState, or null.
   */
  @Bindable
  public RecyclePublishActivity.RecycleActivityStates mState;

  /**
   * Views are passed in the alphabetical order of the field names. The subclass must match each
   * position, since many share TextView and a swap would still compile.
   */
  public ActivityRecyclePublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView atvPrice, AppCompatTextView atvTag,
      FrameLayout frameMap, LinearLayout linAddress, LinearLayout linPrice, LinearLayout linStep,
      LinearLayout linStepTitle, View line, ProgressBar loading, RelativeLayout relAddress,
      RelativeLayout relPrice, RelativeLayout relStep, TextView tvAddress, TextView tvAddressTitle,
      TextView tvCancel, TextView tvName, TextView tvRecyclePublish, TextView tvService,
      TextView tvStepContent, TextView tvThreeStep, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvPrice = atvPrice;
    this.atvTag = atvTag;
    this.frameMap = frameMap;
    this.linAddress = linAddress;
    this.linPrice = linPrice;
    this.linStep = linStep;
    this.linStepTitle = linStepTitle;
    this.line = line;
    this.loading = loading;
    this.relAddress = relAddress;
    this.relPrice = relPrice;
    this.relStep = relStep;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvRecyclePublish = tvRecyclePublish;
    this.tvService = tvService;
    this.tvStepContent = tvStepContent;
    this.tvThreeStep = tvThreeStep;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the handler in mClick.
   */
  public abstract void setClick(@Nullable RecyclePublishActivity.ClickHandler click);

  @Nullable
  public RecyclePublishActivity.ClickHandler getClick() {
    return mClick;
  }

  /**
   * Implementations store the value in mState.
   */
  public abstract void setState(@Nullable RecyclePublishActivity.RecycleActivityStates state);

  @Nullable
  public RecyclePublishActivity.RecycleActivityStates getState() {
    return mState;
  }

  @NonNull
  public static ActivityRecyclePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecyclePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves layout parameters unresolved until the root is
    // attached.
    return ViewDataBinding.<ActivityRecyclePublishBinding>inflateInternal(inflater, R.layout.activity_recycle_publish, null, false, component);
  }

  @NonNull
  public static ActivityRecyclePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is not null it supplies layout parameters; attachToRoot decides whether the tree
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecyclePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecyclePublishBinding>inflateInternal(inflater, R.layout.activity_recycle_publish, root, attachToRoot, component);
  }

  /**
   * Uses a view tree already inflated from activity_recycle_publish instead of inflating a new
   * one.
   */
  public static ActivityRecyclePublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecyclePublishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding returned for this layout id to this type.
    return (ActivityRecyclePublishBinding)bind(component, view, R.layout.activity_recycle_publish);
  }
}
