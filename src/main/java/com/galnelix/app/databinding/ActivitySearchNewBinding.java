/*
 * Holds typed references to the views of the activity_search_new layout and one bindable
 * click-listener variable, and offers factories that inflate or bind that layout. The overloads
 * without a component argument fetch DataBindingUtil's default component and delegate to the
 * versions that take one. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_search_new. Subclasses receive the views through the constructor and supply
 * setPresenter, which stores mPresenter.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public abstract class ActivitySearchNewBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView btnSearch;
  @NonNull
  public final EditText etInput;
  @NonNull
  public final FrameLayout frameContent;
  @NonNull
  public final ImageView ivArray;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivClearInput;
  @NonNull
  public final LinearLayout linBar;
  @NonNull
  public final LinearLayout linInput;
  @NonNull
  public final RecyclerView rvRecomKeyword;
  @NonNull
  public final TextView tvKey;
  @NonNull
  public final View vCover;
  // variables
  @Bindable
  protected View.OnClickListener mPresenter;

  /**
   * Each view reference is stored once in a final field, so a binding instance always points at
   * the same views. _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivitySearchNewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView btnSearch
      , EditText etInput
      , FrameLayout frameContent
      , ImageView ivArray
      , ImageView ivBack
      , ImageView ivClearInput
      , LinearLayout linBar
      , LinearLayout linInput
      , RecyclerView rvRecomKeyword
      , TextView tvKey
      , View vCover
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etInput = etInput;
    this.frameContent = frameContent;
    this.ivArray = ivArray;
    this.ivBack = ivBack;
    this.ivClearInput = ivClearInput;
    this.linBar = linBar;
    this.linInput = linInput;
    this.rvRecomKeyword = rvRecomKeyword;
    this.tvKey = tvKey;
    this.vCover = vCover;
  }

  public abstract void setPresenter(@Nullable View.OnClickListener presenter);

  @Nullable
  public View.OnClickListener getPresenter() {
    // Returns null until a subclass's setPresenter has stored a listener.
    return mPresenter;
  }

  @NonNull
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and delegates, passing root and attachToRoot through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchNewBinding>inflateInternal(inflater, R.layout.activity_search_new, root, attachToRoot, component);
  }
  @NonNull
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must place
    // it in a view tree.
    return ViewDataBinding.<ActivitySearchNewBinding>inflateInternal(inflater, R.layout.activity_search_new, null, false, component);
  }
  public static ActivitySearchNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivitySearchNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for this layout id, so the view is expected to be
    // the root of an activity_search_new inflation.
    return (ActivitySearchNewBinding)bind(component, view, R.layout.activity_search_new);
  }
}
