/*
 * Binds the integral-data screen layout. The constructor pulls 17 views out of the inflated root,
 * creates two click adapters and marks the binding fully dirty. Each setter stores a variable,
 * sets its bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock and refreshes only the views whose masks overlap them: IntegralData fills
 * five text views, the adapter goes to the commodity list, and the listeners are attached once.
 * Both clickable images report through _internalCallbackOnClick to whichever presenter is set when
 * the click happens.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyIntegralBindingImpl extends ActivityMyIntegralBinding implements callback.ClickListenerAdapter.ClickCallback {

    /**
     * No included sub-layouts need their own bindings, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 9–16 are found by id. Slots
        // 1–8 are not listed and are resolved by mapBindings through the binding tags in the
        // layout. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.iv_bg, 9);
        sViewsWithIds.put(com.galnelix.app.R.id.abl_bar, 10);
        sViewsWithIds.put(com.galnelix.app.R.id.collapsing_toolbar, 11);
        sViewsWithIds.put(com.galnelix.app.R.id.tvNewNumberText, 12);
        sViewsWithIds.put(com.galnelix.app.R.id.barrier_right, 13);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_expense_label, 14);
        sViewsWithIds.put(com.galnelix.app.R.id.iv_add, 15);
        sViewsWithIds.put(com.galnelix.app.R.id.tvTitle, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Has no public field in the base class, so it is kept here; executeBindings attaches
     * mCallback106 to it.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    /**
     * Source id 2 belongs to ivBreak; mCallback106 above carries id 1 for mboundView6. Both
     * forward into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    public ActivityMyIntegralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, indices 0–16, matching the highest index (16) used in
        // sViewsWithIds and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMyIntegralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views must be passed in the base class's constructor order, so each cast index has to
        // match the slot the layout gave that view.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.galnelix.app.widget.RoundRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the tag-located views (slots 0–8) get their tag cleared; the id-located ones in
        // 9–16 had none to clear.
        this.ivBreak.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvCommodityList.setTag(null);
        this.tvActivePoint.setTag(null);
        this.tvAllNumber.setTag(null);
        this.tvExpensePoint.setTag(null);
        this.tvUpgradeToast.setTag(null);
        this.tvYunCaiVipType.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback106 = new callback.ClickListenerAdapter(this, 1);
        mCallback107 = new callback.ClickListenerAdapter(this, 2);
        // Replaces the all-ones field initialiser with 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 overlaps every mask in executeBindings (0x11, 0x10, 0x14), so the first
                // pass sets the texts, the adapter and the listeners even when no variable has
                // been set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings to take it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are generated BR constants. An unknown id returns false, telling the caller that
        // this layout has no such variable.
        boolean variableSet = true;
        if (14 == variableId) {
            setIntegralData((com.galnelix.app.ui.yunvip.data.IntegralData) variable);
        }
        else if (30 == variableId) {
            setPresenter((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (4 == variableId) {
            setBgImage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntegralData(@Nullable com.galnelix.app.ui.yunvip.data.IntegralData IntegralData) {
        // The field is written before the bit is set under the lock, so a pass that takes the bit
        // also sees this value.
        this.mIntegralData = IntegralData;
        synchronized(this) {
            // Example: flags 0x1 & 0x11 = 0x1, so the five texts refresh. 0x1 & 0x14 = 0 and 0x1 &
            // 0x10 = 0, so the adapter and listeners are left alone.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding under the same id that
        // setVariable accepts.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 overlaps none of the masks in executeBindings. A new presenter takes effect on
            // the next click because the callbacks read mPresenter only when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 & 0x14 = 0x4, so only the list adapter is re-applied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBgImage(@Nullable java.lang.String BgImage) {
        this.mBgImage = BgImage;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so there
        // is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step, so a setter called while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galnelix.app.ui.yunvip.data.IntegralData integralData = mIntegralData;
        java.lang.String tvYunCaiVipTypeIntegralDataVipLevelName = null;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        java.lang.String tvActivePointIntegralDataActivePoint = null;
        java.lang.String tvAllNumberIntegralDataCurrentPoint = null;
        java.lang.String tvExpensePointIntegralDataExpensePoint = null;
        java.lang.String tvUpgradeToastIntegralDataContent = null;

        // Mask 0x11 covers the integralData bit and the full-invalidate bit. If integralData is
        // null, all five strings stay null and the text views receive null.
        if ((dirtyFlags & 0x11L) != 0) {



                if (integralData != null) {
                    // read integralData.vipLevelName
                    tvYunCaiVipTypeIntegralDataVipLevelName = integralData.getVipLevelName();
                    // read integralData.expensePoint
                    tvExpensePointIntegralDataExpensePoint = integralData.getExpensePoint();
                    // read integralData.activePoint
                    tvActivePointIntegralDataActivePoint = integralData.getActivePoint();
                    // read integralData.currentPoint
                    tvAllNumberIntegralDataCurrentPoint = integralData.getCurrentPoint();
                    // read integralData.content
                    tvUpgradeToastIntegralDataContent = integralData.getContent();
                }
        }

        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only on full invalidation because the two listener objects are final and
            // never change.
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.ivBreak, mCallback107);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.mboundView6, mCallback106);
        }
        // Mask 0x14 covers the adapter bit and the full-invalidate bit.
        if ((dirtyFlags & 0x14L) != 0) {

            com.galnelix.app.utils.BindingAdapters2.setStaggeredAdapter(this.rvCommodityList, adapter, 2, false);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivePoint, tvActivePointIntegralDataActivePoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllNumber, tvAllNumberIntegralDataCurrentPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpensePoint, tvExpensePointIntegralDataExpensePoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpgradeToast, tvUpgradeToastIntegralDataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYunCaiVipType, tvYunCaiVipTypeIntegralDataVipLevelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickListenerAdapter: 1 is mboundView6 and 2 is
        // ivBreak. Both cases pass the clicked view on, so one presenter can tell them apart. With
        // no presenter set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                android.view.View.OnClickListener presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                android.view.View.OnClickListener presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: integralData
        0x2L: presenter
        0x4L: adapter
        0x10L: set by invalidateAll (click listeners)
    flag mapping end*/
}
