/*
 * Binds the three required views of the activity_merchant_apply_success layout to fields,
 * following the same inflate-then-bind path. bind looks up each view by ID and throws naming the
 * first missing one; otherwise it builds the binding through the private constructor. The
 * ViewDataBinding hooks are no-ops, so the class only holds view references.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.TitleBarView;

public class ActivityMerchantApplySuccessBinding extends ViewDataBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvToUser;

  private ActivityMerchantApplySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSuccess, @NonNull TitleBarView titleBar, @NonNull TextView tvToUser) {
        super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.titleBar = titleBar;
    this.tvToUser = tvToUser;
  }
    /**
     * Assigned only by the protected constructor, from its last argument; a binding made by bind()
     * leaves it null.
     */
    @Nullable
    public android.widget.TextView tvBack;

    /**
     * Takes the views by position; the third argument goes to tvBack, while tvToUser is found in
     * _root by ID and holds null if that ID is absent there.
     */
    protected ActivityMerchantApplySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView _a0, com.galnelix.app.widget.TitleBarView _a1, android.widget.TextView _a2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = (ConstraintLayout) _root;
        this.ivSuccess = _a0;
        this.titleBar = _a1;
        this.tvToUser = _root.findViewById(R.id.tv_to_user);
        this.tvBack = _a2;
    }

    /**
     * Every hook from here on returns false or does nothing, so no variable or field change ever
     * updates a view.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }


  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches there; attachment, if asked
    // for, happens once in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_merchant_apply_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantApplySuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // With only three lookups, the first null among ivSuccess, titleBar and tvToUser decides which
    // ID the exception names.
    missingId: {
      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_to_user;
      TextView tvToUser = ViewBindings.findChildViewById(rootView, id);
      if (tvToUser == null) {
        break missingId;
      }

      return new ActivityMerchantApplySuccessBinding((ConstraintLayout) rootView, ivSuccess,
          titleBar, tvToUser);
    }
    // Runs only after a break; the resource name gives the package-qualified entry of the missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
