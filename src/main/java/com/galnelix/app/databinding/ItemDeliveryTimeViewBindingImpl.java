/*
 * Finds the six id'd views of item_delivery_time_view in one pass and passes them to the abstract
 * binding, which exposes them as fields. The only state is a dirty flag, because there are no
 * variables or observed fields. invalidateAll sets the flag and asks the library for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ItemDeliveryTimeViewBindingImpl extends ItemDeliveryTimeViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These numbers are slots in the array that mapBindings fills, matching the order of the
    // superclass constructor's arguments; slot 0 is kept for the root.
    sViewsWithIds.put(R.id.cl_delivery, 1);
    sViewsWithIds.put(R.id.tv_delivery_platform, 2);
    sViewsWithIds.put(R.id.tv_delivery_way, 3);
    sViewsWithIds.put(R.id.tv_delivery_date, 4);
    sViewsWithIds.put(R.id.tv_delivery_weekday, 5);
    sViewsWithIds.put(R.id.tv_delivery_time, 6);
  }
  private long mDirtyFlags = -1L;

  public ItemDeliveryTimeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 plus the six views at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemDeliveryTimeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    ((View) bindings[0]).setTag(null);
    // Records this binding on the root view, so the library can find it again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Rejects every variable id, since the layout declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views, so a pass only clears the pending state.
      mDirtyFlags = 0;
    }
  }
}
