/*
 * Implements the distribution centers bottom item: it shows an icon and a title from ImageTextData
 * and reports taps on the root to a BaseAdapterItemCall. Setters flag bits in mDirtyFlags and
 * request a rebind. executeBindings clears the bits under a lock and updates only the views whose
 * inputs changed. The click handler reads data, position and callback at tap time, so changing the
 * position or the callback needs no redraw.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galnelix.app.ui.dstribution.data.ImageTextData;
import com.galnelix.app.utils.BindingAdapters2;
import com.live.module.core.base.BindingAdapters;
import com.live.module.core.base.adapter.BaseAdapterItemCall;

import callback.ClickListenerAdapter;

public class ItemDistributionCentersBottomBindingImpl extends ItemDistributionCentersBottomBinding implements ClickListenerAdapter.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both are null because every view with content is tagged, so the three-slot array is filled
    // from tags alone.
    sViewsWithIds = null;
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;
  /**
   * A single listener built once and reused. Its id 1 comes back as sourceId, which the handler
   * ignores.
   */
  @Nullable
  private final View.OnClickListener mCallback101;

  public ItemDistributionCentersBottomBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemDistributionCentersBottomBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0);

    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);

    setRootTag(root);
    mCallback101 = new ClickListenerAdapter(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the only bit that installs the click listener, so the listener is set only at
        // construction or on a later invalidateAll.
        mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
    // Ids 29, 23 and 9 route to position, item callback and data. Any other id returns false.
    if (29 == variableId) {
      setPosition((Integer) variable);
    }
    else if (23 == variableId) {
      setItemCall((BaseAdapterItemCall) variable);
    }
    else if (9 == variableId) {
      setData((ImageTextData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ImageTextData Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setItemCall(@Nullable BaseAdapterItemCall ItemCall) {
    this.mItemCall = ItemCall;
    synchronized(this) {
      // This bit and the position bit are tested by no branch of executeBindings, so no views are
      // redrawn. The new value is simply read at the next click.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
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
    ImageTextData data = mData;
    java.lang.String dataTitle = null;
    java.lang.Object dataIcon = null;

    // 0xc covers the data bit and the invalidate bit. Example: after setPosition alone the flags
    // are 0x1, this test fails, and the icon and title stay as they were.
    if ((dirtyFlags & 0xcL) != 0) {

      if (data != null) {
        // read data.title
        dataTitle = data.getTitle();
        // read data.icon
        dataIcon = data.getIcon();
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {

      BindingAdapters.setOnClickListener(this.mboundView0, mCallback101);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      BindingAdapters2.loadImage(this.mboundView1, dataIcon);
      TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
              ImageTextData data = mData;
              java.lang.Integer position = mPosition;
              BaseAdapterItemCall itemCall = mItemCall;

              // Taps before setItemCall do nothing. A null position is passed on unchanged.
              if (itemCall != null) {
                  itemCall.clickItemCall(data, position);
              }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): position
      flag 1 (0x2L): itemCall
      flag 2 (0x4L): data
      flag 3 (0x8L): null
      flag mapping end*/
}
