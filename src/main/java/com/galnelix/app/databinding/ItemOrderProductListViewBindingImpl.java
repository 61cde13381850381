/*
 * Concrete binding for the order product row. It maps the six views of the layout by index, tracks
 * changes in a two-bit dirty mask and, in executeBindings, copies the image, quantity text, price,
 * SKU and name from the bound bean into the views. setProductInfo and invalidateAll only set bits
 * and request a rebind; the view writes happen later, after executeBindings has taken and cleared
 * the mask under the object lock. With no bean bound, the text views get null, the quantity is
 * formatted as 0 and the price shows 0.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

import bindingadapter.ImageAndPriceBindingAdapter;

public class ItemOrderProductListViewBindingImpl extends ItemOrderProductListViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemOrderProductListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, indices 0 to 5, for the root and the five bound
        // views. The other constructor casts each slot by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemOrderProductListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed: 1 is the image, 4 the price, 3 the SKU and 2 the title. The 0 tells
        // the base class no observable fields are watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.price.setTag(null);
        this.sku.setTag(null);
        this.title.setTag(null);
        // setRootTag ties the root view to this binding so bindView can find it later.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit from the flag map below. It falls inside the 0x3
                // mask tested in executeBindings, so a full invalidation rewrites every view even
                // if productInfo was never set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the 0x1 that setProductInfo sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable this layout accepts; it is the same id passed to
        // notifyPropertyChanged. Any other id returns false, so a caller can tell the value was
        // not applied.
        if (3 == variableId) {
            setProductInfo((com.galnelix.app.data.bean.PreOrderBean.OrderMerInfo.OrderProductInfoListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductInfo(@Nullable com.galnelix.app.data.bean.PreOrderBean.OrderMerInfo.OrderProductInfoListBean Data) {
        this.productInfo = Data;
        synchronized(this) {
            // Marks only the productInfo bit. The views change on the next executeBindings, not in
            // this call.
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
        // Copying and then zeroing the mask inside one lock means a setter running during the bind
        // sets a fresh bit for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productInfoImage = null;
        com.galnelix.app.data.bean.PreOrderBean.OrderMerInfo.OrderProductInfoListBean productInfo = this.productInfo;
        int productInfoPayNum = 0;
        double productInfoPriceJavaLangStringToDoublePrice = 0;
        java.lang.String payNumText = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxProductInfoPrice = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxProductInfoProductName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxProductInfoSku = null;

        // 0x3 covers both the productInfo bit and the full-invalidate bit, so either one causes
        // the bean to be read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local keeps its default: null strings, pay number 0 and
                // price 0. The quantity text below is still formatted, using 0.
                if (productInfo != null) {
                    // read productInfo.image
                    productInfoImage = productInfo.getImage();
                    // read productInfo.payNum
                    productInfoPayNum = productInfo.getPayNum();
                    // read productInfo.productName
                    androidxDatabindingViewDataBindingSafeUnboxProductInfoProductName = productInfo.getProductName();
                    // read productInfo.sku
                    androidxDatabindingViewDataBindingSafeUnboxProductInfoSku = productInfo.getSku();
                    // read productInfo.price
                    androidxDatabindingViewDataBindingSafeUnboxProductInfoPrice = productInfo.getPrice();
                }


                // read String.format(mboundView5.getResources().getString(R.string.pay_num), productInfoPayNum)
                payNumText = java.lang.String.format(mboundView5.getResources().getString(R.string.pay_num), productInfoPayNum);
                // read Double.parseDouble(androidxDatabindingViewDataBindingSafeUnboxProductInfoPrice)
                if (androidxDatabindingViewDataBindingSafeUnboxProductInfoPrice != null) {
                    // The price arrives as a String. A null skips parsing, and a value such as
                    // "12,50" throws NumberFormatException and falls back to 0, so the row shows 0
                    // instead of crashing.
                    try {
                        productInfoPriceJavaLangStringToDoublePrice = java.lang.Double.parseDouble(androidxDatabindingViewDataBindingSafeUnboxProductInfoPrice);
                    } catch (java.lang.NumberFormatException e) {
                        productInfoPriceJavaLangStringToDoublePrice = 0;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The path may be null when no bean is bound; it is handed to the adapter unchanged.
            ImageAndPriceBindingAdapter.loadImage(this.image, productInfoImage, null, 6.0f, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, payNumText);
            // setPrice receives the parsed double, so a missing or malformed price string displays
            // as 0.
            this.price.setPrice(productInfoPriceJavaLangStringToDoublePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sku, androidxDatabindingViewDataBindingSafeUnboxProductInfoSku);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, androidxDatabindingViewDataBindingSafeUnboxProductInfoProductName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
