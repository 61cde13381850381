/*
 * Binds one ProductItemBean to a product card: an image, a price view and a title with a tag.
 * setData, or setVariable with id 3, stores the bean, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings then copies and clears the flags under the
 * lock and reads the bean's fields outside it. It turns the BigDecimal prices into strings and
 * pushes every value through the binding adapters. The views in slots 4 to 6 are only looked up by
 * id and are never written here.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductItemBean;

import java.math.BigDecimal;

import bindingadapter.ImageAndPriceBindingAdapter;

public class ItemFeaturedProductBindingImpl extends ItemFeaturedProductBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These three views only need lookup by id; slots 1 to 3 have no entry here and are found by
    // mapBindings through their layout tags.
    sViewsWithIds.put(R.id.ll_sale, 4);
    sViewsWithIds.put(R.id.tv_sale_num, 5);
    sViewsWithIds.put(R.id.tv_subsidy, 6);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public ProductItemBean data;

  public ItemFeaturedProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0, the bound views at 1 to 3 and the id-only views at 4 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ItemFeaturedProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (com.galnelix.app.widget.TagTextView) bindings[2]
        );
    // Tags are cleared only on the root and the three views that executeBindings writes to.
    this.productImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.priceView.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full refresh, kept apart from the data bit 0x1, and executeBindings tests
        // both through the 0x3 mask.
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
    // Only id 3 is accepted; any other id leaves the bean untouched and returns false.
    if (3 == variableId) {
      setData((com.galnelix.app.data.bean.ProductItemBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable ProductItemBean Data) {
    this.data = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear about property 3 right away, but the views change later, when executeBindings
    // runs.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and then clearing under the lock means a setData that runs during this pass sets a
      // fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductItemBean data = this.data;
    // Example: the constructor leaves 0x2 and setData ORs in 0x1, giving 0x3; 0x3 & 0x3 is
    // non-zero, so the views are rewritten, while a pass with flags 0 skips every adapter call.
    long dataChanged = dirtyFlags & 0x3L;
    String image;
    int selfType;
    String name;
    boolean self;
    String discountPriceText;
    String priceText;
    if (dataChanged != 0) {
      BigDecimal discountPrice;
      BigDecimal price;
      if (data != null) {
        image = data.getImage();
        selfType = data.getSelfType();
        discountPrice = data.getDiscountPrice();
        name = data.getName();
        self = data.isSelf();
        price = data.getPrice();
      } else {
        selfType = 0;
        self = false;
        image = null;
        price = null;
        discountPrice = null;
        name = null;
      }
      // BigDecimal.toString keeps the scale, so a discount price of 19.90 becomes "19.90"; a null
      // price stays null.
      discountPriceText = discountPrice != null ? discountPrice.toString() : null;
      priceText = price != null ? price.toString() : null;
    } else {
      // These defaults only satisfy definite assignment, because the next block is skipped
      // whenever dataChanged is zero.
      selfType = 0;
      self = false;
      image = null;
      priceText = null;
      discountPriceText = null;
      name = null;
    }
    if (dataChanged != 0) {
      ImageAndPriceBindingAdapter.loadImage(this.productImage, image, null, 12.0F, false);
      ImageAndPriceBindingAdapter.setPrices(this.priceView, discountPriceText, priceText);
      TextViewBindingAdapter.setText(this.title, name);
      ImageAndPriceBindingAdapter.setSelfTag(this.title, self, null, selfType);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
