/*
 * Fills the store card from a ProductDataHolder: store avatar, name, follower count and three
 * score texts, plus a tag from the product details' merchant info that is hidden when it has no
 * name. setData stores the holder, sets dirty bit 0x1 and requests a rebind; invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the lock. If either bit was set, it
 * reads all values again and writes every bound view. A null holder, store or details leaves the
 * matching values null or 0 instead of failing.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.data.bean.ProductStore;

import bindingadapter.ImageAndPriceBindingAdapter;

import productitem.ProductDataHolder;

public class ItemProductStoreViewBindingImpl extends ItemProductStoreViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 13 are found by id. Slots 1 to 7 receive values in executeBindings, slot 0 is
        // the root, and there are 14 slots in all.
        sViewsWithIds.put(R.id.lin_center, 8);
        sViewsWithIds.put(R.id.tv_into_store, 9);
        sViewsWithIds.put(R.id.tv_into_service, 10);
        sViewsWithIds.put(R.id.ll_product_description, 11);
        sViewsWithIds.put(R.id.ll_seller_description, 12);
        sViewsWithIds.put(R.id.ll_logistics_description, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ItemProductStoreViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemProductStoreViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each view that gets bound values has its tag cleared once found; the root's tag is
        // cleared and then set again by setRootTag.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvLogisticsDescription.setTag(null);
        this.tvProductDescription.setTag(null);
        this.tvSellerDescription.setTag(null);
        this.tvStoreTag.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first bind, so the views are filled even if setData is
        // never called. In that case mData is null, every text is set to null except the follower
        // count (formatted with 0), and the tag is hidden.
        invalidateAll();
    }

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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the data variable; any other id returns false and stores nothing.
        if (3 == variableId) {
            setData((ProductDataHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ProductDataHolder Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the lock before the rebind is requested, so the pass that
            // request starts sees bit 0x1.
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
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a setData during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDataHolder data = mData;
        int storeTagVisibility = 0;
        java.lang.String storeLogisticsScore = null;
        java.lang.String storeProductScore = null;
        java.lang.String storeMerchantScore = null;
        java.lang.String followersText = null;
        java.lang.String tagName = null;
        java.lang.String storeAvatar = null;
        java.lang.String storeName = null;

        // The mask 0x3 covers data changes and invalidateAll. For example, setData right after
        // construction leaves 0x2|0x1 = 0x3, so one pass rewrites every view.
        if ((dirtyFlags & 0x3L) != 0) {
                ProductDetails details = null;
                ProductStore store = null;
                if (data != null) {
                    details = data.getProductDetails();
                    store = data.getProductStore();
                }

                // Two separate ProductStore sources are used: avatar, name, follower count and
                // scores come from data.getProductStore(), and the tag comes from the details'
                // merchant info. Either can be null independently.
                ProductStore merchantInfo = null;
                if (details != null) {
                    merchantInfo = details.getMerchantInfo();
                }

                int collectNum = 0;
                if (store != null) {
                    storeLogisticsScore = store.getLogisticsScore();
                    storeProductScore = store.getProductScore();
                    collectNum = store.getCollectNum();
                    storeAvatar = store.getAvatar();
                    storeName = store.getName();
                    storeMerchantScore = store.getMerchantScore();
                }

                // the tag shown comes from the merchant info of the product details
                ProductStore.ColorChangeTagItem colorChangeTagItem = null;
                if (merchantInfo != null) {
                    colorChangeTagItem = merchantInfo.getColorChangeTagItem();
                }

                // Formats the number_of_followers string resource with collectNum. When the store
                // is null, collectNum stays 0, so the text is still formatted rather than left
                // empty.
                followersText = java.lang.String.format(mboundView4.getResources().getString(R.string.number_of_followers), collectNum);

                if (colorChangeTagItem != null) {
                    tagName = colorChangeTagItem.getTagName();
                }

                boolean hasTagName = tagName != null;
                if((dirtyFlags & 0x3L) != 0) {
                    if(hasTagName) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // A tag item with a non-null name gives VISIBLE. A null merchant info, null tag
                // item or null tag name gives GONE, and tvStoreTag also gets null text.
                storeTagVisibility = hasTagName ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageAndPriceBindingAdapter.loadImage(this.ivAvatar, storeAvatar, null, 0.0f, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, followersText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogisticsDescription, storeLogisticsScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductDescription, storeProductScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSellerDescription, storeMerchantScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreTag, tagName);
            this.tvStoreTag.setVisibility(storeTagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, storeName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): store tag name is null
        flag 3 (0x8L): store tag name is not null
    flag mapping end*/
}
