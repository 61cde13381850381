/*
 * Loads two images from one Pair of URLs during a deferred binding pass: the first into ivImage1
 * and the second into ivImage2. setUrls stores the pair, sets dirty bit 0x1, notifies observers
 * under property id 3 and requests a rebind; invalidateAll sets 0x2 for a full refresh.
 * executeBindings takes and clears the flags under the object lock and unpacks the pair only if a
 * bit is set. It then calls ImageAndPriceBindingAdapter.load once per view, with the same fixed
 * extra arguments.
 */
package com.galnelix.app.databinding;

import android.util.Pair;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapter.ImageAndPriceBindingAdapter;

public class ItemCommentListImage2BindingImpl extends ItemCommentListImage2Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final ConstraintLayout constraintRoot;

  public ItemCommentListImage2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are three slots: the root ConstraintLayout at 0, ivImage1 at 1 and ivImage2 at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemCommentListImage2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        );
    // All three views have their tags reset to null before setRootTag ties the root view to this
    // binding.
    this.ivImage1.setTag(null);
    this.ivImage2.setTag(null);
    this.constraintRoot = (ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    setRootTag(root);
    // The first pass runs even without setUrls; with a null pair, both loads receive null.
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
    if (3 == variableId) {
      // The cast is unchecked at run time, so only the Pair type itself is verified here. Any
      // other id returns false.
      setUrls((Pair<String, String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUrls(@Nullable Pair<String, String> Data) {
    this.mUrls = Data;
    synchronized(this) {
      // ORing the bit keeps a pending 0x2 from invalidateAll.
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
    Pair<String, String> urls = mUrls;
    // Both values start null, so a null pair still leads to load being called with null for each
    // view.
    java.lang.String urlsFirst = null;
    java.lang.String urlsSecond = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // For example, Pair("a", "b") gives urlsFirst "a" and urlsSecond "b". Pair("a", null) loads
      // "a" into ivImage1 and passes null for ivImage2.
      if (urls != null) {
        // read urls.first
        urlsFirst = urls.first;
        // read urls.second
        urlsSecond = urls.second;
      }
    }
    // This uses the same mask as the unpacking step, so both views are updated in the same pass or
    // neither is.
    if ((dirtyFlags & 0x3L) != 0) {
      ImageAndPriceBindingAdapter.load(this.ivImage1, urlsFirst, null, 0.0F, false);
      ImageAndPriceBindingAdapter.load(this.ivImage2, urlsSecond, null, 0.0F, false);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): urls
      flag 1 (0x2L): null
    flag mapping end*/
}
