/*
 * Implements the introduction binding by mapping three slots: the ConstraintLayout root at 0, and
 * vLine at 1 and the WebView at 2, both found by id. The constructor clears the root's lookup tag
 * and invalidates, which sets bit 0x2 and requests a rebind. setData only stores the item in
 * mData, and executeBindings only clears the flags, so no view here takes a value from the item.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import productitem.IntroductionItem;

public class ItemProductIntroductionViewBindingImpl extends ItemProductIntroductionViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // vLine and webView are found by id because no expression binds them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_line, 1);
    sViewsWithIds.put(R.id.webView, 2);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ItemProductIntroductionViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A slot count of 3 covers indices 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemProductIntroductionViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (WebView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks 0x2, so hasPendingBindings reports true until the next pass clears the flags.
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
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 3 is the only known variable and routes to setData; any other id returns false.
    if (3 == variableId) {
      setData((IntroductionItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable IntroductionItem Data) {
    this.mData = Data;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Resetting the flags under the lock ends the pending state that invalidateAll started.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
