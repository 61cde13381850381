/*
 * Wires an included shop-info child binding into the single-order item and binds no expressions of
 * its own. The constructor maps 11 slots: the root at 0, the included layout at 1, and the
 * id-based views at 2 to 10. It then registers the child with setContainedBinding. Invalidating,
 * checking for pending work, setting a lifecycle owner and executing bindings are each passed on
 * to the child, so the outer binding is what drives the nested one. A change reported by the child
 * sets bit 0x1 here.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ItemSingleOrderViewBindingImpl extends ItemSingleOrderViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots; the include belongs to parent slot 0 (the root) and its binding goes to index
    // 1, inflated from item_order_shop_info_view.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
    new String[] {"item_order_shop_info_view"},
    new int[] {1},
    new int[] {R.layout.item_order_shop_info_view});
    // These views are looked up by id and put at indices 2 to 10 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_merchant, 2);
    sViewsWithIds.put(R.id.iv_merchant_icon, 3);
    sViewsWithIds.put(R.id.tv_merchant_name, 4);
    sViewsWithIds.put(R.id.iv_title_right, 5);
    sViewsWithIds.put(R.id.tv_delivery_service, 6);
    sViewsWithIds.put(R.id.tv_delivery_way, 7);
    sViewsWithIds.put(R.id.tv_order_shop_remark_tag, 8);
    sViewsWithIds.put(R.id.iv_right, 9);
    sViewsWithIds.put(R.id.tv_order_shop_remark, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemSingleOrderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemSingleOrderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 gives the child binding its tracking slot, local field id 0, which
    // onFieldChange switches on.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.galnelix.app.databinding.ItemOrderShopInfoViewBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the child as local field 0, so its changes come back through onFieldChange.
    setContainedBinding(this.orderShopInfoView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit; the child is invalidated as well because this binding
        // has no expressions of its own to refresh it.
        mDirtyFlags = 0x2L;
    }
    orderShopInfoView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, even when this binding's flags are clear.
    if (orderShopInfoView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables; the value is ignored and true comes back for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the child the same lifecycle owner so that both bindings follow one lifecycle.
    orderShopInfoView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeOrderShopInfoView((com.galnelix.app.databinding.ItemOrderShopInfoViewBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 sets the dirty bit and reports the change as handled; any other id returns
   * false.
   */
  private boolean onChangeOrderShopInfoView(ItemOrderShopInfoViewBinding OrderShopInfoView, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags alone is enough here, since no views of this layout are bound directly.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's binding pass from inside this one.
    executeBindingsOn(orderShopInfoView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): orderShopInfoView
      flag 1 (0x2L): null
  flag mapping end*/
}
