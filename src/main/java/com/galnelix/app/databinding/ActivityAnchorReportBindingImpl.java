/*
 * Routes two taps on the anchor report screen to the report click handler: the back icon (ivBack)
 * and the report text (tvAnchorReport). The constructor resolves a five-slot view array, creates
 * listeners with ids 1 and 2, and invalidates. executeBindings then attaches both listeners while
 * bit 0x2 is set. Taps go through _internalCallbackOnClick, which reads mClick at tap time.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickListenerAdapter;

public class ActivityAnchorReportBindingImpl extends ActivityAnchorReportBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

        static {
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
            // tv_title and linReports take slots 3 and 4. Slots 0 to 2 hold the root, ivBack and
            // tvAnchorReport, which gives the five entries mapBindings allocates.
            sViewsWithIds.put(com.galnelix.app.R.id.tv_title, 3);
            sViewsWithIds.put(com.galnelix.app.R.id.linReports, 4);
        }
        // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mClickListener2;
    @Nullable
    public final android.view.View.OnClickListener mClickListener1;

    /**
     * No observed fields exist (the super call passes 0), so a field change is never reported.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.galnelix.app.ui.page.life.AnchorReportActivity.ReportClickHandler click = mClick;
        // Copying before checking keeps a concurrent setClick from nulling the handler mid-call.
        // With no handler, the tap is dropped.
        if (click == null) {
            return;
        }
        // Id 1 comes from ivBack's listener and calls onBackClick. Id 2 comes from
        // tvAnchorReport's listener and calls onSubmitClick.
        switch (sourceId) {
            case 1:
                click.onBackClick();
                break;
            case 2:
                click.onSubmitClick();
                break;
        }
    }


    public ActivityAnchorReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityAnchorReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order: ivBack, linReports,
        // tvAnchorReport, tvTitle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags located these views during mapBindings and are cleared once the views are
        // stored.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAnchorReport.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener2 = new ClickListenerAdapter(this, 2);
        mClickListener1 = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so every invalidation rewires both
                // listeners.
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
        // Only id 2 is handled. Other ids return false, and a value of the wrong type fails the
        // cast.
        if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.life.AnchorReportActivity.ReportClickHandler) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.life.AnchorReportActivity.ReportClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 alone does not rerun listener wiring. The listeners resolve mClick on each
            // tap, so a new handler takes effect anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2 and both listeners are set. A pass with
        // only 0x1 set attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mClickListener1);
            this.tvAnchorReport.setOnClickListener(mClickListener2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
