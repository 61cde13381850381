/*
 * Pushes an order-detail product item and a pre-sale flag into the product row views. setIsPreSale
 * and setItem store their value, set dirty bits 0x1 and 0x2 and request a rebind, while
 * invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock, then rebinds
 * the item views when 0x2 or 0x4 is set and the pre-sale icon when 0x1 or 0x4 is set. A change to
 * one value therefore leaves the other value's views untouched.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.utils.BindingAdapters2;

import bindingadapter.ImageAndPriceBindingAdapter;

public class ItemOrderDetailProductViewBindingImpl extends ItemOrderDetailProductViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view is found by its binding tag; none is located by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemOrderDetailProductViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 the root ConstraintLayout, 1 to 5 the public views in constructor order, 6
        // the FlexboxLayout for tags, 7 the order count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailProductViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.ivImage.setTag(null);
        this.ivPreSaleIcon.setTag(null);
        // Views without a public field are kept here because only this class writes to them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.google.android.flexbox.FlexboxLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSku.setTag(null);
        setRootTag(root);
        // Bit 0x4 passes both the 0x6 and 0x5 masks, so the first pass covers both view groups
        // even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 18 and 22 match the ids each setter passes to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (18 == variableId) {
            setIsPreSale((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setItem((com.galnelix.app.data.bean.OrderDetailBean.MerchantOrderBean.OrderInfoListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPreSale(@Nullable java.lang.Boolean isPreSale) {
        this.mIsPreSale = isPreSale;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass redraws just the pre-sale icon unless other bits
            // are also pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.galnelix.app.data.bean.OrderDetailBean.MerchantOrderBean.OrderInfoListBean item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x2 selects the item group of views under the 0x6 mask.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPreSale = mIsPreSale;
        com.galnelix.app.data.bean.OrderDetailBean.MerchantOrderBean.OrderInfoListBean item = mItem;
        java.lang.String itemPrice = null;
        // Stays 0 when the item or its price is null or the price cannot be parsed.
        double pItemPriceDouble = 0f;
        java.lang.String itemSku = null;
        java.lang.String stringFormatTotalOrderNum = null;
        java.lang.String itemProductName = null;
        java.lang.String itemImage = null;
        int itemPayNum = 0;
        java.util.List<com.galnelix.app.data.bean.ProductTagItemBean> itemLocationUnderTitle = null;

        // Example: after setItem only, dirtyFlags is 0x2; 0x2 & 0x6 = 2 so the item values are
        // read here, while 0x2 & 0x5 = 0 later skips the pre-sale icon.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item every string stays null and the pay count stays 0, so the count
                // text is still formatted, with 0.
                if (item != null) {
                    // read item.sku
                    itemSku = item.getSku();
                    // read item.productName
                    itemProductName = item.getProductName();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.payNum
                    itemPayNum = item.getPayNum();
                    // read item.locationUnderTitle
                    itemLocationUnderTitle = item.getLocationUnderTitle();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                // read String.format(@string/total_order_num, item.payNum)
                stringFormatTotalOrderNum = java.lang.String.format(mboundView7.getResources().getString(com.galnelix.app.R.string.total_order_num), itemPayNum);

                // read Double.parseDouble(item.price)
                if (itemPrice != null) {
                    // Example: "12.50" parses to 12.5; "abc" throws NumberFormatException and the
                    // price falls back to 0 instead of ending the rebind.
                    try {
                        pItemPriceDouble = java.lang.Double.parseDouble(itemPrice);
                    } catch (java.lang.NumberFormatException e) {
                        pItemPriceDouble = 0;
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When item is null these calls receive null values, a price of 0 and the count text
            // formatted with 0.
            ImageAndPriceBindingAdapter.loadImage(this.ivImage, itemImage, null, 6f, false);
            ImageAndPriceBindingAdapter.setTags(this.mboundView6, itemLocationUnderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringFormatTotalOrderNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemProductName);
            // Both the parsed number and the raw string go to the price view, so it still gets the
            // text when parsing fell back to 0.
            this.tvPrice.setPrice(pItemPriceDouble);
            this.tvPrice.setPriceStr(itemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSku, itemSku);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Receives the boxed Boolean as is, null included.
            BindingAdapters2.setVisibleNew(this.ivPreSaleIcon, isPreSale);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPreSale
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
