/*
 * Declares the data-binding class for the activity_product_detail_reconstruction layout, whose one
 * tracked view is a FragmentContainerView exposed as fragmentHost. Each static bind and inflate
 * overload passes this layout's ID to ViewDataBinding's bind or inflateInternal, which build the
 * concrete binding for it. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.galnelix.app.R;

public abstract class ActivityProductDetailReconstructionBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentHost;

  /**
   * Subclasses pass the FragmentContainerView they find in the view tree; _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  public ActivityProductDetailReconstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHost = fragmentHost;
  }

  public static ActivityProductDetailReconstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductDetailReconstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailReconstructionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout ID passed here, so the view given must be the root of
    // activity_product_detail_reconstruction.
    return (ActivityProductDetailReconstructionBinding)bind(component, view, R.layout.activity_product_detail_reconstruction);
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailReconstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Whether the root is attached to root is left to inflateInternal through attachToRoot; a null
    // root with attachToRoot false returns a detached view.
    return (ActivityProductDetailReconstructionBinding)inflateInternal(inflater, R.layout.activity_product_detail_reconstruction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailReconstructionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailReconstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root's layout_ attributes are not resolved against
    // any container.
    return (ActivityProductDetailReconstructionBinding)inflateInternal(inflater, R.layout.activity_product_detail_reconstruction, null, false, component);
  }
}
