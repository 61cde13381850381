/*
 * Abstract binding for the cancel-apply layout: an ImageView, two RecyclerViews and a confirm
 * TextView. It adds two bindable variables, a RecyclerView adapter and a CancelApplyModel. The
 * setters are abstract so the concrete subclass can mark its dirty flags and schedule a rebind;
 * the getters just return the last stored value, which may be null. The static factories resolve
 * to inflateInternal or bind with this layout's ID and fall back to the default binding component.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.mine.verify.model.CancelApplyModel;

public abstract class ActivityDistributionCancelApplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBreak;

  @NonNull
  public final RecyclerView rvPhotoList;

  @NonNull
  public final RecyclerView rvReasonList;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected RecyclerView.Adapter mListAdapter;

  @Bindable
  protected CancelApplyModel mViewModel;

  public ActivityDistributionCancelApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBreak, RecyclerView rvPhotoList,
      RecyclerView rvReasonList, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBreak = ivBreak;
    this.rvPhotoList = rvPhotoList;
    this.rvReasonList = rvReasonList;
    this.tvConfirm = tvConfirm;
  }

  /**
   * An implementation must store the value and request a rebind, or the photo list keeps its old
   * adapter.
   */
  public abstract void setListAdapter(@Nullable RecyclerView.Adapter listAdapter);

  @Nullable
  public RecyclerView.Adapter getListAdapter() {
    return mListAdapter;
  }

  /**
   * Replacing the model changes which selectedReasons flow the subclass observes.
   */
  public abstract void setViewModel(@Nullable CancelApplyModel viewModel);

  @Nullable
  public CancelApplyModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDistributionCancelApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDistributionCancelApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDistributionCancelApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, so the returned root has no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_distribution_cancel_apply, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDistributionCancelApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDistributionCancelApplyBinding>inflateInternal(inflater, R.layout.activity_distribution_cancel_apply, root, attachToRoot, component);
  }

  public static ActivityDistributionCancelApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistributionCancelApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library maps this layout ID to a subclass of this type.
    return (ActivityDistributionCancelApplyBinding)bind(component, view, R.layout.activity_distribution_cancel_apply);
  }
}
