/*
 * Connects the balance filter layout to fifteen views located purely by id, plus a click listener
 * variable. No binding expressions are present, so no view values are set by this class. The
 * constructor splits the mapped hierarchy into the root LinearLayout and the typed fields of the
 * superclass. The dirty flags are only set and cleared and never control any view update.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

public class ViewBalanceFilterBindingImpl extends ViewBalanceFilterBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each filter view id to a slot from 1 to 15, with text and icon views alternating for each
   * filter. Slot 15 is the single plain View.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_filter_all, 1);
    sViewsWithIds.put(R.id.iv_filter_all, 2);
    sViewsWithIds.put(R.id.tv_filter_promotion, 3);
    sViewsWithIds.put(R.id.iv_filter_promotion, 4);
    sViewsWithIds.put(R.id.tv_filter_exchange, 5);
    sViewsWithIds.put(R.id.iv_filter_exchange, 6);
    sViewsWithIds.put(R.id.tv_filter_scan, 7);
    sViewsWithIds.put(R.id.iv_filter_scan, 8);
    sViewsWithIds.put(R.id.tv_filter_consumption, 9);
    sViewsWithIds.put(R.id.iv_filter_consumption, 10);
    sViewsWithIds.put(R.id.tv_filter_system, 11);
    sViewsWithIds.put(R.id.iv_filter_system, 12);
    sViewsWithIds.put(R.id.tv_filter_integral, 13);
    sViewsWithIds.put(R.id.iv_filter_integral, 14);
    sViewsWithIds.put(R.id.v_filter_other, 15);
  }

  @NonNull
  public final android.widget.LinearLayout mboundView0;
    @Nullable
    public com.galnelix.app.ui.page.mine.balance.BalanceListActivity.BalanceListClickProxy mClickListener;

  public ViewBalanceFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots: slot 0 is the root LinearLayout and slots 1 to 15 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public ViewBalanceFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts are ordered by the superclass parameters, not by slot. All the image views are
    // passed first, then all the text views, then slot 15.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[15]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the invalidate bit so a first binding pass is requested. Because executeBindings only
    // clears flags, that pass changes no view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is ever set. No setter in this class marks any other bit.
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
    // Id 2 is the only variable this layout accepts. Any other id returns false and leaves the
    // binding unchanged.
    if (2 == variableId) {
      setClickListener((com.galnelix.app.ui.page.mine.balance.BalanceListActivity.BalanceListClickProxy) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable com.galnelix.app.ui.page.mine.balance.BalanceListActivity.BalanceListClickProxy ClickListener) {
    // Stores the listener without setting a flag or requesting a rebind, because no view reads it
    // during binding.
    this.mClickListener = ClickListener;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the pending state, which makes hasPendingBindings return false until the next
    // invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
