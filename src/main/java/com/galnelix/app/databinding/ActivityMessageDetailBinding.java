/*
 * Declares typed references to four views of the activity_message_detail layout and sends every
 * bind and inflate overload into the data binding runtime, which creates the concrete subclass.
 * Overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads that take one. Those call ViewDataBinding's bind or inflateInternal
 * with this layout's id and cast the result to this type.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBreak;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final RecyclerView rvMessageList;

  @NonNull
  public final TextView tvTitle;

  /**
   * The local field count goes to the base class, which sizes its table of observed local fields
   * with it; the view arguments are supplied by the subclass after it has mapped the inflated
   * tree.
   */
  public ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBreak, LinearLayout llCollect, RecyclerView rvMessageList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBreak = ivBreak;
    this.llCollect = llCollect;
    this.rvMessageList = rvMessageList;
    this.tvTitle = tvTitle;
  }

  public static ActivityMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view and this layout id to the runtime, which returns the binding it creates for
    // that layout; the cast relies on that binding extending this class.
    return (ActivityMessageDetailBinding)bind(component, view, R.layout.activity_message_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMessageDetailBinding)inflateInternal(inflater, R.layout.activity_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the inflated root comes back detached, and the caller
    // must add it to a hierarchy itself.
    return (ActivityMessageDetailBinding)inflateInternal(inflater, R.layout.activity_message_detail, null, false, component);
  }
}
