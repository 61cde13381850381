/*
 * Declares typed view references and bindable state for the item_time_text_data layout, and leaves
 * it to a concrete subclass to push values into the views. The timeContent and timeTitle setters
 * are abstract so the subclass can mark its views dirty and schedule a rebind; the getters return
 * the last value stored. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * this layout's resource id, and uses DataBindingUtil's default component when the caller supplies
 * none.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

@SuppressWarnings("unused")
public abstract class ItemTimeTextDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvSendTime;

  @Bindable
  protected String mTimeContent;

  @Bindable
  protected String mTimeTitle;

  public ItemTimeTextDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTime, TextView tvSendTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTime = llTime;
    this.tvSendTime = tvSendTime;
  }

  /**
   * The views read this value only while bindings run, so an implementation has to store it and
   * schedule a rebind.
   */
  public abstract void setTimeContent(@Nullable String TimeContent);

  @Nullable
  public String getTimeContent() {
    return mTimeContent;
  }

  public abstract void setTimeTitle(@Nullable String TimeTitle);

  @Nullable
  public String getTimeTitle() {
    return mTimeTitle;
  }

  @NonNull
  public static ItemTimeTextDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimeTextDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimeTextDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeTextDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view stays detached, even when root is given.
    return ViewDataBinding.<ItemTimeTextDataBinding>inflateInternal(inflater, R.layout.item_time_text_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTimeTextDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimeTextDataBinding>inflateInternal(inflater, R.layout.item_time_text_data, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTimeTextDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_time_text_data, the layout id passed along
    // with it.
    return (ItemTimeTextDataBinding)bind(component, view, R.layout.item_time_text_data);
  }
}
