/*
 * Binds the member search empty-state layout, whose only bound view is its root LinearLayout. It
 * accepts an item variable but never uses it in any binding, so executeBindings has nothing to
 * apply beyond clearing the dirty flags.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMemberSearchEmptyBindingImpl extends ViewMemberSearchEmptyBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // dirty flag
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
    @Nullable
    public com.galnelix.app.data.bean.ProductItemBean mItem;

  public ViewMemberSearchEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A bindings array of size 1 holds only the root view, because the layout has no other ids or
    // includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ViewMemberSearchEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, matching onFieldChange always returning false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Raises the full-rebind bit, which keeps hasPendingBindings true until executeBindings
        // clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 6 is routed to setItem, and any other id reports false.
    if (6 == variableId) {
        setItem((com.galnelix.app.data.bean.ProductItemBean) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.galnelix.app.data.bean.ProductItemBean ItemProduct) {
    // Only stores the item. No dirty bit is set and no rebind is requested because no view depends
    // on the item.
    this.mItem = ItemProduct;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so a rebind consists only of clearing the flags.
        mDirtyFlags = 0;
    }
  }
}
