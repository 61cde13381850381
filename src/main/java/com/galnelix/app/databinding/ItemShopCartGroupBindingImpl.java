/*
 * Drives the shop cart group header from a ShopCartGroupBean and a manage-mode flag. setItem sets
 * flag 0x1 and setIsManageMode sets 0x2; each notifies listeners and schedules a rebind, and
 * invalidateAll sets 0x4. executeBindings takes and clears the flags, then works in stages.
 * Item-only values (selection, name, logo visibility) are derived when 0x1 or 0x4 is set. Checkbox
 * and placeholder visibility come from selectable and manage mode when any flag is set. Those two
 * views are always given opposite visibilities.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.live.module.core.base.BindingAdapters;

public class ItemShopCartGroupBindingImpl extends ItemShopCartGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemShopCartGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, read by the casts below: the root LinearLayout at 0, cbGroup at 1, the
        // unnamed ImageView at 2, ivStoreLogo at 3 and tvShopName at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShopCartGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.cbGroup.setTag(null);
        this.ivStoreLogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This ImageView is shown exactly when cbGroup is hidden; see placeholderVisibility in
        // executeBindings.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvShopName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 and 0x7 masks, so a full invalidate refreshes every
                // view, whichever setters were called.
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
        // A value of the wrong type throws ClassCastException. Any other id returns false, telling
        // the caller the variable does not belong to this layout.
        boolean variableSet = true;
        // 22 is the id of the "item" variable, 17 of "isManageMode"
        if (22 == variableId) {
            setItem((com.galnelix.app.ui.shop.cart.bean.ShopCartGroupBean) variable);
        }
        else if (17 == variableId) {
            setIsManageMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsManageMode(@Nullable Boolean IsManageMode) {
        this.mIsManageMode = IsManageMode;
        synchronized(this) {
            // 0x2 falls inside 0x7 but not 0x5, so a manage-mode change refreshes only the
            // checkbox and placeholder. Example: 0x2 & 0x5 is 0, so the shop name, logo and
            // selection are left untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.galnelix.app.ui.shop.cart.bean.ShopCartGroupBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 falls inside both 0x5 and 0x7, so a new item refreshes the name, logo, selection
            // and both visibilities.
            mDirtyFlags |= 0x1L;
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
            // Copy and clear under the lock, so a setter call during this pass sets fresh bits and
            // schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galnelix.app.ui.shop.cart.bean.ShopCartGroupBean item = mItem;
        java.lang.Boolean isManageMode = mIsManageMode;
        // These defaults stand when item is null: not selected, no name, a null logo and therefore
        // a hidden logo view, and not selectable.
        java.lang.String itemMerLogo = null;
        int itemMerLogoIvStoreLogoAndroidVisibilityVisible = 0;
        boolean itemAllSelected = false;
        boolean itemMerLogoJavaLangObjectNull = false;
        java.lang.String itemMerName = null;
        boolean itemSelectable = false;
        boolean isManageModeUnboxed = false;
        boolean showCheckBox = false;
        int checkBoxVisibility = 0;
        int placeholderVisibility = 0;

        // 0x7 covers item, manage mode and invalidate. With none of them set, nothing is computed
        // or applied.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.allSelected
                    itemAllSelected = item.getAllSelected();
                    // read item.merName
                    itemMerName = item.getMerName();
                    // read item.merLogo
                    itemMerLogo = item.getMerLogo();
                }

                // read item.merLogo != null
                itemMerLogoJavaLangObjectNull = (itemMerLogo) != (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemMerLogoJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read item.merLogo != null ? View.VISIBLE : View.GONE
                itemMerLogoIvStoreLogoAndroidVisibilityVisible = ((itemMerLogoJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // selectable is read outside the 0x5 block, so a change to manage mode alone still
            // re-reads it from the current item.
            if (item != null) {
                // read item.selectable
                itemSelectable = item.isSelectable();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // 0x20 records the not-selectable branch, and only that bit leads to manage mode
                // being read below.
                if(itemSelectable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // isManageMode is only read when the item is not selectable
        if ((dirtyFlags & 0x20L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null manage mode hides the checkbox
            // unless the item is selectable.
            isManageModeUnboxed = ViewDataBinding.safeUnbox(isManageMode);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: selectable false with manage mode true gives showCheckBox true, so the
            // checkbox is VISIBLE and the placeholder GONE. Selectable false with manage mode null
            // gives false, so the checkbox is GONE and the placeholder VISIBLE. When selectable is
            // true, manage mode is never read.
            showCheckBox = itemSelectable ? true : isManageModeUnboxed;
            if((dirtyFlags & 0x7L) != 0) {
                if(showCheckBox) {
                        dirtyFlags |= 0x410L;
                }
                else {
                        dirtyFlags |= 0x208L;
                }
            }

            checkBoxVisibility = showCheckBox ? android.view.View.VISIBLE : android.view.View.GONE;
            placeholderVisibility = showCheckBox ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Applied only under 0x5, because these three views depend on the item alone.
            BindingAdapters.setSelected(this.cbGroup, itemAllSelected);
            this.ivStoreLogo.setVisibility(itemMerLogoIvStoreLogoAndroidVisibilityVisible);
            TextViewBindingAdapter.setText(this.tvShopName, itemMerName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both are set under the same mask from the same boolean, so the checkbox and
            // placeholder are never both visible or both hidden.
            this.cbGroup.setVisibility(checkBoxVisibility);
            this.mboundView2.setVisibility(placeholderVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
