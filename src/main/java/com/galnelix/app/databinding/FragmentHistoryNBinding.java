/*
 * Declares the typed binding for fragment_history_n, exposing one view, rvRecomm, and static
 * factories to inflate or bind that layout. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass
 * R.layout.fragment_history_n to the ViewDataBinding helpers and cast the result.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.galnelix.app.R;

public abstract class FragmentHistoryNBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecomm;

  public FragmentHistoryNBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvRecomm) {
    // _localFieldCount goes straight to ViewDataBinding, and rvRecomm is stored only after that
    // call.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecomm = rvRecomm;
  }

  @NonNull
  public static FragmentHistoryNBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistoryNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentHistoryNBinding) inflateInternal(inflater, R.layout.fragment_history_n, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned binding's root is not attached to
    // any view group.
    return (FragmentHistoryNBinding) inflateInternal(inflater, R.layout.fragment_history_n, null, false, bindingComponent);
  }

  public static FragmentHistoryNBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryNBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must have been inflated from fragment_history_n for this cast to hold.
    return (FragmentHistoryNBinding) bind(bindingComponent, view, R.layout.fragment_history_n);
  }
}
