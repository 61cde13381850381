/*
 * Abstract data binding for the item_live_list_layout1 layout. It holds seven views as final
 * fields, plus three @Bindable variables: a LiveListDTO item, a BaseAdapterItemCall and an Integer
 * position. The views arrive through the constructor. The variables are set through abstract
 * setters, while the getters here only return the protected fields. Static inflate and bind
 * overloads route through ViewDataBinding with the layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.live.bean.LiveListDTO;
import com.live.module.core.base.adapter.BaseAdapterItemCall;
import com.live.module.core.view.roundimg.RoundImageView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ItemLiveListLayout1Binding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView ivLivePlayIcon;

  @NonNull
  public final LinearLayout llLivePlaying;

  @NonNull
  public final LinearLayout llLiveSubscribe;

  @NonNull
  public final RoundImageView rivBg;

  @NonNull
  public final RelativeLayout rlLiveStop;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * Protected so subclass setters can store into them. Each stays null until assigned, and the
   * matching getter then returns null.
   */
  @Bindable
  protected LiveListDTO mData;

  @Bindable
  protected BaseAdapterItemCall mItemCall;

  @Bindable
  protected Integer mPosition;

  /**
   * Views are assigned by position. Two LinearLayout and two TextView parameters share a type, so
   * swapped arguments would still compile.
   */
  public ItemLiveListLayout1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView ivLivePlayIcon, LinearLayout llLivePlaying, LinearLayout llLiveSubscribe,
      RoundImageView rivBg, RelativeLayout rlLiveStop, TextView tvDesc, TextView tvSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLivePlayIcon = ivLivePlayIcon;
    this.llLivePlaying = llLivePlaying;
    this.llLiveSubscribe = llLiveSubscribe;
    this.rivBg = rivBg;
    this.rlLiveStop = rlLiveStop;
    this.tvDesc = tvDesc;
    this.tvSubscribe = tvSubscribe;
  }

  @NonNull
  public static ItemLiveListLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveListLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveListLayout1Binding>inflateInternal(inflater, R.layout.item_live_list_layout1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveListLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveListLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ItemLiveListLayout1Binding>inflateInternal(inflater, R.layout.item_live_list_layout1, null, false, component);
  }

  public static ItemLiveListLayout1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveListLayout1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id.
    return (ItemLiveListLayout1Binding)bind(component, view, R.layout.item_live_list_layout1);
  }

  /**
   * getData reads mData only, so it reflects a new value only if the implementation stores it in
   * that field.
   */
  public abstract void setData(@Nullable LiveListDTO data);

  @Nullable
  public LiveListDTO getData() {
    return mData;
  }

  public abstract void setItemCall(@Nullable BaseAdapterItemCall itemCall);

  @Nullable
  public BaseAdapterItemCall getItemCall() {
    return mItemCall;
  }

  public abstract void setPosition(@Nullable Integer position);

  /**
   * Boxed and nullable: unboxing the result to int before a position is set throws a
   * NullPointerException.
   */
  @Nullable
  public Integer getPosition() {
    return mPosition;
  }
}
