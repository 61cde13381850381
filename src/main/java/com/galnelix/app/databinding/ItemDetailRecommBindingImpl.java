/*
 * Fills the view references of ItemDetailRecommBinding by mapping the inflated tree into a
 * six-slot array: slots 1 to 5 go to the parent constructor, and slot 0 is kept as the
 * ConstraintLayout root. No view is updated from data. invalidateAll sets the single dirty bit,
 * hasPendingBindings reports it, and executeBindings only clears it again.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ItemDetailRecommBindingImpl extends ItemDetailRecommBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. These numbers must match
   * the indices read in the three-argument constructor; for example, R.id.esv_view goes to slot 2,
   * which is cast to ExHorizontalScrollView.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.v_title, 1);
    sViewsWithIds.put(R.id.esv_view, 2);
    sViewsWithIds.put(R.id.lin_gv_parent, 3);
    sViewsWithIds.put(R.id.hgv_grid, 4);
    sViewsWithIds.put(R.id.hgv_indicator, 5);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ItemDetailRecommBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six is the array length: slot 0 for the root plus the five ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemDetailRecommBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.galnelix.app.widget.ExHorizontalScrollView) bindings[2]
        , (com.galnelix.app.widget.NoScrollGridView) bindings[4]
        , (android.widget.SeekBar) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so that a later bind on the same view can find it.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
