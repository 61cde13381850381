/*
 * Fills the confirm-order dialog from a PreOrderBean and sends two clicks to a
 * SubmitActionHandler. setClick and setData store the value, set their bit in mDirtyFlags under
 * the lock, notify observers and request a rebind. executeBindings later takes the flags, clears
 * them, and updates only the views whose inputs changed. bottomView and tvSubmit get listeners
 * numbered 1 and 2, and _internalCallbackOnClick uses that number to call close or submitOrder.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.PreOrderBean;
import com.galnelix.app.ui.page.order.dialog.ConfirmOrderDialog;
import com.galnelix.app.widget.price.AppCompatPriceView;

import bindingadapter.ImageAndPriceBindingAdapter;
import callback.ClickListenerAdapter;

public class DialogConfirmOrderBindingImpl extends DialogConfirmOrderBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views that carry no expression are listed here, at slots 5 to 8. Slots 1 to 4
        // (bottomView, tvPrice, tvSubtract, tvSubmit) are found by mapBindings without this map.
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.rv_order, 6);
        sViewsWithIds.put(R.id.v_shop_cart_bg, 7);
        sViewsWithIds.put(R.id.loading, 8);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final View bottomView;
    @NonNull
    public final TextView tvSubmit;
    @Nullable
    public final View.OnClickListener firstClickListener;
    @Nullable
    public final View.OnClickListener secondClickListener;

    public DialogConfirmOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogConfirmOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[8]
            , (RecyclerView) bindings[6]
            , (AppCompatPriceView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each view that carries an expression has its tag cleared once it has been located, and
        // setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        this.bottomView = (View) bindings[1];
        this.bottomView.setTag(null);
        this.tvSubmit = (TextView) bindings[4];
        this.tvSubmit.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSubtract.setTag(null);
        setRootTag(root);
        // The numbers 1 and 2 are the sourceId values that _internalCallbackOnClick switches on.
        // Changing one here requires changing the matching case.
        this.firstClickListener = new ClickListenerAdapter(this, 1);
        this.secondClickListener = new ClickListenerAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough for a full pass, because executeBindings tests 0x4
                // for the listeners and 0x6 (0x2 | 0x4) for the data views.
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
        // 2: click, 3: data
        if (2 == variableId) {
            setClick((ConfirmOrderDialog.SubmitActionHandler) variable);
        }
        else if (3 == variableId) {
            setData((PreOrderBean) variable);
        }
        else {
            // Unknown ids return false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable ConfirmOrderDialog.SubmitActionHandler Click) {
        // No view reads mClick during binding, so the 0x1 bit starts a pass that changes no view.
        // The new handler still takes effect because clicks read mClick when they happen.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses property id 2, the same id that setVariable maps to the click variable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable PreOrderBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // The flags are copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets a fresh bit and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataPayPrice = null;
        String dataPayCouponPrice = null;
        String dataPayCouponInfo = null;
        String dataPayCouponText = null;
        int tvSubtractAndroidVisi = 0;
        PreOrderBean data = mData;

        // Example: after only setData, dirtyFlags is 0x2. Then 0x2 & 0x6 is non-zero, so the price
        // views update, but 0x2 & 0x4 is zero, so the listeners are not assigned again.
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    dataPayPrice = data.getPayPrice();
                    dataPayCouponPrice = data.getPayCouponPrice();
                    dataPayCouponInfo = data.getPayCouponInfo();
                }

                // For example, info "Coupon -" and price "5.00" give "Coupon -5.00". The line is
                // shown only when the info is non-null.
                dataPayCouponText = (dataPayCouponInfo) + (dataPayCouponPrice);

                boolean dataPayCouponInfoJavaLangObjectNull = (dataPayCouponInfo) != (null);
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= ((dataPayCouponInfoJavaLangObjectNull) ? (0x10L) : (0x8L));
            }
            // coupon line is hidden when there is no coupon info
            tvSubtractAndroidVisi = ((dataPayCouponInfoJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are set only on a full pass, since they never depend on data or click.
            this.bottomView.setOnClickListener(firstClickListener);
            this.tvSubmit.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageAndPriceBindingAdapter.setPrice(this.tvPrice, dataPayPrice, null);
            TextViewBindingAdapter.setText(this.tvSubtract, dataPayCouponText);
            this.tvSubtract.setVisibility(tvSubtractAndroidVisi);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                ConfirmOrderDialog.SubmitActionHandler click = mClick;
                if (click != null) {
                    // sourceId 1 is the bottomView listener.
                    click.close();
                }
                break;
            }
            case 2: {
                ConfirmOrderDialog.SubmitActionHandler click = mClick;
                if (click != null) {
                    // sourceId 2 is the tvSubmit listener.
                    click.submitOrder();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L click, 0x2L data, 0x4L full rebind,
    // 0x8L payCouponInfo == null, 0x10L payCouponInfo != null
    public long mDirtyFlags = 0xffffffffffffffffL;
}
