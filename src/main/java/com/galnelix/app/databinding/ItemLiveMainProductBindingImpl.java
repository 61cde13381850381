/*
 * Fills one product item layout from a single ProductItemBean. The constructor collects every view
 * through mapBindings into a 46-slot array, passes most of them to the superclass, keeps the rest
 * as private fields, and calls invalidateAll so the first pass writes every value. setData stores
 * the bean and sets a dirty bit. executeBindings then takes and clears the bits under the object
 * lock, reads each bean property once, and writes text, images, prices and visibility through
 * BindingAdapters2 and TextViewBindingAdapter. No observable fields are tracked, so views change
 * only after setData or invalidateAll.
 */
package com.galnelix.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;
import com.galnelix.app.widget.PingFangFiveTextView;
import com.galnelix.app.widget.PingFangFourTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.galnelix.app.widget.price.NewAppCompatPriceView;
import com.live.module.core.view.roundimg.RoundImageView;

/**
 * In mDirtyFlags, bit 0x1 marks a new bean and bit 0x2 a full invalidation; either bit triggers
 * the same complete rebind.
 */
public class ItemLiveMainProductBindingImpl extends ItemLiveMainProductBinding  {

    /**
     * No included layouts are declared, so mapBindings resolves no include entries.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places the views with these ids at the given slots 29 to 45 of the bindings
        // array. Slots 0 to 28 hold views found through their layout tags, which the constructor
        // clears below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_index, 29);
        sViewsWithIds.put(R.id.ll_explaining, 30);
        sViewsWithIds.put(R.id.iv_live_play_icon, 31);
        sViewsWithIds.put(R.id.tv_no_mall, 32);
        sViewsWithIds.put(R.id.tvTitle, 33);
        sViewsWithIds.put(R.id.tvAboutSavePrice, 34);
        sViewsWithIds.put(R.id.tvSubsidyNumber, 35);
        sViewsWithIds.put(R.id.tvNumberMoneyUn, 36);
        sViewsWithIds.put(R.id.llLayout03, 37);
        sViewsWithIds.put(R.id.tvUnit, 38);
        sViewsWithIds.put(R.id.tvSubsidy, 39);
        sViewsWithIds.put(R.id.tvSubsidyTwo, 40);
        sViewsWithIds.put(R.id.tvMilitaryTitle, 41);
        sViewsWithIds.put(R.id.ll_buy, 42);
        sViewsWithIds.put(R.id.rl_add_buy_car, 43);
        sViewsWithIds.put(R.id.tv_buy, 44);
        sViewsWithIds.put(R.id.tv_no_mall_but, 45);
    }
    // views
    @NonNull
    private final RoundImageView mboundView1;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final PingFangFiveTextView mboundView13;
    @NonNull
    private final LinearLayout mboundView19;
    @NonNull
    private final RoundImageView mboundView2;
    @NonNull
    private final AppCompatPriceView mboundView20;
    @NonNull
    private final LinearLayout mboundView22;
    @NonNull
    private final AppCompatPriceView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final LinearLayout mboundView25;
    @NonNull
    private final AppCompatPriceView mboundView26;
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final NewAppCompatPriceView mboundView28;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final PingFangFiveTextView mboundView8;

    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * 46 is the length of the bindings array, one slot for each indexed view from 0 to 45.
     */
    public ItemLiveMainProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ItemLiveMainProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange returning
        // false. Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (com.google.android.flexbox.FlexboxLayout) bindings[16]
            , (com.google.android.flexbox.FlexboxLayout) bindings[18]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[0]
            , (PingFangFiveTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[43]
            , (PingFangFourTextView) bindings[34]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (PingFangFourTextView) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[45]
            , (PingFangFourTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (PingFangFourTextView) bindings[36]
            , (PingFangFourTextView) bindings[39]
            , (PingFangFourTextView) bindings[35]
            , (PingFangFiveTextView) bindings[14]
            , (PingFangFourTextView) bindings[40]
            , (PingFangFiveTextView) bindings[33]
            , (PingFangFourTextView) bindings[38]
            );
        // Each setTag(null) clears the marker mapBindings used to find the view. Views placed by
        // id through sViewsWithIds are not touched.
        this.fbLayout01.setTag(null);
        this.fbLayout02.setTag(null);
        this.fbLayout03.setTag(null);
        this.llLayout01.setTag(null);
        this.llLayout02.setTag(null);
        this.llRoot.setTag(null);
        // Each mboundViewN field takes bindings[N] and is reached only from executeBindings.
        this.mboundView1 = (RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (PingFangFiveTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (RoundImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (AppCompatPriceView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (AppCompatPriceView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (AppCompatPriceView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (NewAppCompatPriceView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (PingFangFiveTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.priceView.setTag(null);
        this.tvLimitBuyNum.setTag(null);
        this.tvNumberMoney.setTag(null);
        this.tvNumberMoneySale.setTag(null);
        this.tvSubsidyTitle.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll must run last because the
        // rebind it queues reads every field set above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing is enough, since executeBindings tests the 0x3
                // mask, which covers both bits.
                mDirtyFlags = 0x2L;
        }
        // Queues a rebind instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setData or invalidateAll, means executeBindings has not yet
            // consumed that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted; any other id leaves the binding unchanged and returns false. For
        // id 9, a value that is not a ProductItemBean throws ClassCastException.
        if (9 == variableId) {
            setData((com.galnelix.app.data.bean.ProductItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.galnelix.app.data.bean.ProductItemBean Data) {
        // The field is written before the dirty bit is set, so the queued rebind reads the new
        // bean. Null is accepted and resets every view to the defaults in executeBindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property 9 are told before the rebind is queued.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every input, since no observable objects are bound.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setData during this pass sets a fresh
        // bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in when data is null: null strings and images, 0 for ints, 0.0 for
        // the deposit. For example, tvNumberMoneySale then shows "0.0".
        java.lang.Integer dataLimitBuyNum = null;
        java.lang.String dataName = null;
        boolean dataIsShowCornerImg = false;
        int dataProductLabelImage = 0;
        java.lang.String dataAboutSavePrice = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsShowLimitBuyPrece = false;
        java.lang.String dataFlashProductLogo = null;
        java.lang.String dataFormatLimitBuyNum = null;
        boolean dataIsShowIvTag = false;
        // Read once into a local, so every view in this pass uses the same bean even if setData
        // runs meanwhile.
        com.galnelix.app.data.bean.ProductItemBean data = mData;
        int dataProductLabel = 0;
        int dataSubsidyStatus = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataProductLabelNotEqualsZero = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataSubsidyStatusGreaterThanZero = false;
        java.lang.String dataCornerImg = null;
        java.math.BigDecimal dataMilitaryExclusivePrice = null;
        double dataPresaleDeposit = 0.0;
        java.lang.String dataProductLabelString = null;
        java.lang.String dataImage = null;
        java.util.List<com.galnelix.app.data.bean.ProductTagItemBean> dataLocationUnderTitleForLayout02 = null;
        java.util.List<com.galnelix.app.data.bean.ProductTagItemBean> dataLocationUnderTitle = null;
        java.math.BigDecimal dataShowPrice = null;
        java.lang.String stringValueOfDataPresaleDeposit = null;

        // There is no per-property tracking; both bits lead to a full read of the bean.
        if ((dirtyFlags & 0x3L) != 0) {
        // With a null bean nothing is read, but the comparisons below still run on the defaults.
        if (data != null) {
            // read data.limitBuyNum
            dataLimitBuyNum = data.limitBuyNum;
            // read data.name
            dataName = data.getName();
            // read data.isShowCornerImg
            dataIsShowCornerImg = data.isShowCornerImg();
            // read data.productLabelImage
            dataProductLabelImage = data.getProductLabelImage();
            // read data.aboutSavePrice
            dataAboutSavePrice = data.getAboutSavePrice();
            // read data.flashProductLogo
            dataFlashProductLogo = data.getFlashProductLogo();
            // read data.formatLimitBuyNum
            dataFormatLimitBuyNum = data.getFormatLimitBuyNum();
            // read data.isShowIvTag
            dataIsShowIvTag = data.isShowIvTag();
            // read data.productLabel
            dataProductLabel = data.getProductLabel();
            // read data.subsidyStatus
            dataSubsidyStatus = data.getSubsidyStatus();
            // read data.cornerImg
            dataCornerImg = data.getCornerImg();
            // read data.militaryExclusivePrice
            dataMilitaryExclusivePrice = data.getMilitaryExclusivePrice();
            // read data.presaleDeposit
            dataPresaleDeposit = data.getPresaleDeposit();
            // read data.productLabelString
            dataProductLabelString = data.getProductLabelString();
            // read data.image
            dataImage = data.getImage();
            // read data.locationUnderTitle() once for fbLayout02, once for fbLayout01 and fbLayout03
            dataLocationUnderTitleForLayout02 = data.locationUnderTitle();
            // A second call, so locationUnderTitle runs twice per pass.
            dataLocationUnderTitle = data.locationUnderTitle();
            // read data.showPrice
            dataShowPrice = data.getShowPrice();
        }


        // read String.valueOf(data.presaleDeposit)
        stringValueOfDataPresaleDeposit = java.lang.String.valueOf(dataPresaleDeposit);
        // read androidx.databinding.ViewDataBinding.safeUnbox(data.limitBuyNum) > 0
        androidxDatabindingViewDataBindingSafeUnboxDataIsShowLimitBuyPrece = (androidx.databinding.ViewDataBinding.safeUnbox(dataLimitBuyNum)) > (0);
        // read data.productLabel != 0
        androidxDatabindingViewDataBindingSafeUnboxDataProductLabelNotEqualsZero = dataProductLabel != 0;
        // read data.subsidyStatus > 0
        androidxDatabindingViewDataBindingSafeUnboxDataSubsidyStatusGreaterThanZero = dataSubsidyStatus > 0;
        }

        // Traces: limitBuyNum 3 unboxes to 3 > 0, giving setVisibleNew true for tvLimitBuyNum,
        // mboundView24 and mboundView27, which all show formatLimitBuyNum. A null limitBuyNum
        // unboxes to 0 and gives false. productLabel 5 gives true for mboundView6 and
        // mboundView11, and 0 gives false. subsidyStatus 1 gives true for tvSubsidyTitle, while 0
        // or any negative value gives false.
        if ((dirtyFlags & 0x3L) != 0) {
                // fbLayout01 and fbLayout03 get the same list and fbLayout02 its own read; the
                // three calls differ only in the last argument, 1, 2 or 3.
                com.galnelix.app.utils.BindingAdapters2.setTagList(this.fbLayout01, dataLocationUnderTitle, -1, 1);
                com.galnelix.app.utils.BindingAdapters2.setTagList(this.fbLayout02, dataLocationUnderTitleForLayout02, -1, 2);
                com.galnelix.app.utils.BindingAdapters2.setTagList(this.fbLayout03, dataLocationUnderTitle, -1, 3);
            // The whole bean, possibly null, goes to setProductLabelAndSubsidy for five
            // containers, each with its own index: llLayout01 0, llLayout02 1, mboundView19 2,
            // mboundView22 3, mboundView25 4.
            com.galnelix.app.utils.BindingAdapters2.setProductLabelAndSubsidy(this.llLayout01, data, 0);
            com.galnelix.app.utils.BindingAdapters2.setProductLabelAndSubsidy(this.llLayout02, data, 1);
            // loadImage takes a String here, but for mboundView12 and mboundView7 it takes the int
            // productLabelImage, so two overloads are in use.
            com.galnelix.app.utils.BindingAdapters2.loadImage(this.mboundView1, dataImage);
            com.galnelix.app.utils.BindingAdapters2.setVisibleNew(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxDataProductLabelNotEqualsZero);
            com.galnelix.app.utils.BindingAdapters2.loadImage(this.mboundView12, dataProductLabelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataProductLabelString);
            com.galnelix.app.utils.BindingAdapters2.setProductLabelAndSubsidy(this.mboundView19, data, 2);
            com.galnelix.app.utils.BindingAdapters2.loadImage(this.mboundView2, dataCornerImg);
            // Visibility comes from isShowCornerImg alone, whatever cornerImg holds; mboundView3
            // works the same way with isShowIvTag.
            com.galnelix.app.utils.BindingAdapters2.setVisibleNew(this.mboundView2, dataIsShowCornerImg);
                // mboundView20, mboundView23 and mboundView26 all show showPrice; mboundView28
                // shows militaryExclusivePrice instead.
                this.mboundView20.setPrice(dataShowPrice);
            com.galnelix.app.utils.BindingAdapters2.setProductLabelAndSubsidy(this.mboundView22, data, 3);
                this.mboundView23.setPrice(dataShowPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, dataFormatLimitBuyNum);
            com.galnelix.app.utils.BindingAdapters2.setVisibleNew(this.mboundView24, androidxDatabindingViewDataBindingSafeUnboxDataIsShowLimitBuyPrece);
            com.galnelix.app.utils.BindingAdapters2.setProductLabelAndSubsidy(this.mboundView25, data, 4);
                this.mboundView26.setPrice(dataShowPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, dataFormatLimitBuyNum);
            com.galnelix.app.utils.BindingAdapters2.setVisibleNew(this.mboundView27, androidxDatabindingViewDataBindingSafeUnboxDataIsShowLimitBuyPrece);
                this.mboundView28.setPrice(dataMilitaryExclusivePrice);
            com.galnelix.app.utils.BindingAdapters2.loadImage(this.mboundView3, dataFlashProductLogo);
            com.galnelix.app.utils.BindingAdapters2.setVisibleNew(this.mboundView3, dataIsShowIvTag);
            com.galnelix.app.utils.BindingAdapters2.setVisibleNew(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxDataProductLabelNotEqualsZero);
            com.galnelix.app.utils.BindingAdapters2.loadImage(this.mboundView7, dataProductLabelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataProductLabelString);
            // priceView receives the product name, not a price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimitBuyNum, dataFormatLimitBuyNum);
            com.galnelix.app.utils.BindingAdapters2.setVisibleNew(this.tvLimitBuyNum, androidxDatabindingViewDataBindingSafeUnboxDataIsShowLimitBuyPrece);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberMoney, dataAboutSavePrice);
            // presaleDeposit is a primitive double, so String.valueOf yields plain text such as
            // "12.5" or "0.0", not a formatted amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberMoneySale, stringValueOfDataPresaleDeposit);
            com.galnelix.app.utils.BindingAdapters2.setVisibleNew(this.tvSubsidyTitle, androidxDatabindingViewDataBindingSafeUnboxDataSubsidyStatusGreaterThanZero);
        }
    }
}
