/*
 * Declares the data-binding contract for the item_subsidy_details_child layout: six bindable
 * values (title, content, type title, show flag, rotation and an item click callback) kept in
 * protected fields. Subclasses assign the fields through the abstract setters, and the getters
 * here read them back. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, uses
 * DataBindingUtil's default component when none is given, and casts the result to this type.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.live.module.core.base.adapter.BaseAdapterItemCall;

public abstract class ItemSubsidyDetailsChildBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass setters; each getter returns whatever was last set, or null before
   * any set.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected String mIsShow;

  @Bindable
  protected BaseAdapterItemCall mItemCall;

  @Bindable
  protected Integer mRotation;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mTypeTitle;

  /**
   * The local field count tells the base class how many observable fields to track.
   */
  public ItemSubsidyDetailsChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setters are abstract so the concrete binding can record which value changed and schedule a
   * rebind; the getters here do no other work.
   */
  public abstract void setRotation(@Nullable Integer rotation);

  @Nullable
  public Integer getRotation() {
    return mRotation;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setIsShow(@Nullable String isShow);

  @Nullable
  public String getIsShow() {
    return mIsShow;
  }

  public abstract void setItemCall(@Nullable BaseAdapterItemCall itemCall);

  @Nullable
  public BaseAdapterItemCall getItemCall() {
    return mItemCall;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTypeTitle(@Nullable String typeTitle);

  @Nullable
  public String getTypeTitle() {
    return mTypeTitle;
  }

  @NonNull
  public static ItemSubsidyDetailsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubsidyDetailsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubsidyDetailsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding built for it.
    return ViewDataBinding.<ItemSubsidyDetailsChildBinding>inflateInternal(inflater, R.layout.item_subsidy_details_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSubsidyDetailsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubsidyDetailsChildBinding>inflateInternal(inflater, R.layout.item_subsidy_details_child, null, false, component);
  }

  public static ItemSubsidyDetailsChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubsidyDetailsChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding mapper which concrete class to build for the view; the cast
    // assumes the view belongs to item_subsidy_details_child.
    return (ItemSubsidyDetailsChildBinding)bind(component, view, R.layout.item_subsidy_details_child);
  }
}
