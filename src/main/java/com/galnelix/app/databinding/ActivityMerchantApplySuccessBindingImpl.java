/*
 * Binds the merchant application success screen, whose single tappable view is the back text, to a
 * click-actions object. The constructor fills typed views from mapBindings, builds one click
 * adapter numbered 1 and marks a full rebind. executeBindings then attaches that adapter to
 * tvBack. On a tap, _internalCallbackOnClick calls onBackClick on whatever handler mClick holds at
 * that moment, or does nothing if it holds none.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class ActivityMerchantApplySuccessBindingImpl extends ActivityMerchantApplySuccessBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 and 3 are found by id; slot 1, the back text, and slot 0, the root, are not in
        // this map.
        sViewsWithIds.put(R.id.iv_success, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    @Nullable
    public com.galnelix.app.ui.page.mine.merchant.MerchantApplySuccessActivity.SuccessClickActions mClick;
    public ActivityMerchantApplySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityMerchantApplySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.galnelix.app.widget.TitleBarView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on the root and tvBack, the two views outside sViewsWithIds.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x2 replaces any pending flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 matches the id announced by setClick; any other id returns false.
        if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.mine.merchant.MerchantApplySuccessActivity.SuccessClickActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.galnelix.app.ui.page.mine.merchant.MerchantApplySuccessActivity.SuccessClickActions Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets 0x1 only, which executeBindings ignores; the listener reads mClick on each tap,
            // so the new handler works without attaching the listener again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only when the full-rebind bit is set.
        if ((dirtyFlags & 0x2L) != 0) {
            // listeners are attached only on a full rebind
            this.tvBack.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Click != null
        boolean clickNotNull = false;
        // Click
        com.galnelix.app.ui.page.mine.merchant.MerchantApplySuccessActivity.SuccessClickActions click = mClick;


        // There is only one adapter, so no switch on sourceId is needed; a null handler makes the
        // tap a no-op.
        clickNotNull = (click) != (null);
        if (clickNotNull) {




            // Click.onBackClick()
            click.onBackClick();
        }
    }
    // dirty flag: 0x1L Click changed, 0x2L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
