/*
 * Renders one invalid cart item row from mItem and mIsManageMode. Both are set through
 * setVariable, which casts the value, marks bit 0 dirty and schedules a rebind. executeBindings
 * then copies the product name and lapse message into the text views, and shows the delete icon
 * only in manage mode. The product image view is found and exposed but is not written here.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ItemShopCartInvalidItemBindingImpl extends ItemShopCartInvalidItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_product, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_reason, 3);
    // Slots 1 to 4 in this order match the four casts in the private constructor; slot 0 is the
    // root, so the array size is 5.
    sViewsWithIds.put(R.id.iv_delete_icon, 4);
  }
  private long mDirtyFlags = -1L;

  public ItemShopCartInvalidItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemShopCartInvalidItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Forces the first pass, so the delete icon starts GONE even if no variable is ever set.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.galnelix.app.BR.item == variableId) {
      // A value of the wrong type throws ClassCastException; null is accepted and skips the text
      // update.
      this.mItem = (com.galnelix.app.ui.shop.cart.bean.ShopCartItemBean) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      requestRebind();
      return true;
    }
    if (com.galnelix.app.BR.isManageMode == variableId) {
      // Null is kept as null and later treated as not in manage mode.
      this.mIsManageMode = (Boolean) variable;
      synchronized(this) {
        // Both variables share bit 0, so setting either one re-applies the texts and the icon
        // visibility together.
        mDirtyFlags |= 0x1L;
      }
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Without an item, the two texts keep whatever they showed before, so a reused row is not
    // blanked.
    if (mItem != null) {
      tvName.setText(mItem.getProName());
      tvReason.setText(mItem.getLapseMsg());
    }
    // For example, Boolean.TRUE gives VISIBLE, while false or null gives GONE, which also removes
    // the icon's space from the layout.
    ivDeleteIcon.setVisibility(Boolean.TRUE.equals(mIsManageMode) ? View.VISIBLE : View.GONE);
  }
}
