/*
 * Concrete binding for layout_order_detail_pick_up_shop_detail. The static table assigns the seven
 * TextViews with ids to slots 1 to 7, and mapBindings fills an eight-element array with slot 0 as
 * the root LinearLayout. The private constructor hands those slots to the parent in its parameter
 * order. Dirty flags track pending work, but setItem only stores the reference without setting a
 * bit or requesting a rebind. executeBindings just clears the flags, so no view is written from
 * the item here.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.order.data.OrderDetailAddressItem;

public class LayoutOrderDetailPickUpShopDetailBindingImpl extends LayoutOrderDetailPickUpShopDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts as -1, every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.tv_available_shop_num, 1);
    sViewsWithIds.put(R.id.tv_all_shop, 2);
    sViewsWithIds.put(R.id.tv_shop_name, 3);
    sViewsWithIds.put(R.id.tv_shop_guide, 4);
    sViewsWithIds.put(R.id.tv_shop_call, 5);
    sViewsWithIds.put(R.id.tv_shop_business_hours, 6);
    sViewsWithIds.put(R.id.tv_shop_address, 7);
  }

  //region [Constructor]
  public LayoutOrderDetailPickUpShopDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutOrderDetailPickUpShopDetailBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are reordered to the parent's parameters: for example bindings[2], mapped from
    // tv_all_shop, becomes tvAllShop, and bindings[3], from tv_shop_name, becomes the last
    // argument.
    super(bindingComponent, root, 0, (TextView) bindings[2],
        (TextView) bindings[1],
        (TextView) bindings[7],
        (TextView) bindings[6],
        (TextView) bindings[5],
        (TextView) bindings[4],
        (TextView) bindings[3]);
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
     invalidateAll();
  }
  //endregion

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
    // Only variable id 22 is accepted; any other id returns false so the caller knows this layout
    // has no such variable.
    if (22 == variableId) {
      setItem((OrderDetailAddressItem) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable OrderDetailAddressItem Item) {
    this.mItem = Item;
  }

  //region [Override]
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  //endregion
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
