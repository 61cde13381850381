/*
 * Implements the binding for item_product_info_view_n by filling 28 view slots and updating four
 * views from an InfoItem. The constructor maps the slots, clears the lookup tags on the root,
 * flexTag, tvName and slot 3, and then invalidates, which queues a first pass. setData stores the
 * item in mData, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. When
 * either bit is set, executeBindings takes the flags under the lock and reads the intro, show
 * flag, product details and product info to fill the tag row, the intro line and the name. A null
 * item binds null texts and hides the intro line.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.data.bean.ProductInfo;
import com.galnelix.app.data.bean.ProductStore;
import com.galnelix.app.data.bean.ProductTagItemBean;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.smallmarker.tagflowlayout.TagFlowLayout;

import java.util.List;

import productitem.InfoItem;

import bindingadapter.ImageAndPriceBindingAdapter;

public class ItemProductInfoViewNBindingImpl extends ItemProductInfoViewNBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Maps ids to slots 4 to 27, which are views that take no data; slots 1 to 3 are the bound
    // views and are found by their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_banner, 4);
    sViewsWithIds.put(R.id.tv_video, 5);
    sViewsWithIds.put(R.id.tv_detail, 6);
    sViewsWithIds.put(R.id.tv_comment, 7);
    sViewsWithIds.put(R.id.banner_num_left, 8);
    sViewsWithIds.put(R.id.banner_num_right, 9);
    sViewsWithIds.put(R.id.rl_price, 10);
    sViewsWithIds.put(R.id.v_subsidy, 11);
    sViewsWithIds.put(R.id.lin_price, 12);
    sViewsWithIds.put(R.id.v_ancher, 13);
    sViewsWithIds.put(R.id.ll_price, 14);
    sViewsWithIds.put(R.id.apv_price, 15);
    sViewsWithIds.put(R.id.v_price_tag, 16);
    sViewsWithIds.put(R.id.lin_procure, 17);
    sViewsWithIds.put(R.id.apv_procure, 18);
    sViewsWithIds.put(R.id.lin_final, 19);
    sViewsWithIds.put(R.id.apv_otprice, 20);
    sViewsWithIds.put(R.id.tv_ot_price, 21);
    sViewsWithIds.put(R.id.fl_procurement, 22);
    sViewsWithIds.put(R.id.v_ancher_1, 23);
    sViewsWithIds.put(R.id.fl_subsidy, 24);
    sViewsWithIds.put(R.id.ll_sku, 25);
    sViewsWithIds.put(R.id.rv_product, 26);
    sViewsWithIds.put(R.id.tv_total_type, 27);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * The intro line in slot 3; it gets the intro text and a visibility of VISIBLE or GONE.
   */
  @NonNull
  public final TextView mboundView3;

  /**
   * Every bit is set until the invalidateAll in the constructor replaces the value with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ItemProductInfoViewNBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses 28 slots: the root at 0, the bound views at 1 to 3, and the id-mapped views at 4 to 27.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  public ItemProductInfoViewNBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order must follow the parent's parameters: flTag receives slot 1 and tvName slot 2,
    // the two parent views that get data below.
    super(bindingComponent, root, 0
        , (AppCompatPriceView) bindings[20]
        , (AppCompatPriceView) bindings[15]
        , (AppCompatPriceView) bindings[18]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TagFlowLayout) bindings[22]
        , (TagFlowLayout) bindings[24]
        , (FlexboxLayout) bindings[1]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[25]
        , (RelativeLayout) bindings[10]
        , (RecyclerView) bindings[4]
        , (TagFlowLayout) bindings[26]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TagTextView) bindings[2]
        , (TextView) bindings[21]
        , (TextView) bindings[27]
        , (TextView) bindings[5]
        , (View) bindings[13]
        , (View) bindings[23]
        , (TextView) bindings[16]
        , (ImageView) bindings[11]
        );
    // Clears the lookup tags only on the four views that were found by tag: flexTag, the root,
    // slot 3 and tvName.
    this.flexTag.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x2 and drops any pending 0x1, since 0x2 alone already triggers a full pass.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The check is made under the same lock as setData, so a flag set by another thread is seen.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 3 is the only known variable; any other id returns false, and a value under id 3 that is
    // not an InfoItem fails the cast.
    if (3 == variableId) {
      setData((InfoItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable InfoItem Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps a pending 0x2: a setData after construction turns 0x2 into 0x3, which still
      // causes one pass.
      mDirtyFlags |= 0x1L;
    }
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
    // Copies the flags and zeroes them in one locked step, so a setData that arrives later starts
    // a new pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean dataK = false;
    // mData is read once, so every view in the pass is bound from the same item.
    InfoItem data = mData;
    List<ProductTagItemBean> dataBLocationLeftTitle = null;
    int dataBMerchantInfoSelfType = 0;
    String dataBLabelImage = null;
    String dataHName = null;
    int dataKViewVISIBLEViewGONE = 0;
    ProductDetails dataB = null;
    boolean dataBMerchantInfoIsSelf = false;
    String dataGName = null;
    ProductStore dataBMerchantInfo = null;
    ProductInfo dataG = null;

    // For example, invalidateAll alone leaves 0x2, and 0x2 & 0x3 = 0x2, which is non-zero, so the
    // item is read even though setData has not run.
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null item, the intro and name stay null and the show flag stays false, so the intro
      // line becomes GONE.
      if (data != null) {
        // read data.h
        dataHName = data.getIntro();
        // read data.k
        dataK = data.isShowIntro();
        // read data.productDetails
        dataB = data.getProductDetails();
        // read data.productInfo
        dataG = data.getProductInfo();
      }

      // Records which visibility branch was taken in the local flags: 0x8 when the intro shows and
      // 0x4 when it is hidden.
      if ((dirtyFlags & 0x3L) != 0) {

        if (dataK) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }

      // read data.k ? View.VISIBLE : View.GONE
      dataKViewVISIBLEViewGONE = ((dataK) ? (View.VISIBLE) : (View.GONE));

      // The details can be null even when the item is not; then the tag list, label image and
      // merchant info stay null.
      if (dataB != null) {
        // read data.b.locationLeftTitle
        dataBLocationLeftTitle = dataB.getLocationLeftTitle();
        // read data.b.labelImage
        dataBLabelImage = dataB.getLabelImage();
        // read data.b.merchantInfo
        dataBMerchantInfo = dataB.getMerchantInfo();
      }

      if (dataG != null) {
        // read data.g.name
        dataGName = dataG.getName();
      }

      // Without merchant info, the self flag stays false and the self type stays 0.
      if (dataBMerchantInfo != null) {
        // read data.b.merchantInfo.selfType
        dataBMerchantInfoSelfType = dataBMerchantInfo.getSelfType();
        // read data.b.merchantInfo.isSelf
        dataBMerchantInfoIsSelf = dataBMerchantInfo.isSelf();
      }
    }

    // The order is the tag row, the intro text and visibility, the name, and finally k on the name
    // view after its text is set.
    if ((dirtyFlags & 0x3L) != 0) {

      ImageAndPriceBindingAdapter.l(this.flexTag, dataBLocationLeftTitle);
      TextViewBindingAdapter.setText(this.mboundView3, dataHName);
      this.mboundView3.setVisibility(dataKViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.tvName, dataGName);
      ImageAndPriceBindingAdapter.k(this.tvName, dataBMerchantInfoIsSelf, dataBLabelImage, dataBMerchantInfoSelfType);
    }
  }
}
