/*
 * Keeps tvTitle showing the current title by batching changes through a bit mask of dirty flags.
 * setTitle stores the value, sets bit 0x1, notifies observers under property id 3 and requests a
 * rebind; invalidateAll sets bit 0x2 to force a refresh. executeBindings later takes and clears
 * the flags under the object lock, then writes the title into tvTitle if either bit was set.
 * mDirtyFlags is shared between setters and the binding pass, so every read and write of it is
 * inside synchronized(this).
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemClassificationLeftViewBindingImpl extends ItemClassificationLeftViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final ConstraintLayout constraintRoot;

  public ItemClassificationLeftViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills two slots: the root ConstraintLayout at index 0 and the title TextView at
    // index 1, which the next constructor casts by position.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemClassificationLeftViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.constraintRoot = (ConstraintLayout) bindings[0];
    // Both views get their tags reset to null before setRootTag ties the root view to this
    // binding.
    this.constraintRoot.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Starting dirty means the first binding pass writes tvTitle even if setTitle is never called;
    // in that case the text comes from a null title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 is replaced, but the 0x3 mask in
        // executeBindings still covers the update.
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
    // Id 3 is the same id that setTitle passes to notifyPropertyChanged. Any other id returns
    // false, and a value that is not a String fails the cast.
    if (3 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Data) {
    this.mTitle = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mTitle is read outside the lock, so a setTitle during this pass sets its flag again and the
    // next pass picks it up.
    java.lang.String title = mTitle;
    // After construction the flags are 0x2, and after setTitle they include 0x1. Both 0x2 & 0x3
    // and 0x1 & 0x3 are nonzero, so either path sets the text, while a pass with flags 0 leaves
    // tvTitle untouched.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvTitle, title);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): null
    flag mapping end*/
}
