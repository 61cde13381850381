/*
 * Binds one VIP list row to a YunCaiVipData item, filling its texts and icon and switching colors
 * and backgrounds by the item's isChoose flag. Each change sets a bit in mDirtyFlags: setData sets
 * 0x2, a change of the observed isChoose ObservableBoolean sets 0x1 through onFieldChange, and
 * invalidateAll sets 0x4, and each then asks for a rebind. executeBindings takes and clears those
 * bits under the lock. It restyles the row whenever any bit is set, but reloads the texts and icon
 * only when the data changed or everything was invalidated.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ItemVipListBindingImpl extends ItemVipListBinding  {

    /**
     * Both tables stay null because this layout has no included layouts and no views that are
     * looked up by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views that the expressions reach without a public field: mboundView1 takes the item
     * background, and 5, 6 and 7 take the currency unit, the price and the date unit.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemVipListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, and the constructor below reads its slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVipListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single slot 0 that
        // executeBindings registers for isChoose.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Each view's tag is reset to null once the view has been mapped into the bindings array.
        this.ivVipIcon.setTag(null);
        this.llVipChildState.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvMonthMoney.setTag(null);
        this.tvVipTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view, even before any
        // data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 alone still passes both the 0x7 and the 0x6
                // masks, so a full pass runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is taken under the same lock that the setters and the change callback use to
        // write the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any other id, so a caller can tell that this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the data variable
        if (9 == variableId) {
            setData((com.galnelix.app.ui.yunvip.data.YunCaiVipData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.galnelix.app.ui.yunvip.data.YunCaiVipData Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is ORed in, so an isChoose change that is already pending is kept.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that data changed, and then schedules executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isChoose observable registered in executeBindings. Any other slot
                // returns false, so no rebind is asked for.
                return onChangeDataIsChoose((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsChoose(androidx.databinding.ObservableBoolean DataIsChoose, int fieldId) {
        // ObservableBoolean reports its own value changes with field id 0, and only that case
        // marks the row dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots the flags and clears them, so a change made during this pass sets fresh bits
        // for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dateUnitTextColor = 0;
        int priceTextColor = 0;
        java.lang.String dataDateUnit = null;
        java.lang.String dataPrice = null;
        int monthMoneyTextColor = 0;
        java.lang.String dataCurrencyUnit = null;
        java.lang.String dataIcon = null;
        android.graphics.drawable.Drawable itemBackground = null;
        // mData is read once, so the whole pass uses one object even if setData runs meanwhile.
        com.galnelix.app.ui.yunvip.data.YunCaiVipData data = mData;
        androidx.databinding.ObservableBoolean dataIsChoose = null;
        boolean dataIsChooseGet = false;
        java.lang.String dataMonthlyAmountString = null;
        android.graphics.drawable.Drawable childStateBackground = null;
        java.lang.String dataName = null;
        int currencyUnitTextColor = 0;

        // 0x7 covers all three flags. For example, if only isChoose flips, the flags are 0x1, so
        // this block runs but the 0x6 text block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if (data != null) {
                // read data.isChoose
                dataIsChoose = data.getIsChoose();
            }
            // Called even with null, so the listener on the previous item's isChoose is dropped
            // when the data is replaced or cleared.
            updateRegistration(0, dataIsChoose);
            // If data or isChoose is null, dataIsChooseGet stays false, and the unselected black
            // colors and the _no drawables are used.
            if (dataIsChoose != null) {
                // read data.isChoose.get()
                dataIsChooseGet = dataIsChoose.get();
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(dataIsChooseGet) {
                    dirtyFlags |= 0x5550L;
            }
            else {
                    dirtyFlags |= 0x2aa8L;
            }
        }


        // read data.isChoose.get() ? @color/color_89552e : @color/black
        priceTextColor = ((dataIsChooseGet) ? (getColorFromResource(mboundView6, R.color.color_89552e)) : (getColorFromResource(mboundView6, R.color.black)));
        // read data.isChoose.get() ? @drawable/shape_vip_yes : @drawable/shape_vip_no
        itemBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), ((dataIsChooseGet) ? R.drawable.shape_vip_yes : R.drawable.shape_vip_no));
        // read data.isChoose.get() ? @color/white : @color/black
        monthMoneyTextColor = ((dataIsChooseGet) ? (getColorFromResource(tvMonthMoney, R.color.white)) : (getColorFromResource(tvMonthMoney, R.color.black)));
        // read data.isChoose.get() ? @color/color_89552e : @color/black
        currencyUnitTextColor = ((dataIsChooseGet) ? (getColorFromResource(mboundView5, R.color.color_89552e)) : (getColorFromResource(mboundView5, R.color.black)));
        // read data.isChoose.get() ? @drawable/shape_vip_child_yes : @drawable/shape_vip_child_no
        childStateBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(llVipChildState.getContext(), ((dataIsChooseGet) ? R.drawable.shape_vip_child_yes : R.drawable.shape_vip_child_no));
        // read data.isChoose.get() ? @color/color_89552e : @color/black
        dateUnitTextColor = ((dataIsChooseGet) ? (getColorFromResource(mboundView7, R.color.color_89552e)) : (getColorFromResource(mboundView7, R.color.black)));
        }
        // 0x6 means the data was set or everything was invalidated. For example, setData gives 0x2
        // & 0x6 = 0x2, so this runs, while an isChoose change alone gives 0x1 & 0x6 = 0 and skips
        // it.
        if ((dirtyFlags & 0x6L) != 0) {

                // With null data all six strings stay null, so the texts are set to null and a
                // null icon is passed to loadImage.
                if (data != null) {
                    // read data.dateUnit
                    dataDateUnit = data.getDateUnit();
                    // read data.price
                    dataPrice = data.getPrice();
                    // read data.currencyUnit
                    dataCurrencyUnit = data.getCurrencyUnit();
                    // read data.name
                    dataName = data.getName();
                    // read data.monthlyAmountString
                    dataMonthlyAmountString = data.getMonthlyAmountString();
                    // read data.icon
                    dataIcon = data.getIcon();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            com.galnelix.app.utils.BindingAdapters2.loadImage(this.ivVipIcon, dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataCurrencyUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataDateUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthMoney, dataMonthlyAmountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipTitle, dataName);
        }
        // Uses the same 0x7 mask as the block that computed the colors and drawables, so they are
        // applied only when they were computed.
        if ((dirtyFlags & 0x7L) != 0) {

            // View.setBackground exists from API 16, so on older releases the backgrounds are left
            // unchanged.
            if (getBuildSdkInt() >= 16) {
                this.llVipChildState.setBackground(childStateBackground);
                this.mboundView1.setBackground(itemBackground);
            }
            com.live.module.core.base.BindingAdapters.setTextColor(this.mboundView5, currencyUnitTextColor);
            com.live.module.core.base.BindingAdapters.setTextColor(this.mboundView6, priceTextColor);
            com.live.module.core.base.BindingAdapters.setTextColor(this.mboundView7, dateUnitTextColor);
            com.live.module.core.base.BindingAdapters.setTextColor(this.tvMonthMoney, monthMoneyTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isChoose
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
