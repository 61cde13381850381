/*
 * Binding for the empty member-search layout, which has only a LinearLayout root and no child
 * views or variables. It extends ViewDataBinding but overrides each binding hook to do nothing,
 * report no field change, accept no variable and report nothing pending. inflate inflates the
 * layout unattached, optionally adds it to the parent, and passes the root to bind. bind checks
 * the root for null and wraps it.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.galnelix.app.R;

public class ViewMemberSearchEmptyBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Passes a null binding component and zero observed fields, since nothing in this layout is
   * bound.
   */
  private ViewMemberSearchEmptyBinding(@NonNull LinearLayout rootView) {
        super((Object) null, rootView, 0);
    this.rootView = rootView;
  }
    protected ViewMemberSearchEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        // The root passed in must be a LinearLayout, or this cast throws a ClassCastException.
        this.rootView = (LinearLayout) _root;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, telling callers that no variable was set.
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_member_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberSearchEmptyBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming the parameter when a null reaches
    // this method despite the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewMemberSearchEmptyBinding((LinearLayout) rootView);
  }
}
