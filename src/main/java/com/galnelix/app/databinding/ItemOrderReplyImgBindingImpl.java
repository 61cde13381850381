/*
 * Implements the reply image item binding: it locates the layout's views and stores the
 * UploadImgBean from setItem. On each rebind it shows either the image with its group or the add
 * button. setItem and invalidateAll set bits in mDirtyFlags under the instance lock and request a
 * rebind, and executeBindings takes and clears those bits before writing the image url and two
 * visibilities. Bit 0x1 marks a new item and bit 0x2 a full invalidation.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

import bindingadapter.ImageAndPriceBindingAdapter;

public class ItemOrderReplyImgBindingImpl extends ItemOrderReplyImgBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only views with no bound expression are listed here. Slots 1 to 3 (ivImg, llAdd and the
    // Group) carry binding expressions, so mapBindings finds them by their layout tags, which the
    // constructor then clears.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.v_delete, 4);
    sViewsWithIds.put(R.id.v_icon, 5);
    sViewsWithIds.put(R.id.tv_add, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.Group mboundView3;

  public ItemOrderReplyImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemOrderReplyImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (android.widget.ImageView) bindings[1]
          , (android.widget.LinearLayout) bindings[2]
          , (android.widget.TextView) bindings[6]
          , (android.view.View) bindings[4]
          , (android.view.View) bindings[5]
          );
      this.ivImg.setTag(null);
      this.llAdd.setTag(null);
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
      this.mboundView3.setTag(null);
      setRootTag(root);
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
      // Any other id returns false. A value of the wrong type for this id fails the cast with a
      // ClassCastException.
      if (22 == variableId) {
          setItem((com.galnelix.app.data.bean.UploadImgBean) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable com.galnelix.app.data.bean.UploadImgBean Item) {
      this.mItem = Item;
      synchronized(this) {
          // Or-ing keeps any pending 0x2 from invalidateAll, so a full rebind is not lost.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(22);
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
          // The flags are read and zeroed in one locked step, so a setItem that arrives after this
          // point sets its bit again and gets its own pass.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      com.galnelix.app.data.bean.UploadImgBean item = mItem;
      java.lang.String itemLocalItemImgUrl = null;
      int itemAndGo = 0;
      int itemAndNotGo = 0;
      boolean itemNotNull = false;

      if ((dirtyFlags & 0x3L) != 0) {
          itemNotNull = item != null;
          if ((dirtyFlags & 0x3L) != 0) {
              if (itemNotNull) {
                  dirtyFlags |= 0x8L | 0x20L;
              } else {
                  dirtyFlags |= 0x4L | 0x10L;
              }
          }
          // Visibility below depends on whether item is non-null, not on its local url. An item
          // whose getLocal() returns null still hides llAdd and shows the group, with no image.
          if (item != null) {
              itemLocalItemImgUrl = item.getLocal();
          }
          // with an image set, the add button hides and the image group shows
          itemAndNotGo = itemNotNull ? View.GONE : View.VISIBLE;
          itemAndGo = itemNotNull ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x3L) != 0) {
          // Runs when either bit is set, so invalidateAll with no item gives a null url, a visible
          // llAdd and a gone group.
          ImageAndPriceBindingAdapter.setImageUrl(this.ivImg, itemLocalItemImgUrl, null, 6.0f, false);
          this.llAdd.setVisibility(itemAndNotGo);
          this.mboundView3.setVisibility(itemAndGo);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
