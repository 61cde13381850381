/*
 * Declares the typed binding for item_product_introduction_view. The inflate and bind factories
 * pass that layout resource to ViewDataBinding and return the implementation class, whose
 * constructor hands the two views to this one. The item is stored through the abstract setData and
 * read back with getData.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import productitem.IntroductionItem;

/**
 * Holds the views vLine and webView from item_product_introduction_view, plus a bindable
 * IntroductionItem.
 */
public abstract class ItemProductIntroductionViewBinding extends ViewDataBinding {
  @NonNull
  public final View vLine;

  @NonNull
  public final WebView webView;

  /**
   * Written by the implementation's setData and returned by getData; it is null until first set.
   */
  @Bindable
  public IntroductionItem mData;

  /**
   * vLine and webView arrive from slots 1 and 2 of the implementation's array.
   */
  public ItemProductIntroductionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View vLine, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLine = vLine;
    this.webView = webView;
  }

  public abstract void setData(@Nullable IntroductionItem data);

  @Nullable
  public IntroductionItem getData() {
    return mData;
  }

  @NonNull
  public static ItemProductIntroductionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters.
   */
  @NonNull
  public static ItemProductIntroductionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductIntroductionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductIntroductionViewBinding>inflateInternal(inflater, R.layout.item_product_introduction_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductIntroductionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductIntroductionViewBinding>inflateInternal(inflater, R.layout.item_product_introduction_view, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout; the layout id decides the binding
   * class returned.
   */
  public static ItemProductIntroductionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductIntroductionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProductIntroductionViewBinding)bind(component, view, R.layout.item_product_introduction_view);
  }
}
