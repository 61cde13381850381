/*
 * Concrete binding for the allowance search screen: it finds the layout's views by index, keeps
 * ten click adapters, attaches them to their views, and turns each click into a call on the
 * current handler. The constructor maps the views into a 40-slot array, creates each
 * ClickListenerAdapter with a fixed source id, then calls invalidateAll, which sets dirty bit 0x2.
 * The first executeBindings sees that bit and attaches the adapters. setClick sets only bit 0x1,
 * which executeBindings ignores, because each click reads mClick when it happens. Replacing the
 * handler therefore takes effect without re-attaching listeners.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.allowance.AllowanceSearchNewActivity;

import callback.ClickListenerAdapter;

/**
 * Implements ClickCallback so that every ClickListenerAdapter created with this as target reports
 * clicks to _internalCallbackOnClick, together with its source id.
 */
public class ActivityAllowanceSearchNewBindingImpl extends ActivityAllowanceSearchNewBinding implements ClickListenerAdapter.ClickCallback {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id resource to the slot in the bindings array where mapBindings places that
     * view; slots 11 to 39 are filled this way. Slots 0 to 10 are absent here; those are the views
     * whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 10; receives the adapter with source id 10, so tapping it calls toggleSequence.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView10;
    /**
     * Slot 2; receives the adapter with source id 2, so tapping it calls openSubsidyDetail.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    /**
     * The number in a callback field's name is not its source id. The id is the second argument to
     * ClickListenerAdapter in the constructor: this field carries id 8, is attached to allLayout,
     * and runs toggleCouponFilter.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    /**
     * Source id 4, attached to payText; runs openConfirmOrder.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    /**
     * Source id 1, attached to cartIcon; runs openCouponCart.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    /**
     * Source id 9, attached to priceLayout; runs togglePriceFilter.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    /**
     * Source id 5, attached to resetText; runs resetAllFilters.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback22;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Source id 10, attached to mboundView10; runs toggleSequence.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    /**
     * Source id 6, attached to confirmText; runs confirmPriceFilter.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Source id 3, attached to discountPriceText; runs openCouponCart, the same action as source
     * id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    /**
     * Source id 7, attached to backIcon; runs onBack.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback16;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_data, 11);
        sViewsWithIds.put(R.id.ev_nodata, 12);
        sViewsWithIds.put(R.id.tv_all_number, 13);
        sViewsWithIds.put(R.id.tv_total_price, 14);
        sViewsWithIds.put(R.id.iv_subsidy_state, 15);
        sViewsWithIds.put(R.id.tv_dicount_tip1, 16);
        sViewsWithIds.put(R.id.v_cover, 17);
        sViewsWithIds.put(R.id.lin_category, 18);
        sViewsWithIds.put(R.id.lin_category_v, 19);
        sViewsWithIds.put(R.id.rv_first, 20);
        sViewsWithIds.put(R.id.view_error_category, 21);
        sViewsWithIds.put(R.id.rv_second, 22);
        sViewsWithIds.put(R.id.lin_price_v, 23);
        sViewsWithIds.put(R.id.flex_price, 24);
        sViewsWithIds.put(R.id.et_min_price, 25);
        sViewsWithIds.put(R.id.et_max_price, 26);
        sViewsWithIds.put(R.id.lin_bottom_price, 27);
        sViewsWithIds.put(R.id.lin_top, 28);
        sViewsWithIds.put(R.id.et_key, 29);
        sViewsWithIds.put(R.id.iv_cancel, 30);
        sViewsWithIds.put(R.id.v_cancel, 31);
        sViewsWithIds.put(R.id.hs_coupons, 32);
        sViewsWithIds.put(R.id.lin_coupons, 33);
        sViewsWithIds.put(R.id.lin_center, 34);
        sViewsWithIds.put(R.id.tv_current_category, 35);
        sViewsWithIds.put(R.id.iv_category, 36);
        sViewsWithIds.put(R.id.tv_current_price, 37);
        sViewsWithIds.put(R.id.iv_price, 38);
        sViewsWithIds.put(R.id.iv_sequence, 39);
    }
    // dirty flag
    // flag 0 (0x1L): click
    // flag 1 (0x2L): set by invalidateAll
    public long mDirtyFlags = -1L;

    public ActivityAllowanceSearchNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the bindings array length, so slots 0 to 39 fit; the highest slot in sViewsWithIds
        // is 39. Adding a view with a higher slot needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    public ActivityAllowanceSearchNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked, which is why
        // onFieldChange always returns false. The casts follow the parent constructor's parameter
        // order. For example bindings[29] becomes etKey and bindings[7] becomes backIcon.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[25]
            , (com.galnelix.app.widget.errorview.ErrorView) bindings[12]
            , (com.google.android.flexbox.FlexboxLayout) bindings[24]
            , (android.widget.HorizontalScrollView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[17]
            , (com.galnelix.app.widget.errorview.ErrorView) bindings[21]
            );
        // Clears the tags of the slot 0 to 10 views, the views that have click bindings, after
        // they have been mapped.
        this.backIcon.setTag(null);
        this.cartIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.allLayout.setTag(null);
        this.confirmText.setTag(null);
        this.discountPriceText.setTag(null);
        this.payText.setTag(null);
        this.priceLayout.setTag(null);
        this.resetText.setTag(null);
        // After the root tag is set, the adapters are created, each with this as callback and a
        // fixed source id. They must exist before the first binding pass attaches them.
        setRootTag(root);
        // listeners
        mCallback14 = new ClickListenerAdapter(this, 8);
        mCallback18 = new ClickListenerAdapter(this, 4);
        mCallback15 = new ClickListenerAdapter(this, 1);
        mCallback12 = new ClickListenerAdapter(this, 9);
        mCallback22 = new ClickListenerAdapter(this, 5);
        mCallback4 = new ClickListenerAdapter(this, 2);
        mCallback11 = new ClickListenerAdapter(this, 10);
        mCallback2 = new ClickListenerAdapter(this, 6);
        mCallback19 = new ClickListenerAdapter(this, 3);
        mCallback16 = new ClickListenerAdapter(this, 7);
        // Runs last. It replaces the initial -1 flags with 0x2 and schedules the pass that
        // attaches the adapters created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; that loses nothing,
                // because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a binding pass clears the flags, and again after any
            // setClick or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id setClick passes to notifyPropertyChanged. Any other id returns false
        // and changes nothing. A value that is not an AllowanceActions throws ClassCastException
        // at the cast.
        if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.allowance.AllowanceSearchNewActivity.AllowanceActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.allowance.AllowanceSearchNewActivity.AllowanceActions Click) {
        // Stored before the flag is set, so a binding pass that sees the flag also sees the new
        // handler.
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed; executeBindings does not test it, so this pass
            // re-attaches no listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2 before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: this binding observes no fields, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setClick or invalidateAll that
            // arrives during the pass sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2, set by invalidateAll, attaches listeners, and it does so once per
        // invalidateAll. The same adapter objects are re-attached each time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backIcon.setOnClickListener(mCallback16);
            this.cartIcon.setOnClickListener(mCallback15);
            this.allLayout.setOnClickListener(mCallback14);
            this.priceLayout.setOnClickListener(mCallback12);
            this.mboundView10.setOnClickListener(mCallback11);
            this.mboundView2.setOnClickListener(mCallback4);
            this.confirmText.setOnClickListener(mCallback2);
            this.discountPriceText.setOnClickListener(mCallback19);
            this.payText.setOnClickListener(mCallback18);
            this.resetText.setOnClickListener(mCallback22);
        }
    }

    // routes a click of a bound view, identified by its source id, to the click handler if one is set
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick into a local once, so the null check and the call see the same
        // handler; with no handler set the click is dropped. Source ids outside 1 to 10 fall to
        // default and do nothing.
        switch (sourceId) {
            case 1: {
                AllowanceSearchNewActivity.AllowanceActions click = mClick;
                if (click != null) {
                    click.openCouponCart();
                }
                break;
            }
            case 2: {
                AllowanceSearchNewActivity.AllowanceActions click = mClick;
                if (click != null) {
                    click.openSubsidyDetail();
                }
                break;
            }
            case 3: {
                AllowanceSearchNewActivity.AllowanceActions click = mClick;
                if (click != null) {
                    click.openCouponCart();
                }
                break;
            }
            case 4: {
                AllowanceSearchNewActivity.AllowanceActions click = mClick;
                if (click != null) {
                    click.openConfirmOrder();
                }
                break;
            }
            case 5: {
                AllowanceSearchNewActivity.AllowanceActions click = mClick;
                if (click != null) {
                    click.resetAllFilters();
                }
                break;
            }
            case 6: {
                AllowanceSearchNewActivity.AllowanceActions click = mClick;
                if (click != null) {
                    click.confirmPriceFilter();
                }
                break;
            }
            case 7: {
                AllowanceSearchNewActivity.AllowanceActions click = mClick;
                if (click != null) {
                    click.onBack();
                }
                break;
            }
            case 8: {
                AllowanceSearchNewActivity.AllowanceActions click = mClick;
                if (click != null) {
                    click.toggleCouponFilter();
                }
                break;
            }
            case 9: {
                AllowanceSearchNewActivity.AllowanceActions click = mClick;
                if (click != null) {
                    click.togglePriceFilter();
                }
                break;
            }
            case 10: {
                AllowanceSearchNewActivity.AllowanceActions click = mClick;
                if (click != null) {
                    click.toggleSequence();
                }
                break;
            }
            default:
                break;
        }
    }
}
