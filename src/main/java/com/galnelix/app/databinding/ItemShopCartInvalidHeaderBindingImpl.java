/*
 * Fills the invalid-items header. The title is built from a fixed prefix plus the item value, and
 * the clear view gets the click listener. Both inputs arrive through setVariable. Each branch
 * stores its field, marks bit 0 dirty and schedules a rebind. executeBindings reads both fields
 * once the flag is cleared, so setting them in either order gives the same result.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ItemShopCartInvalidHeaderBindingImpl extends ItemShopCartInvalidHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    // Slot 1 is the title and slot 2 the clear action; slot 0 is the root, so mapBindings gets
    // size 3.
    sViewsWithIds.put(R.id.tv_clear, 2);
  }
  private long mDirtyFlags = -1L;

  public ItemShopCartInvalidHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemShopCartInvalidHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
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
    if (com.galnelix.app.BR.item == variableId) {
      // Any object is accepted; a non-null value is later rendered through its toString.
      this.mItem = (Object) variable;
      synchronized(this) {
        // Both variables use the same bit, so any change rebinds the title and the listener
        // together.
        mDirtyFlags |= 0x1L;
      }
      requestRebind();
      return true;
    }
    if (6 == variableId) {
      // A value that is not a listener throws ClassCastException; null is allowed.
      this.mClick = (View.OnClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      requestRebind();
      return true;
    }
    // Ids other than BR.item and 6 are reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // A null item shows only the prefix; otherwise the value and a fixed suffix follow it. For
    // example, Integer 3 gives the prefix, then "3", then the suffix.
    tvTitle.setText("失效商品" + (mItem == null ? "" : mItem + "件"));
    // A null mClick clears any listener set on the clear view.
    tvClear.setOnClickListener(mClick);
  }
}
