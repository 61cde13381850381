/*
 * Binds the item_product_latest_view layout, a LinearLayout root holding one RecyclerView. Unlike
 * the other bindings, it finds the RecyclerView itself with ViewBindings.findChildViewById instead
 * of going through ViewDataBinding's layout-id path, and it throws when that view is absent. It
 * extends ViewDataBinding, but every binding hook is empty. There are no variables, no pending
 * work and nothing to execute, so the class only carries the two view references.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public class ItemProductLatestViewBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLatest;

  private ItemProductLatestViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLatest) {
        // Passes a null component and zero local fields, because nothing is observed.
        super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.rvLatest = rvLatest;
  }
    protected ItemProductLatestViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView _a0) {
        super(_bindingComponent, _root, _localFieldCount);
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.rootView = (LinearLayout) _root;
        this.rvLatest = _a0;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variable id, because the layout accepts none.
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
        // Always false, since invalidateAll and executeBindings do nothing.
        return false;
    }


  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductLatestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductLatestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested. The parent only supplies layout
    // parameters, and the view is added separately below.
    View root = inflater.inflate(R.layout.item_product_latest_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. A null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductLatestViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break straight to the error path after the return,
    // instead of nesting the success case.
    missingId: {
      id = R.id.rv_latest;
      RecyclerView rvLatest = ViewBindings.findChildViewById(rootView, id);
      if (rvLatest == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the inflated root to be a LinearLayout.
      return new ItemProductLatestViewBinding((LinearLayout) rootView, rvLatest);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
