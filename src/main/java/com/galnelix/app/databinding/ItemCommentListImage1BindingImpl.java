/*
 * Loads the image at the current URL into ivImg1, deferring the work to a binding pass driven by
 * dirty flags. setUrl stores the string, sets flag 0x1, notifies observers under property id 3 and
 * requests a rebind; invalidateAll sets 0x2 to force a refresh. executeBindings swaps the flags
 * out under the object lock. If either bit was set, it passes the URL to
 * ImageAndPriceBindingAdapter.load, with the other arguments fixed at null, 0.0F and false.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapter.ImageAndPriceBindingAdapter;

public class ItemCommentListImage1BindingImpl extends ItemCommentListImage1Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final ConstraintLayout constraintRoot;

  public ItemCommentListImage1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are two slots: the root ConstraintLayout at 0 and ivImg1 at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemCommentListImage1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    // Both views have their tags reset to null before setRootTag ties the root view to this
    // binding.
    this.ivImg1.setTag(null);
    this.constraintRoot = (ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    setRootTag(root);
    // Starting dirty means the first pass calls load even if setUrl is never called, passing a
    // null url.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any id other than 3 returns false. A non-String value fails the cast.
    if (3 == variableId) {
      setUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUrl(@Nullable String Data) {
    this.mUrl = Data;
    synchronized(this) {
      // ORing the bit keeps a pending 0x2, so a forced refresh is not lost.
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
    java.lang.String url = mUrl;
    // For example, after setUrl the flags are 0x1, and 0x1 & 0x3 is nonzero, so load runs once. A
    // second pass with no new setUrl sees 0 and skips load, so the same URL is not loaded again.
    if ((dirtyFlags & 0x3L) != 0) {
      ImageAndPriceBindingAdapter.load(this.ivImg1, url, null, 0.0F, false);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): url
      flag 1 (0x2L): null
    flag mapping end*/
}
