/*
 * Binds a CollectProductBean and a manage-mode flag onto the favorite-item views. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object lock, notifies the variable id
 * and requests a rebind. executeBindings then copies and clears the flags, and uses masks to
 * choose which group of views to refresh. The item bit or the full-invalidate bit refreshes the
 * image, selection, price, title and tag; the manage-mode bit or the full-invalidate bit refreshes
 * the checkbox visibility. This keeps a manage-mode toggle from reloading the product image.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.CollectProductBean;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.live.module.core.base.BindingAdapters;

import bindingadapter.ImageAndPriceBindingAdapter;

public class ItemShopFavoriteBindingImpl extends ItemShopFavoriteBinding {

  /**
   * This layout has no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views found by resource id rather than by a binding tag; their values are their slots in the
   * bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_title, 6);
    sViewsWithIds.put(R.id.btn_add_to_cart, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final AppCompatPriceView mboundView5;

  public ItemShopFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: index 0 is the root, 1 to 5 are tagged views, and 6 and 7 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemShopFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are tracked, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (com.live.module.core.view.roundimg.RoundImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Removes the binding tag that mapBindings used to find each view, so the tag slot is free
    // once the view is resolved.
    this.cbFavorite.setTag(null);
    this.ivProduct.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (com.galnelix.app.widget.price.AppCompatPriceView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvTag.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first binding pass fills every view, even before any setter is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside both masks: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so one invalidate runs
        // both view groups.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock the setters use, so a bit set by another thread is not missed.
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
    // 22 goes to setItem and 17 to setIsManageMode, the same ids each setter notifies; any other
    // id returns false.
    if (22 == variableId) {
      setItem((com.galnelix.app.data.bean.CollectProductBean) variable);
    }
    else if (17 == variableId) {
      setIsManageMode((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CollectProductBean Item) {
    // The field is written before the dirty bit, so a pass that sees the bit also sees the new
    // value.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    // Only schedules executeBindings, so several setter calls close together can land in a single
    // pass.
    super.requestRebind();
  }
  @Override
  public void setIsManageMode(@Nullable Boolean IsManageMode) {
    this.mIsManageMode = IsManageMode;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then clearing under the lock means a setter that runs during this pass leaves a
    // fresh bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.galnelix.app.data.bean.CollectProductBean item = mItem;
    // These defaults are what the views get when item is null: no image URL, not selected, price
    // 0.0, tag hidden.
    double itemPrice = 0.0;
    boolean itemIsSelected = false;
    int itemTagTagViewVISIBLETagViewGONE = 0;
    java.lang.Boolean isManageMode = mIsManageMode;
    java.lang.String itemImageUrl = null;
    java.lang.String itemTagNull1Itemtag = null;
    java.lang.String itemTag = null;
    boolean itemTagNull = false;
    boolean androidDatabindingSafeUnboxIsManageMode = false;
    java.lang.String itemTitle = null;
    int isManageModeViewVISIBLEViewGONE = 0;

    // 0x5 is the item bit (0x1) or the full-invalidate bit (0x4).
    if ((dirtyFlags & 0x5L) != 0) {

        if (item != null) {
            // read item.imageUrl, item.isSelected, item.title, item.tag, item.price
            itemImageUrl = item.getImageUrl();
            itemIsSelected = item.isSelected();
            itemTitle = item.getTitle();
            itemTag = item.getTag();
            itemPrice = item.getPrice();
        }


        // read item.tag != null
        itemTagNull = (itemTag) != (null);
        if((dirtyFlags & 0x5L) != 0) {
            if(itemTagNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read ItemTagNull ? Itemtag :  null
        itemTagNull1Itemtag = ((itemTagNull) ? (itemTag) : (null));
        // read ItemTagNull ? View.VISIBLE : View.GONE
        itemTagTagViewVISIBLETagViewGONE = ((itemTagNull) ? (View.VISIBLE) : (View.GONE));
  }
    // 0x6 is the manage-mode bit (0x2) or the full-invalidate bit (0x4).
    if ((dirtyFlags & 0x6L) != 0) {
        // read androidDataBindingSafeUnboxIsManageMode
        androidDatabindingSafeUnboxIsManageMode = androidx.databinding.ViewDataBinding.safeUnbox(isManageMode);
        if((dirtyFlags & 0x6L) != 0) {
            if(androidDatabindingSafeUnboxIsManageMode) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


        // read androidDataBindingSafeUnboxIsManageMode ? View.VISIBLE : View.GONE
        isManageModeViewVISIBLEViewGONE = ((androidDatabindingSafeUnboxIsManageMode) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // cbFavorite depends on both variables: its selected state comes from the item here, and
        // its visibility from manage mode below.
        ImageAndPriceBindingAdapter.setSelected(this.cbFavorite, itemIsSelected);
        ImageAndPriceBindingAdapter.loadImage(this.ivProduct, itemImageUrl, null, 0.0f, false);
        this.mboundView5.setPrice(itemPrice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, itemTagNull1Itemtag);
        this.tvTag.setVisibility(itemTagTagViewVISIBLETagViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Runs even when only manage mode changed, without touching the item-driven views above.
        this.cbFavorite.setVisibility(isManageModeViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): isManageMode
      flag 2 (0x4L): null
      flag 3 (0x8L): item.tag != null ? View.VISIBLE : View.GONE
      flag 4 (0x10L): item.tag != null ? View.VISIBLE : View.GONE
      flag 5 (0x20L): isManageMode ? View.VISIBLE : View.GONE
      flag 6 (0x40L): isManageMode ? View.VISIBLE : View.GONE
  flag mapping end*/
}
