/*
 * Holds typed references to eight views of the prepare-order-info layout and declares no bindable
 * variables, so it exposes only views. Every bind and inflate overload resolves
 * R.layout.fragment_prepare_order_info through the ViewDataBinding machinery and casts the result
 * to this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A subclass passes the located views to the constructor.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.galnelix.app.R;
import com.galnelix.app.ui.page.order.view.SubsidyAmountTextView;

public abstract class FragmentPrepareOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomPriceView;

  @NonNull
  public final RecyclerView rvOrderInfo;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final AppCompatTextView tvCommitOrderInfo;

  @NonNull
  public final SubsidyAmountTextView tvOrderPriceTotal;

  @NonNull
  public final SubsidyAmountTextView tvOrderReductionHxTotal;

  @NonNull
  public final SubsidyAmountTextView tvOrderReductionPriceTotal;

  @NonNull
  public final AppCompatTextView tvPriceTotalTag;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass watches; the
   * subclass passes 0.
   */
  public FragmentPrepareOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomPriceView, RecyclerView rvOrderInfo, StateLayout stateLayout,
      AppCompatTextView tvCommitOrderInfo, SubsidyAmountTextView tvOrderPriceTotal,
      SubsidyAmountTextView tvOrderReductionHxTotal,
      SubsidyAmountTextView tvOrderReductionPriceTotal, AppCompatTextView tvPriceTotalTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomPriceView = clBottomPriceView;
    this.rvOrderInfo = rvOrderInfo;
    this.stateLayout = stateLayout;
    this.tvCommitOrderInfo = tvCommitOrderInfo;
    this.tvOrderPriceTotal = tvOrderPriceTotal;
    this.tvOrderReductionHxTotal = tvOrderReductionHxTotal;
    this.tvOrderReductionPriceTotal = tvOrderReductionPriceTotal;
    this.tvPriceTotalTag = tvPriceTotalTag;
  }

  public static FragmentPrepareOrderInfoBinding bind(@NonNull View view) {
    // Uses the default binding component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrepareOrderInfoBinding bind(@NonNull View view, @Nullable Object component
  ) {
    // The cast assumes the view came from fragment_prepare_order_info; a binding for another
    // layout makes it throw ClassCastException.
    return (FragmentPrepareOrderInfoBinding)bind(component, view, R.layout.fragment_prepare_order_info);
  }

  @NonNull
  public static FragmentPrepareOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component; attachToRoot keeps its
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrepareOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrepareOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and creates the binding tied to it.
    return (FragmentPrepareOrderInfoBinding)inflateInternal(inflater, R.layout.fragment_prepare_order_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPrepareOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent.
    return (FragmentPrepareOrderInfoBinding)inflateInternal(inflater, R.layout.fragment_prepare_order_info, null, false, component);
  }
}
