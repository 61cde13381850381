/*
 * Gives typed access to the two views of the product introduction layout, a text view and a web
 * view, obtained either by inflating the layout or by wrapping a view already inflated from it.
 * Each inflate and bind variant without a component argument fills in the library's default
 * component and forwards to the matching deprecated variant. That deprecated variant does the work
 * through the data binding base class. A concrete subclass locates the views, and this class only
 * holds them in final fields set once in the constructor.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ItemProductDetailIntroductionViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final WebView webView;

  /**
   * Only a subclass can call this, since the class is abstract, and it hands in views it has
   * already located in the tree; _localFieldCount goes to the base class unchanged.
   */
  public ItemProductDetailIntroductionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDesc, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.webView = webView;
  }

  @NonNull
  public static ItemProductDetailIntroductionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailIntroductionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductDetailIntroductionViewBinding>inflateInternal(inflater, R.layout.item_product_detail_introduction_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductDetailIntroductionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailIntroductionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductDetailIntroductionViewBinding>inflateInternal(inflater, R.layout.item_product_detail_introduction_view, null, false, component);
  }

  public static ItemProductDetailIntroductionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDetailIntroductionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProductDetailIntroductionViewBinding)bind(component, view, R.layout.item_product_detail_introduction_view);
  }
}
