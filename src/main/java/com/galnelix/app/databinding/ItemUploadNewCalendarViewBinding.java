/*
 * Exposes the item_upload_new_calendar_view layout as a binding with a date TextView and a product
 * RecyclerView, and it declares no bindable variables. The inflate overloads either attach to a
 * given parent or return a detached view. Those without a component argument forward
 * DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with the layout id. bind wraps a view that was already inflated
 * from the same layout.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public abstract class ItemUploadNewCalendarViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvDate;

  /**
   * Both views come from the subclass's id lookup: rvProduct from index 2 and tvDate from index 1.
   */
  public ItemUploadNewCalendarViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvProduct, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProduct = rvProduct;
    this.tvDate = tvDate;
  }

  @NonNull
  public static ItemUploadNewCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUploadNewCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemUploadNewCalendarViewBinding>inflateInternal(inflater, R.layout.item_upload_new_calendar_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUploadNewCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUploadNewCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and never attaches.
    return ViewDataBinding.<ItemUploadNewCalendarViewBinding>inflateInternal(inflater, R.layout.item_upload_new_calendar_view, null, false, component);
  }

  public static ItemUploadNewCalendarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUploadNewCalendarViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemUploadNewCalendarViewBinding)bind(component, view, R.layout.item_upload_new_calendar_view);
  }
}
