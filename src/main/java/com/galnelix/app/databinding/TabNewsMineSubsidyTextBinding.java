/*
 * Declares the typed data-binding handle for tab_news_mine_subsidy_text, exposing its tvCount and
 * tvTitle views, and leaves the rebinding logic to its concrete subclass. Every inflate overload
 * ends in inflateInternal with this layout id, and both bind overloads go through
 * ViewDataBinding.bind with the same id. The only thing that varies between overloads is the
 * component, either passed in or DataBindingUtil's default.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class TabNewsMineSubsidyTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the views in this order, tvCount before tvTitle, matching the field
   * assignments below.
   */
  public TabNewsMineSubsidyTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TabNewsMineSubsidyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabNewsMineSubsidyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabNewsMineSubsidyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabNewsMineSubsidyTextBinding>inflateInternal(inflater, R.layout.tab_news_mine_subsidy_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TabNewsMineSubsidyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return ViewDataBinding.<TabNewsMineSubsidyTextBinding>inflateInternal(inflater, R.layout.tab_news_mine_subsidy_text, null, false, component);
  }

  public static TabNewsMineSubsidyTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabNewsMineSubsidyTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabNewsMineSubsidyTextBinding)bind(component, view, R.layout.tab_news_mine_subsidy_text);
  }
}
