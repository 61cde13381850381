/*
 * Concrete binding for item_multi_order_view: the constructor collects the layout's views into an
 * indexed array, hands ten of them to the parent's fields, keeps the root and schedules a first
 * binding pass. The layout has no variables or expressions, so setVariable stores nothing,
 * onFieldChange reports no change and executeBindings only clears the dirty flags.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ItemMultiOrderViewBindingImpl extends ItemMultiOrderViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each child view id to its slot in the bindings array; slot 0 is the root, so slots 1 to
   * 10 are used.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cl_merchant, 1);
    sViewsWithIds.put(R.id.iv_merchant_icon, 2);
    sViewsWithIds.put(R.id.tv_merchant_name, 3);
    sViewsWithIds.put(R.id.iv_title_right, 4);
    sViewsWithIds.put(R.id.rv_order_shops, 5);
    sViewsWithIds.put(R.id.tv_delivery_service, 6);
    sViewsWithIds.put(R.id.tv_delivery_way, 7);
    sViewsWithIds.put(R.id.tv_order_shop_remark_tag, 8);
    sViewsWithIds.put(R.id.iv_right, 9);
    sViewsWithIds.put(R.id.tv_order_shop_remark, 10);
  }
  // all bits set: everything is dirty until the first executeBindings
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemMultiOrderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the array length: the root plus the ten views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemMultiOrderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes views in its own parameter order, so each cast picks its slot from the
    // table above; for example ivRight comes from slot 9 and tvMerchantName from slot 3.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the tag that mapBindings read to locate this view; setRootTag then records this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is used here; any nonzero value makes hasPendingBindings return true until
      // executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any variable id even though nothing is stored.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
