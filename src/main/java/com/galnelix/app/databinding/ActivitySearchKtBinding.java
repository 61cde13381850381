/*
 * Declares typed fields for the twelve views of the activity_search_kt layout: an input row with
 * clear buttons, a search button, a prompt RecyclerView, a content FrameLayout and a cover View.
 * Static inflate and bind helpers create or attach a binding for that layout. The overloads
 * without a component use DataBindingUtil's default component and forward to the ones that take
 * it. No bound variables are declared here, so callers read and update these views directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public abstract class ActivitySearchKtBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final ImageView ivClearInput2;

  @NonNull
  public final ImageView ivSwitchItemType;

  @NonNull
  public final LinearLayout linBar;

  @NonNull
  public final ConstraintLayout linInput;

  @NonNull
  public final RecyclerView rvPromptList;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final View vCover;

  /**
   * Assigns each view passed in by the subclass to its final field. The argument order must match
   * the parameter list exactly, since several arguments share a type: four ImageViews and two
   * TextViews.
   */
  public ActivitySearchKtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSearch, EditText etInput, FrameLayout frameContent, ImageView ivBack,
      ImageView ivClearInput, ImageView ivClearInput2, ImageView ivSwitchItemType,
      LinearLayout linBar, ConstraintLayout linInput, RecyclerView rvPromptList, TextView tvKey,
      View vCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etInput = etInput;
    this.frameContent = frameContent;
    this.ivBack = ivBack;
    this.ivClearInput = ivClearInput;
    this.ivClearInput2 = ivClearInput2;
    this.ivSwitchItemType = ivSwitchItemType;
    this.linBar = linBar;
    this.linInput = linInput;
    this.rvPromptList = rvPromptList;
    this.tvKey = tvKey;
    this.vCover = vCover;
  }

  /**
   * Inflates without a parent, through the component overload.
   */
  @NonNull
  public static ActivitySearchKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the inflated views are added to root.
   */
  @NonNull
  public static ActivitySearchKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate calls end here, passing layout activity_search_kt to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchKtBinding>inflateInternal(inflater, R.layout.activity_search_kt, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form, with a null parent and no attaching.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchKtBinding>inflateInternal(inflater, R.layout.activity_search_kt, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static ActivitySearchKtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets the binding registered for view under this layout id and casts it to this type.
   */
  @Deprecated
  public static ActivitySearchKtBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchKtBinding)bind(component, view, R.layout.activity_search_kt);
  }
}
