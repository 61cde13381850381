/*
 * Concrete binding for item_price_change_shop_info, with no layout variables and no observed
 * fields. The constructor maps the tree once: mapBindings walks root into a 7-slot array, with
 * slot 0 holding the root and slots 1 to 6 holding the views listed in sViewsWithIds. The private
 * constructor then casts each slot to its field type. After construction, the dirty-flag cycle
 * still runs, but it writes to no view: invalidateAll sets a flag and requests a rebind, and
 * executeBindings clears it.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ItemPriceChangeShopInfoBindingImpl extends ItemPriceChangeShopInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. These numbers must match the indexes
    // cast in the private constructor; for example, tv_order_shop_price goes to slot 6, which
    // becomes tvOrderShopPrice.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_price_change_shop_img, 1);
    sViewsWithIds.put(R.id.tv_price_change_shop_name, 2);
    sViewsWithIds.put(R.id.tv_price_change_shop_info, 3);
    sViewsWithIds.put(R.id.tv_price_change_shop_count, 4);
    sViewsWithIds.put(R.id.tv_price_change_shop_price_old, 5);
    sViewsWithIds.put(R.id.tv_order_shop_price, 6);
  }
  /**
   * -1L sets every bit, so the binding counts as pending. The invalidateAll call in the
   * constructor then narrows the flags to 0x1L.
   */
  private long mDirtyFlags = -1L;

  public ItemPriceChangeShopInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 7 is one root slot plus the six mapped views. If the size were smaller,
    // index 6 would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemPriceChangeShopInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange has nothing
    // to report.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.galnelix.app.ui.page.order.view.SubsidyAmountTextView) bindings[5]
        , (com.galnelix.app.ui.page.order.view.SubsidyAmountTextView) bindings[6]
        );
    ((View) bindings[0]).setTag(null);
    // The line above clears the root's own tag, and this call replaces it with this binding so
    // that later lookups on root can find the binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The rebind is scheduled here rather than run at once. hasPendingBindings reports true until
    // executeBindings clears the flag.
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
    // This layout declares no variables, so every variable id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the entire bind step, because no view takes a bound value.
      mDirtyFlags = 0;
    }
  }
}
