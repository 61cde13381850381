/*
 * Keeps the cart product row's views in step with a ShopCartItemBean and a manage-mode flag by
 * recording what changed in a bit mask and recomputing only the affected view state. setItem,
 * setIsManageMode and invalidateAll set bits 0x1, 0x2 and 0x4 and request a rebind.
 * executeBindings then takes and clears the mask, reads the item, derives texts, colors and
 * visibilities, and writes them to the views. Higher bits are set only on a local copy during that
 * pass, to pick which derived values get evaluated. Item views refresh on 0x1 or 0x4, the delete
 * icon on 0x2 or 0x4, and mixed views on any bit.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galnelix.app.KotlinEtxKt;
import com.galnelix.app.R;
import com.galnelix.app.ui.shop.cart.bean.GovernmentVouchersBean;
import com.galnelix.app.ui.shop.cart.bean.ServiceTagBean;
import com.galnelix.app.ui.shop.cart.bean.ShopCartItemBean;
import com.live.module.core.base.BindingAdapters;

import bindingadapter.ImageAndPriceBindingAdapter;

import java.util.List;

public class ItemShopCartProductBindingImpl extends ItemShopCartProductBinding {

    /**
     * Stays null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 20 to 27 of the 28-slot views array to views that carry an id but receive no
        // bound values; mapBindings places the views in slots 0 to 19 by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 20);
        sViewsWithIds.put(R.id.btn_plus, 21);
        sViewsWithIds.put(R.id.ll_govCanReceive, 22);
        sViewsWithIds.put(R.id.tv_govPrice, 23);
        sViewsWithIds.put(R.id.tv_gotoReceive, 24);
        sViewsWithIds.put(R.id.tv_govReceived, 25);
        sViewsWithIds.put(R.id.tv_swipe_favorite, 26);
        sViewsWithIds.put(R.id.tv_swipe_delete, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final com.galnelix.app.widget.price.AppCompatPriceView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * A plain View that is shown only when productStatus is not 1, like mboundView5 and
     * mboundView8, and hidden otherwise.
     */
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public ItemShopCartProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, so the superclass can
        // be handed all its named views in one call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemShopCartProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the row's root, the SwipeMenuLayout. The local field count is 0 because no
        // observable field is watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (com.galnelix.app.ui.shop.cart.widget.SwipeMenuLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the layout tag of each view that was located by tag, now that mapping no longer
        // needs it.
        this.btnMinus.setTag(null);
        this.cbProduct.setTag(null);
        this.flGovSubsidyCoupon.setTag(null);
        this.ivDeleteIcon.setTag(null);
        this.ivProLogo.setTag(null);
        this.ivProduct.setTag(null);
        this.layoutCount.setTag(null);
        // Views taken from the array that have no public field but still receive values in
        // executeBindings.
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.galnelix.app.widget.price.AppCompatPriceView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.swipeLayout.setTag(null);
        this.tvCount.setTag(null);
        this.tvSku.setTag(null);
        this.tvTitle.setTag(null);
        // Links the binding to its root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind; until that bind runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 lies inside every mask executeBindings tests
                // (0x5, 0x6, 0x7), so it already covers any earlier 0x1 or 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or invalidateAll until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 and 17 are the same ids that setItem and setIsManageMode pass to
        // notifyPropertyChanged. Any other id leaves nothing set and returns false, and a value of
        // the wrong type fails its cast.
        if (22 == variableId) {
            setItem((com.galnelix.app.ui.shop.cart.bean.ShopCartItemBean) variable);
        }
        else if (17 == variableId) {
            setIsManageMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galnelix.app.ui.shop.cart.bean.ShopCartItemBean Item) {
        // The field is written before the dirty bit so the scheduled pass reads the new item; null
        // is accepted and rebinds the row with default values.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setIsManageMode(@Nullable java.lang.Boolean IsManageMode) {
        this.mIsManageMode = IsManageMode;
        // 0x2 reaches the delete icon through the 0x6 test and the mixed visibilities through 0x7;
        // the views that depend only on the item are skipped.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a setter called while binding is running
        // sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so every derived value in this pass comes from the
        // same item and flag.
        ShopCartItemBean item = mItem;
        java.lang.Boolean isManageMode = mIsManageMode;
        java.lang.String itemLapseTitle = null;
        java.lang.String itemLapseMsg = null;
        java.lang.String itemProName = null;
        java.lang.String itemImage = null;
        java.lang.String itemSku = null;
        java.lang.String itemPrice = null;
        java.lang.String stringValueOfItemCartNum = null;
        java.lang.String govSubsidyText = null;
        List<ServiceTagBean> itemServiceTags = null;
        int itemCartNum = 0;
        boolean itemSelected = false;
        boolean itemCartNumMoreThanBuyLimitMin = false;
        boolean itemProductStatusIs1 = false;
        boolean itemProductStatusNot1 = false;
        int itemHasGovSubsidyVisibility = 0;
        int governmentVouchersVisibility = 0;
        int attrLogoVisibility = 0;
        int titleColor = 0;
        int itemProductStatusIs1Visibility = 0;
        int itemProductStatusNot1Visibility = 0;
        boolean isManageModeBoolean = false;
        int deleteIconVisibility = 0;
        boolean minusEnabled = false;
        boolean serviceTagsShown = false;
        boolean notManageMode = false;
        int btnMinusColor = 0;
        int countVisibility = 0;
        int markVisibility = 0;
        int checkBoxVisibility = 0;
        boolean serviceTagsNotEmpty = false;
        int serviceTagsVisibility = 0;

        // Any of the three bits needs the values derived from productStatus, which is why the
        // status read below sits outside the item-only block.
        if ((dirtyFlags & 0x7L) != 0) {

            // Item-only values. When only manage mode changed, these locals keep their defaults,
            // and that does no harm because the views they feed are written only under the same
            // 0x5 test.
            if ((dirtyFlags & 0x5L) != 0) {
                boolean itemHasGovSubsidy = false;
                GovernmentVouchersBean itemGovernmentVouchers = null;
                java.lang.String itemAttrLogo = null;
                int itemBuyLimitMin = 0;
                java.lang.String itemGovernmentVouchersGovSubsidyAmount = null;

                // With a null item every read is skipped: cartNum and buyLimitMin stay 0, the
                // flags stay false, and the strings and the list stay null.
                if (item != null) {
                    itemCartNum = item.getCartNum();
                    itemLapseTitle = item.getLapseTitle();
                    itemProName = item.getProName();
                    itemSelected = item.isSelected();
                    itemImage = item.getImage();
                    itemHasGovSubsidy = item.getHasGovSubsidy();
                    itemServiceTags = item.getServiceTags();
                    itemSku = item.getSku();
                    itemGovernmentVouchers = item.getGovernmentVouchers();
                    itemAttrLogo = item.getAttrLogo();
                    itemBuyLimitMin = item.getBuyLimitMin();
                    itemLapseMsg = item.getLapseMsg();
                    itemPrice = item.getPrice();
                }

                // Branch bits like these record which side of a condition was taken, so later
                // blocks know which inputs they must evaluate.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemHasGovSubsidy) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // read String.valueOf(item.cartNum)
                stringValueOfItemCartNum = java.lang.String.valueOf(itemCartNum);
                // read item.hasGovSubsidy ? View.VISIBLE : View.GONE
                itemHasGovSubsidyVisibility = ((itemHasGovSubsidy) ? (View.VISIBLE) : (View.GONE));
                boolean itemGovernmentVouchersNotNull = ((itemGovernmentVouchers) != (null));
                boolean itemAttrLogoNotNull = ((itemAttrLogo) != (null));
                // Example: cartNum 3 and buyLimitMin 2 give true; cartNum 2 and buyLimitMin 2 give
                // false, which later forces minusEnabled to false.
                itemCartNumMoreThanBuyLimitMin = ((itemCartNum) > (itemBuyLimitMin));
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemGovernmentVouchersNotNull) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemAttrLogoNotNull) {
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemCartNumMoreThanBuyLimitMin) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }

                // The amount is read only when vouchers exist; otherwise it stays null and the
                // concatenation below still builds a string, with the text null after the fixed
                // prefix. The label's visibility follows hasGovSubsidy, while the coupon frame
                // follows whether vouchers exist.
                if (itemGovernmentVouchers != null) {
                    // read item.governmentVouchers.govSubsidyAmount
                    itemGovernmentVouchersGovSubsidyAmount = itemGovernmentVouchers.getGovSubsidyAmount();
                }

                // read (item.governmentVouchers) != (null) ? View.VISIBLE : View.GONE
                governmentVouchersVisibility = ((itemGovernmentVouchersNotNull) ? (View.VISIBLE) : (View.GONE));
                // read (item.attrLogo) != (null) ? View.VISIBLE : View.GONE
                attrLogoVisibility = ((itemAttrLogoNotNull) ? (View.VISIBLE) : (View.GONE));
                // read "立补￥" + (item.governmentVouchers.govSubsidyAmount)
                govSubsidyText = ("立补￥") + (itemGovernmentVouchersGovSubsidyAmount);
            }

            // Read whenever any bit is set, not just on item changes, because the count, mark and
            // checkbox visibilities combine status with manage mode; a null item gives status 0,
            // which counts as not 1.
            int itemProductStatus = 0;
            if (item != null) {
                // read item.productStatus
                itemProductStatus = item.getProductStatus();
            }

            // read item.productStatus == 1
            itemProductStatusIs1 = (itemProductStatus == 1);
            // read item.productStatus != 1
            itemProductStatusNot1 = (itemProductStatus != 1);
            // Status 1 sets bit 0x40 so serviceTagsShown gets computed, and the next block sets
            // 0x100 so notManageMode gets computed. Any other status reaches notManageMode through
            // 0x4000 instead.
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemProductStatusIs1) {
                    dirtyFlags |= 0x1000000050L;
                }
                else {
                    dirtyFlags |= 0x800000028L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemProductStatusIs1) {
                    dirtyFlags |= 0x400000100L;
                }
                else {
                    dirtyFlags |= 0x200000080L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemProductStatusNot1) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemProductStatusNot1) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            // Active products (status 1) get color_222222 for the title and all others get
            // color_7C8087; the two visibilities below are always opposites.
            if ((dirtyFlags & 0x5L) != 0) {
                // read item.productStatus == 1 ? R.color.color_222222 : R.color.color_7C8087
                titleColor = ((itemProductStatusIs1) ? (ViewDataBinding.getColorFromResource(tvTitle, R.color.color_222222)) : (ViewDataBinding.getColorFromResource(tvTitle, R.color.color_7C8087)));
                // read item.productStatus == 1 ? View.VISIBLE : View.GONE
                itemProductStatusIs1Visibility = ((itemProductStatusIs1) ? (View.VISIBLE) : (View.GONE));
                // read item.productStatus != 1 ? View.VISIBLE : View.GONE
                itemProductStatusNot1Visibility = ((itemProductStatusNot1) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // safeUnbox turns a null flag into false, so an unset flag behaves as normal mode.
        if ((dirtyFlags & 0x6L) != 0) {
            isManageModeBoolean = ViewDataBinding.safeUnbox(isManageMode);
            if ((dirtyFlags & 0x6L) != 0) {
                if (isManageModeBoolean) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            // read isManageMode ? View.VISIBLE : View.GONE
            deleteIconVisibility = ((isManageModeBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // Bit 0x4000000 is set only when cartNum exceeds buyLimitMin, so cartNum is compared with
        // 1 only in that case.
        if ((dirtyFlags & 0x4000000L) != 0) {
            // read item.cartNum > 1
            minusEnabled = itemCartNum > 1;
        }
        // Bit 0x40 is set only for status 1, so the list is checked for null only for active
        // products.
        if ((dirtyFlags & 0x40L) != 0) {
            // read item.serviceTags != null
            serviceTagsShown = itemServiceTags != null;
        }
        // Unboxes the flag again because the earlier block runs only on 0x6. On an item-only
        // change this still reads the current flag, so the mixed visibilities get the right input.
        if ((dirtyFlags & 0x200004100L) != 0) {
            isManageModeBoolean = ViewDataBinding.safeUnbox(isManageMode);
            if ((dirtyFlags & 0x6L) != 0) {
                if (isManageModeBoolean) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x4100L) != 0) {
                // read !isManageMode
                notManageMode = !isManageModeBoolean;
            }
        }
        // Both values are narrowed here: tags count only for status 1, and minus is enabled only
        // when cartNum > buyLimitMin and cartNum > 1. Example: cartNum 5 with buyLimitMin 1
        // enables it; cartNum 1 with buyLimitMin 0 passes the first test but fails cartNum > 1.
        if ((dirtyFlags & 0x5L) != 0) {
            serviceTagsShown = ((itemProductStatusIs1) ? (serviceTagsShown) : (false));
            minusEnabled = ((itemCartNumMoreThanBuyLimitMin) ? (minusEnabled) : (false));
            if ((dirtyFlags & 0x5L) != 0) {
                if (serviceTagsShown) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (minusEnabled) {
                    dirtyFlags |= 0x4000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            // An enabled button uses color_4C4F54 and a disabled one uses color_AFB3BA, both
            // resolved against btnMinus.
            btnMinusColor = ViewDataBinding.getColorFromResource(btnMinus, ((minusEnabled) ? (R.color.color_4C4F54) : (R.color.color_AFB3BA)));
        }
        else {
            // On a manage-only change the item values are not recomputed. This keeps the local
            // false, and no view reads it because the views that use it are written only under
            // 0x5.
            serviceTagsShown = false;
        }
        // Example: status 1 in normal mode shows the count and the checkbox; status 2 in normal
        // mode shows only the mark; status 2 in manage mode shows only the checkbox, so the
        // checkbox appears on inactive rows only in manage mode.
        if ((dirtyFlags & 0x7L) != 0) {
            boolean countShown = ((itemProductStatusIs1) ? (notManageMode) : (false));
            boolean markShown = ((itemProductStatusNot1) ? (notManageMode) : (false));
            boolean checkBoxShown = ((itemProductStatusIs1) ? (true) : (isManageModeBoolean));
            if ((dirtyFlags & 0x7L) != 0) {
                if (countShown) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (markShown) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (checkBoxShown) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            countVisibility = ((countShown) ? (View.VISIBLE) : (View.GONE));
            markVisibility = ((markShown) ? (View.VISIBLE) : (View.GONE));
            checkBoxVisibility = ((checkBoxShown) ? (View.VISIBLE) : (View.GONE));
        }
        // Bit 0x100000 is set only when serviceTagsShown is true, which already means the list is
        // not null.
        if ((dirtyFlags & 0x100000L) != 0) {
            // read !(item.serviceTags.isEmpty())
            serviceTagsNotEmpty = !((itemServiceTags != null) ? (itemServiceTags.isEmpty()) : (false));
        }
        // The tags row is visible only for status 1 with a list that is not null and not empty.
        if ((dirtyFlags & 0x5L) != 0) {
            serviceTagsNotEmpty = ((serviceTagsShown) ? (serviceTagsNotEmpty) : (false));
            if ((dirtyFlags & 0x5L) != 0) {
                if (serviceTagsNotEmpty) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            serviceTagsVisibility = ((serviceTagsNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // Item-derived views are written only on 0x1 or 0x4, so a manage-only change never
        // overwrites them with the default locals.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageAndPriceBindingAdapter.setImageTint(this.btnMinus, btnMinusColor);
            ImageAndPriceBindingAdapter.setSelected(this.cbProduct, itemSelected);
            this.flGovSubsidyCoupon.setVisibility(governmentVouchersVisibility);
            this.ivProLogo.setVisibility(attrLogoVisibility);
            ImageAndPriceBindingAdapter.loadImage(this.ivProduct, itemImage, null, 0.0f, false);
            // The tags container is filled from the list even when the visibility set next hides
            // it.
            KotlinEtxKt.setServiceTags(this.mboundView11, itemServiceTags);
            this.mboundView11.setVisibility(serviceTagsVisibility);
            this.mboundView12.setVisibility(itemProductStatusIs1Visibility);
            ImageAndPriceBindingAdapter.setPriceText(this.mboundView13, itemPrice, null);
            TextViewBindingAdapter.setText(this.mboundView14, govSubsidyText);
            this.mboundView14.setVisibility(itemHasGovSubsidyVisibility);
            this.mboundView4.setVisibility(itemProductStatusNot1Visibility);
            TextViewBindingAdapter.setText(this.mboundView5, itemLapseTitle);
            this.mboundView5.setVisibility(itemProductStatusNot1Visibility);
            TextViewBindingAdapter.setText(this.mboundView8, itemLapseMsg);
            this.mboundView8.setVisibility(itemProductStatusNot1Visibility);
            this.mboundView9.setVisibility(itemProductStatusIs1Visibility);
            TextViewBindingAdapter.setText(this.tvCount, stringValueOfItemCartNum);
            TextViewBindingAdapter.setText(this.tvSku, itemSku);
            TextViewBindingAdapter.setText(this.tvTitle, itemProName);
            ImageAndPriceBindingAdapter.setTextColor(this.tvTitle, titleColor);
        }
        // These three views depend on both inputs, so any bit refreshes them.
        if ((dirtyFlags & 0x7L) != 0) {
            this.cbProduct.setVisibility(checkBoxVisibility);
            this.layoutCount.setVisibility(countVisibility);
            this.mboundView2.setVisibility(markVisibility);
        }
        // The delete icon follows manage mode alone: visible in manage mode, gone otherwise.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivDeleteIcon.setVisibility(deleteIconVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
