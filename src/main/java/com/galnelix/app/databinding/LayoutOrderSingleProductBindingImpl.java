/*
 * Fills the order product row from a product bean by tracking pending changes in a bit set and
 * applying them in executeBindings. setProduct sets bit 0x1 and invalidateAll sets bit 0x2. When
 * either bit is set, executeBindings copies the product's name, price, image and sku into the
 * views, or passes nulls when the product is null. The constructor maps the inflated hierarchy
 * into a seven-slot array and calls invalidateAll, so the first pass runs even before a product is
 * set. Flag reads and writes are synchronized on the binding, while view updates happen outside
 * the lock.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galnelix.app.R;

import bindingadapter.ImageAndPriceBindingAdapter;

public class LayoutOrderSingleProductBindingImpl extends LayoutOrderSingleProductBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views without a binding expression are found by id: unit in slot 5 and purchaseNum in slot 6.
   * Slots 1 to 4 come from tagged views in the layout.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_unit, 5);
    sViewsWithIds.put(R.id.purchase_num, 6);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public LayoutOrderSingleProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 is the root ConstraintLayout, 1 to 4 are the image, name, label and price
    // views, and 5 and 6 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public LayoutOrderSingleProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order differs from the parameter order: label takes slot 3 and name takes slot 2,
    // so the casts must follow the slot numbers.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.galnelix.app.widget.NumberPickerView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the binding tags that mapBindings used to find these views, so the tags do not remain
    // on the views.
    this.image.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.label.setTag(null);
    this.name.setTag(null);
    this.price.setTag(null);
    setRootTag(root);
    // Forces one full binding pass so the views are filled even if setProduct is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initial value with only the invalidate bit. This drops any stale
        // bits and keeps the 0x3 test meaningful.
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
    // Id 3 is the same id notified in setProduct. Any other id is reported as not handled.
    if (3 == variableId) {
      setProduct((com.galnelix.app.data.bean.PreOrderBean.OrderMerInfo.OrderProductInfoListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable com.galnelix.app.data.bean.PreOrderBean.OrderMerInfo.OrderProductInfoListBean Product) {
    this.mProduct = Product;
    synchronized(this) {
        // ORs in the product bit. For example, right after construction the flags are 0x2, and
        // setting a product makes them 0x3.
        mDirtyFlags |= 0x1L;
    }
    // Tells property observers that the product variable changed before the rebind is scheduled.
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
      // Takes a snapshot and resets the flags in one locked step. A setProduct that runs during
      // this pass sets a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String productProductName = null;
    java.lang.String productPrice = null;
    com.galnelix.app.data.bean.PreOrderBean.OrderMerInfo.OrderProductInfoListBean product = mProduct;
    java.lang.String productImage = null;
    java.lang.String productSku = null;

    // Mask 0x3 covers both the product bit and the invalidate bit, so either one triggers the
    // reads.
    if ((dirtyFlags & 0x3L) != 0) {
                // With a null product, all four locals stay null, and the adapters below receive
                // nulls for the image and every text.
                if (product != null) {
                    // read product.productName
                    productProductName = product.getProductName();
                    // read product.price
                    productPrice = product.getPrice();
                    // read product.image
                    productImage = product.getImage();
                    // read product.sku
                    productSku = product.getSku();
                }
    }
    // Same condition as the read step, so views are only touched in a pass that also read the
    // values.
    if ((dirtyFlags & 0x3L) != 0) {
            ImageAndPriceBindingAdapter.loadImage(this.image, productImage, null, 6.0f, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, productSku);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, productProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, productPrice);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
