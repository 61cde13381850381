/*
 * Supplies the concrete binding for fragment_recycle, which has no bound expressions: it only
 * locates the views and clears the pending flag. Every view other than the root is found through
 * sViewsWithIds, and a rebind does no view work.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class FragmentRecycleBindingImpl extends FragmentRecycleBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each of the ten views with an id to slots 1 to 10. Slot 0 is the root, which gives the 11
   * slots passed to mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_header_bg, 1);
    sViewsWithIds.put(R.id.lin_slogen, 2);
    sViewsWithIds.put(R.id.iv_logo, 3);
    sViewsWithIds.put(R.id.rl_top, 4);
    sViewsWithIds.put(R.id.rl_search, 5);
    sViewsWithIds.put(R.id.tv_search_input, 6);
    sViewsWithIds.put(R.id.tv_search, 7);
    sViewsWithIds.put(R.id.srl, 8);
    sViewsWithIds.put(R.id.rv_product, 9);
    sViewsWithIds.put(R.id.view_error, 10);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  /**
   * The constructor's invalidateAll replaces this with 0x1, the only bit this class sets.
   */
  public long mDirtyFlags = -1L;

  public FragmentRecycleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public FragmentRecycleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, since nothing is observed.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (com.galnelix.app.widget.TextBanner) bindings[6]
        , (com.galnelix.app.widget.errorview.ErrorView) bindings[10]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root is the only view whose tag is cleared, since no other view carries a bound
    // expression.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the binding as pending, so hasPendingBindings reports true until executeBindings
        // next runs.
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
      // No variables exist, so neither the id nor the value is stored.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flags, because there are no view properties to update.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
