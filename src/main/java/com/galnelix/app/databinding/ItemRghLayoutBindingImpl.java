/*
 * Binds one ProductItemBean onto the views of a product row. The constructor collects the row's
 * views, and setData or setVariable stores the bean, marks it dirty and asks for a rebind.
 * executeBindings reads every needed field from the bean once and derives visibility flags from
 * them. It then pushes images, text, tag lists, label blocks and prices to the views through
 * BindingAdapters2 and TextViewBindingAdapter. The setters, invalidateAll, hasPendingBindings and
 * executeBindings share one dirty-bit word, guarded by locking on this object.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.data.bean.ProductTagItemBean;
import com.galnelix.app.utils.BindingAdapters2;
import com.galnelix.app.widget.PingFangFiveTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.live.module.core.view.roundimg.RoundImageView;

import java.math.BigDecimal;
import java.util.List;

public class ItemRghLayoutBindingImpl extends ItemRghLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids listed here take slots 24 to 33 of the array mapBindings fills, and slots 0 to 23
        // are read in the constructor from views the layout marks for binding. The two ranges must
        // not overlap, and the array size of 34 must cover both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 24);
        sViewsWithIds.put(R.id.tvTitle, 25);
        sViewsWithIds.put(R.id.tvAboutSavePrice, 26);
        sViewsWithIds.put(R.id.tvSubsidyNumber, 27);
        sViewsWithIds.put(R.id.tvNumberMoneyUn, 28);
        sViewsWithIds.put(R.id.tvUnit, 29);
        sViewsWithIds.put(R.id.tvSubsidy, 30);
        sViewsWithIds.put(R.id.tvSubsidyTwo, 31);
        sViewsWithIds.put(R.id.rg_dsj, 32);
        sViewsWithIds.put(R.id.tvMilitaryTitle, 33);
    }

    /**
     * Bit 0 (0x1) means the data bean changed and bit 1 (0x2) means a full rebind was requested.
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces the value with
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * The number in each mboundView name is the slot of the bindings array the constructor reads
     * it from, for example mboundView20 comes from bindings[20].
     */
    @NonNull
    private final RoundImageView mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final PingFangFiveTextView mboundView12;
    @NonNull
    private final LinearLayout mboundView19;
    @NonNull
    private final RoundImageView mboundView2;
    @NonNull
    private final AppCompatPriceView mboundView20;
    @NonNull
    private final LinearLayout mboundView21;
    @NonNull
    private final AppCompatPriceView mboundView22;
    @NonNull
    private final AppCompatPriceView mboundView23;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final PingFangFiveTextView mboundView7;

    public ItemRghLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ItemRghLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parameter order of ItemRghLayoutBinding's constructor. The 0
        // is the count of observable local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (com.google.android.flexbox.FlexboxLayout) bindings[8]
                , (com.google.android.flexbox.FlexboxLayout) bindings[15]
                , (com.google.android.flexbox.FlexboxLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[0]
                , (com.galnelix.app.widget.PingFangFourTextView) bindings[32]
                , (com.galnelix.app.widget.PingFangFourTextView) bindings[26]
                , (com.galnelix.app.widget.PingFangFourTextView) bindings[33]
                , (com.galnelix.app.widget.TagTextView) bindings[24]
                , (com.galnelix.app.widget.PingFangFourTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (com.galnelix.app.widget.PingFangFourTextView) bindings[28]
                , (com.galnelix.app.widget.PingFangFourTextView) bindings[30]
                , (com.galnelix.app.widget.PingFangFourTextView) bindings[27]
                , (com.galnelix.app.widget.PingFangFiveTextView) bindings[13]
                , (com.galnelix.app.widget.PingFangFourTextView) bindings[31]
                , (com.galnelix.app.widget.PingFangFiveTextView) bindings[25]
                , (com.galnelix.app.widget.PingFangFourTextView) bindings[29]
        );
        this.fbLayout01.setTag(null);
        this.fbLayout02.setTag(null);
        this.fbLayout03.setTag(null);
        this.llLayout01.setTag(null);
        this.llLayout02.setTag(null);
        this.llLayout03.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView1 = (RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (PingFangFiveTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (RoundImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (AppCompatPriceView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (AppCompatPriceView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (AppCompatPriceView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (PingFangFiveTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvNumberMoney.setTag(null);
        this.tvNumberMoneySale.setTag(null);
        this.tvSubsidyTitle.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then forces the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending data bit is replaced by the full-rebind
            // bit. Both bits fall inside the 0x3 mask that executeBindings tests, so the rebind
            // still happens.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 9 is the only variable accepted, and it goes through setData. A value of another type
        // throws ClassCastException, while null passes through. Any other id changes nothing and
        // returns false, so callers can tell the value was not applied.
        if (9 == variableId) {
            setData((ProductItemBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ProductItemBean Data) {
        // The bean is stored before the dirty bit is set under the lock, so an executeBindings
        // that sees bit 0 also reads the new bean.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, and the views are updated outside it. A
        // setData arriving during the update sets a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false so that a null bean still binds. Strings and lists
        // become null, each derived flag becomes false, and the presale deposit text becomes
        // "0.0".
        ProductItemBean data = mData;
        String dataAboutSavePrice = null;
        String dataCornerImg = null;
        String dataFlashProductLogo = null;
        double dataPresaleDeposit = 0.0;
        int dataSubsidyStatus = 0;
        String dataProductLabelString = null;
        String dataImage = null;
        int dataProductLabel = 0;
        boolean dataIsShowIvTag = false;
        int dataType = 0;
        int dataProductLabelImage = 0;
        List<ProductTagItemBean> secondTagList = null;
        List<ProductTagItemBean> tagList = null;
        BigDecimal dataShowPrice = null;
        boolean dataIsShowCornerImg = false;
        String stringValueOfDataPresaleDeposit = null;
        boolean dataSubsidyStatusGt0 = false;
        boolean dataProductLabelNotZero = false;
        boolean dataTypeIs8 = false;

        // Either bit in mask 0x3 makes every value be re-read, so any change rebinds the whole
        // row.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataAboutSavePrice = data.getAboutSavePrice();
                dataCornerImg = data.getCornerImg();
                dataFlashProductLogo = data.getFlashProductLogo();
                dataPresaleDeposit = data.getPresaleDeposit();
                dataSubsidyStatus = data.getSubsidyStatus();
                dataProductLabelString = data.getProductLabelString();
                dataImage = data.getImage();
                dataProductLabel = data.getProductLabel();
                dataIsShowIvTag = data.isShowIvTag();
                dataType = data.getType();
                dataProductLabelImage = data.getProductLabelImage();
                secondTagList = data.locationUnderTitle();
                tagList = data.locationUnderTitle();
                dataShowPrice = data.getShowPrice();
                dataIsShowCornerImg = data.isShowCornerImg();
            }

            // String.valueOf on a double uses Java's default format, so 12.5 gives "12.5" and 20
            // gives "20.0".
            stringValueOfDataPresaleDeposit = String.valueOf(dataPresaleDeposit);
            // A subsidy status of 1 or more shows the subsidy title, any non-zero label enables
            // both label blocks, and only type 8 enables llLayout03. For example, status 0, label
            // 0 and type 3 make all three false.
            dataSubsidyStatusGt0 = dataSubsidyStatus > 0;
            dataProductLabelNotZero = dataProductLabel != 0;
            dataTypeIs8 = dataType == 8;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters2.setTagList(this.fbLayout01, tagList, -1, 1);
            BindingAdapters2.setTagList(this.fbLayout02, secondTagList, -1, 2);
            BindingAdapters2.setTagList(this.fbLayout03, tagList, -1, 3);
            // setProductLabelAndSubsidy receives the whole bean, even when it is null, with
            // indexes 0 to 3 for llLayout01, llLayout02, mboundView19 and mboundView21.
            BindingAdapters2.setProductLabelAndSubsidy(this.llLayout01, data, 0);
            BindingAdapters2.setProductLabelAndSubsidy(this.llLayout02, data, 1);
            BindingAdapters2.setVisibleNew(this.llLayout03, dataTypeIs8);
            BindingAdapters2.loadImage(this.mboundView1, dataImage);
            BindingAdapters2.setVisibleNew(this.mboundView10, dataProductLabelNotZero);
            // The same label image and text go to both mboundView6/7 and mboundView11/12, and the
            // show price goes to all three price views.
            BindingAdapters2.loadImage(this.mboundView11, dataProductLabelImage);
            TextViewBindingAdapter.setText(this.mboundView12, dataProductLabelString);
            BindingAdapters2.setProductLabelAndSubsidy(this.mboundView19, data, 2);
            BindingAdapters2.loadImage(this.mboundView2, dataCornerImg);
            BindingAdapters2.setVisibleNew(this.mboundView2, dataIsShowCornerImg);
            this.mboundView20.setPrice(dataShowPrice);
            BindingAdapters2.setProductLabelAndSubsidy(this.mboundView21, data, 3);
            this.mboundView22.setPrice(dataShowPrice);
            this.mboundView23.setPrice(dataShowPrice);
            BindingAdapters2.loadImage(this.mboundView3, dataFlashProductLogo);
            BindingAdapters2.setVisibleNew(this.mboundView3, dataIsShowIvTag);
            BindingAdapters2.setVisibleNew(this.mboundView5, dataProductLabelNotZero);
            BindingAdapters2.loadImage(this.mboundView6, dataProductLabelImage);
            TextViewBindingAdapter.setText(this.mboundView7, dataProductLabelString);
            TextViewBindingAdapter.setText(this.tvNumberMoney, dataAboutSavePrice);
            TextViewBindingAdapter.setText(this.tvNumberMoneySale, stringValueOfDataPresaleDeposit);
            BindingAdapters2.setVisibleNew(this.tvSubsidyTitle, dataSubsidyStatusGt0);
        }
    }

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
