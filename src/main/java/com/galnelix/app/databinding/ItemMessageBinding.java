/*
 * Abstract binding for the item_message layout that holds five views and no variables: a round
 * icon and text views for info, name, time and a tag. The subclass passes the found views through
 * the constructor, and the fields stay fixed for the life of the binding. The static inflate and
 * bind overloads route to ViewDataBinding with R.layout.item_message. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;

public abstract class ItemMessageBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RoundImageView icon;
  @NonNull
  public final TextView info;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView time;
  @NonNull
  public final TextView tag;


  /**
   * The parameter names differ from the field names, so the mapping is by position: ivIcon becomes
   * icon, tvInfo becomes info, tvName becomes name, tvTime becomes time and vTag becomes tag.
   */
  public ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivIcon,
      TextView tvInfo,
      TextView tvName,
      TextView tvTime,
      TextView vTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = ivIcon;
    this.info = tvInfo;
    this.name = tvName;
    this.time = tvTime;
    this.tag = vTag;
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the two-argument overload, so the inflated view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    // This wraps an existing item_message view so that its five fields can be read.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
