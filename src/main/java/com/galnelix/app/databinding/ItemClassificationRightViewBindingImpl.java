/*
 * Binds the right-hand item layout, which has no data-driven values, so the dirty flag here only
 * tracks whether a refresh is pending. invalidateAll sets the single flag 0x1 and requests a
 * rebind, and hasPendingBindings reports whether it is still set. executeBindings clears it under
 * the object lock without touching any view.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ItemClassificationRightViewBindingImpl extends ItemClassificationRightViewBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_image, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
  }
  @NonNull
  public final ConstraintLayout constraintRoot;

  public ItemClassificationRightViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are three slots: the root ConstraintLayout at 0, ivImage at 1 and tvName at 2,
    // matching the casts in the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemClassificationRightViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.constraintRoot = (ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    setRootTag(root);
    // The first pass after this only clears the flag, since no view here depends on data.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is read before the clear, so a pass leaves ivImage and tvName as the caller set
      // them.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
