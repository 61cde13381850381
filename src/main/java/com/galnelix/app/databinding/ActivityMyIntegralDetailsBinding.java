/*
 * Declares the typed binding for the integral-details layout: final fields for its nine views,
 * storage and getters for three bindable variables, and abstract setters that a concrete subclass
 * implements. Every static inflate and bind entry point ends in ViewDataBinding with this layout's
 * resource id. The non-deprecated overloads fill in DataBindingUtil's default component.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.order.view.SubsidyAmountTextView;

public abstract class ActivityMyIntegralDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDateIcon;

  @NonNull
  public final RecyclerView rvIntegralList;

  @NonNull
  public final SubsidyAmountTextView tvCurrentIntegral;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvHxCoinTag;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTag1;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The base class keeps the value and the getter. Setting it goes through the subclass, which
   * also marks the dirty bit and schedules a rebind.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected String mInquireIntegral;

  @Bindable
  protected View.OnClickListener mPresenter;

  /**
   * The subclass passes these views from its bindings array in exactly this order.
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields.
   */
  public ActivityMyIntegralDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, AppCompatImageView ivDateIcon,
      RecyclerView rvIntegralList, SubsidyAmountTextView tvCurrentIntegral,
      AppCompatTextView tvDate, AppCompatTextView tvHxCoinTag, AppCompatTextView tvTag,
      AppCompatTextView tvTag1, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDateIcon = ivDateIcon;
    this.rvIntegralList = rvIntegralList;
    this.tvCurrentIntegral = tvCurrentIntegral;
    this.tvDate = tvDate;
    this.tvHxCoinTag = tvHxCoinTag;
    this.tvTag = tvTag;
    this.tvTag1 = tvTag1;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the generated implementation can pair storing the value with its dirty-flag and
   * rebind handling.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setInquireIntegral(@Nullable String InquireIntegral);

  @Nullable
  public String getInquireIntegral() {
    return mInquireIntegral;
  }

  public abstract void setPresenter(@Nullable View.OnClickListener Presenter);

  @Nullable
  public View.OnClickListener getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityMyIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<ActivityMyIntegralDetailsBinding>inflateInternal(inflater, R.layout.activity_my_integral_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ActivityMyIntegralDetailsBinding>inflateInternal(inflater, R.layout.activity_my_integral_details, null, false, component);
  }

  /**
   * For a view that is already inflated from this layout; it uses the default component.
   */
  public static ActivityMyIntegralDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyIntegralDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view and casts it to this
    // type.
    return (ActivityMyIntegralDetailsBinding)bind(component, view, R.layout.activity_my_integral_details);
  }
}
