/*
 * Concrete binding for activity_delivery_address_new, which has no variables or expressions. The
 * constructor maps seven views from the tree, passes six to the base class and marks the binding
 * dirty. mDirtyFlags, guarded by the object lock, is set by invalidateAll, checked by
 * hasPendingBindings and zeroed by executeBindings.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.widget.TitleBarView;

public class ActivityDeliveryAddressNewBindingImpl extends ActivityDeliveryAddressNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 6 hold the named children and slot 0 the ConstraintLayout root, hence the array
    // size of 7 requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.rv_address, 2);
    sViewsWithIds.put(R.id.lin_bottom_bar, 3);
    sViewsWithIds.put(R.id.tv_manage, 4);
    sViewsWithIds.put(R.id.lin_add, 5);
    sViewsWithIds.put(R.id.tv_save, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityDeliveryAddressNewBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityDeliveryAddressNewBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered into the base constructor's order; for example, linAdd comes from slot 5
    // and tvSave from slot 6.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[2]
        , (TitleBarView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag that marked the root during mapping, then setRootTag links this binding to
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Non-zero, so hasPendingBindings reports true until executeBindings runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // mDirtyFlags starts with every bit set, so this is true from construction until the first
    // executeBindings.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so every id is reported as set and the value is ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field can change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
