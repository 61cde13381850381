/*
 * Binds an InfoItem to the product info layout through Android data binding. The constructor
 * resolves 26 view slots, clears the lookup tags on the root and on slots 1 to 3, and calls
 * invalidateAll so that a first pass is queued. setData and invalidateAll each set a bit in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits, reads the item's intro, show flag, product details and product info, and writes the
 * results into the tag row, the intro line and the name view. With a null item, every bound view
 * gets null text and default flags, and the intro line is GONE.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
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

/**
 * Binds an InfoItem to the product info layout: the name and merchant label on nameText, a tag row
 * in slot 2, and a second text line that shows only when k() is true. Every other view is looked
 * up here but gets no data.
 */
public class ItemProductInfoViewBindingImpl extends ItemProductInfoViewBinding  {

    /**
     * There are no included layouts, so mapBindings finds each slot either by its binding tag or
     * through sViewsWithIds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 4 to 25, which are views that take no data. Slots 1 to 3 are the
     * bound views and are found by their tags, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_banner, 4);
        sViewsWithIds.put(R.id.tv_video, 5);
        sViewsWithIds.put(R.id.tv_detail, 6);
        sViewsWithIds.put(R.id.tv_comment, 7);
        sViewsWithIds.put(R.id.banner_num_left, 8);
        sViewsWithIds.put(R.id.banner_num_right, 9);
        sViewsWithIds.put(R.id.iv_subsidy_bg, 10);
        sViewsWithIds.put(R.id.iv_subsidy_top, 11);
        sViewsWithIds.put(R.id.ll_center, 12);
        sViewsWithIds.put(R.id.v_price_tag, 13);
        sViewsWithIds.put(R.id.apv_price, 14);
        sViewsWithIds.put(R.id.lin_procure, 15);
        sViewsWithIds.put(R.id.apv_procure, 16);
        sViewsWithIds.put(R.id.lin_final, 17);
        sViewsWithIds.put(R.id.tv_ot_price, 18);
        sViewsWithIds.put(R.id.apv_otprice, 19);
        sViewsWithIds.put(R.id.fl_procurement, 20);
        sViewsWithIds.put(R.id.fl_subsidy, 21);
        sViewsWithIds.put(R.id.ll_sku, 22);
        sViewsWithIds.put(R.id.rv_product, 23);
        sViewsWithIds.put(R.id.tv_total_type, 24);
        sViewsWithIds.put(R.id.v_center_bottom, 25);
    }
    /**
     * The root view from slot 0; only its lookup tag is cleared, and no data is bound to it.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * The intro line in slot 3; executeBindings sets both its text and its visibility from the
     * item.
     */
    @NonNull
    public final TextView mboundView3;

    /**
     * mapBindings fills a 26-entry array covering slots 0 to 25, so the count must stay above the
     * highest slot index used.
     */
    public ItemProductInfoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ItemProductInfoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views in the order of the parent's parameters, with 0 local fields because no
        // observable object is watched. Each cast must match the view class that the layout
        // declares at that slot.
        super(bindingComponent, root, 0
            , (AppCompatPriceView) bindings[19]
            , (AppCompatPriceView) bindings[14]
            , (AppCompatPriceView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TagFlowLayout) bindings[20]
            , (TagFlowLayout) bindings[21]
            , (FlexboxLayout) bindings[1]
            , (RoundImageView) bindings[10]
            , (RoundImageView) bindings[11]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[22]
            , (RecyclerView) bindings[4]
            , (TagFlowLayout) bindings[23]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TagTextView) bindings[2]
            , (TextView) bindings[18]
            , (TextView) bindings[24]
            , (TextView) bindings[5]
            , (View) bindings[25]
            , (TextView) bindings[13]
            );
        // Clears the tags that mapBindings used to find the bound views, here and for the root,
        // slot 3 and nameText below.
        this.tagLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameText.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Queues the first pass by setting bit 0x2, so the views are filled even before setData is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every flag with 0x2 and drops any pending 0x1; 0x2 alone still triggers a full
        // pass, because executeBindings tests the mask 0x3.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit remains, which is from a setData or invalidateAll until
        // the next executeBindings clears the flags.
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
        // Only variable id 3 is known and is routed to setData. Any other id returns false, and a
        // value under id 3 that is not an InfoItem fails the cast.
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
        this.data = Data;
        synchronized(this) {
            // OR keeps a pending 0x2, so after construction a setData turns 0x2 into 0x3 and still
            // causes only one pass.
            mDirtyFlags |= 0x1L;
        }
        // Fires a change for id 3, the same id that setVariable accepts, before the rebind is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation (the local field count is 0), so there is no
        // field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them in one locked step, so a setData that arrives during
        // the pass marks a new pass instead of being lost. Example: with flags at 0x3, the local
        // copy is 0x3 and mDirtyFlags becomes 0, and because 0x3 & 0x3 is non-zero every bound
        // view is rewritten.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataHName = null;
        boolean dataK = false;
        ProductDetails dataB = null;
        ProductInfo dataG = null;
        List<ProductTagItemBean> dataBLocationLeftTitle = null;
        String dataBLabelImage = null;
        ProductStore dataBMerchantInfo = null;
        String dataGName = null;
        int dataBMerchantInfoSelfType = 0;
        boolean dataBMerchantInfoIsSelf = false;
        int dataKViewVISIBLEViewGONE = 0;
        // data is read once, so all views bind from the same item even if it is replaced
        // mid-pass.
        InfoItem data = this.data;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the defaults in place: null intro and name, a false show
                // flag, and no details or product info.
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
                // Records which visibility branch was taken in the local flags: 0x8 when the intro
                // shows and 0x4 when it is hidden.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataK) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read data.k ? View.VISIBLE : View.GONE
                    dataKViewVISIBLEViewGONE = ((dataK) ? (View.VISIBLE) : (View.GONE));


                // The details can be null even when the item is not; then the tag list, label
                // image and merchant info stay null.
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
                // Without merchant info, k receives false for the self flag and 0 for the self
                // type.
                if (dataBMerchantInfo != null) {
                    // read data.b.merchantInfo.selfType
                    dataBMerchantInfoSelfType = dataBMerchantInfo.getSelfType();
                    // read data.b.merchantInfo.isSelf
                    dataBMerchantInfoIsSelf = dataBMerchantInfo.isSelf();
                }
        }
        // All five view updates run together whenever either bit of 0x3 is set; single fields are
        // not tracked separately.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageAndPriceBindingAdapter.l(this.tagLayout, dataBLocationLeftTitle);
            TextViewBindingAdapter.setText(this.mboundView3, dataHName);
            this.mboundView3.setVisibility(dataKViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.nameText, dataGName);
            // Called after the name text has been set on the same view, and it gets the merchant
            // values, which default when details are missing.
            ImageAndPriceBindingAdapter.k(this.nameText, dataBMerchantInfoIsSelf, dataBLabelImage, dataBMerchantInfoSelfType);
        }
    }
    /**
     * Starts with every bit set; the invalidateAll in the constructor body then overwrites it with
     * 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
