/*
 * Gives typed references to the views of the activity_face_certification layout and holds a
 * FaceVerifyViewModel as its one bindable variable. inflate and bind create the binding for that
 * layout. A concrete subclass fills the view fields through the constructor and implements
 * setViewModel, while getViewModel reads the stored model.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.mine.verify.model.FaceVerifyViewModel;

public abstract class ActivityFaceCertificationBinding extends ViewDataBinding {
  @Bindable
  protected FaceVerifyViewModel mViewModel;

  @NonNull
  public final ImageView ivBreak;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDeactivate;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvIdCardUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameUser;

  /**
   * Assigns views in parameter order, and a subclass must keep it. Six parameters are TextView, so
   * a swap would still compile but bind the wrong view.
   */
  public ActivityFaceCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBreak, LinearLayout llParent, TextView tvClose,
      TextView tvDeactivate, TextView tvIdCard, TextView tvIdCardUser, TextView tvName,
      TextView tvNameUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBreak = ivBreak;
    this.llParent = llParent;
    this.tvClose = tvClose;
    this.tvDeactivate = tvDeactivate;
    this.tvIdCard = tvIdCard;
    this.tvIdCardUser = tvIdCardUser;
    this.tvName = tvName;
    this.tvNameUser = tvNameUser;
  }

  @NonNull
  public static ActivityFaceCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityFaceCertificationBinding>inflateInternal(inflater, R.layout.activity_face_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the view gets no parent, and no parent resolves
    // the root element's layout parameters.
    return ViewDataBinding.<ActivityFaceCertificationBinding>inflateInternal(inflater, R.layout.activity_face_certification, null, false, component);
  }

  public static ActivityFaceCertificationBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for activity_face_certification on the given view and narrows it to
    // this type.
    return (ActivityFaceCertificationBinding)bind(component, view, R.layout.activity_face_certification);
  }

  @Nullable
  public FaceVerifyViewModel getViewModel() {
    // Returns the stored model, which is null until a subclass assigns it.
    return mViewModel;
  }

  /**
   * Left to the subclass, which must store the model in mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable FaceVerifyViewModel viewModel);
}
