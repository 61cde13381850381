/*
 * Binds the integral-details layout. The constructor resolves ten view slots from the root,
 * creates three click adapters and schedules a full first pass. Setting the presenter or the
 * adapter marks a bit and requests a rebind. executeBindings attaches the three click listeners
 * only on full invalidation and re-applies the grid adapter when the adapter bit or the
 * invalidation bit is set. Every click is routed through _internalCallbackOnClick to the presenter
 * current at that moment.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyIntegralDetailsBindingImpl extends ActivityMyIntegralDetailsBinding implements callback.ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5–9 are found by id. Slots 1–4 hold the bound views located by the layout's tags,
        // and slot 0 is the root.
        sViewsWithIds.put(com.galnelix.app.R.id.tvTitle, 5);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_hx_coin_tag, 6);
        sViewsWithIds.put(com.galnelix.app.R.id.tvCurrentIntegral, 7);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_tag, 8);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_tag1, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Source ids: mCallback31 is 1 for ivBack, mCallback32 is 2 for ivDateIcon, and mCallback33 is
     * 3 for tvDate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ActivityMyIntegralDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indices 0–9, matching the highest id-mapped index of 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyIntegralDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast indices must match the base constructor's parameter order; for example tvDate comes
        // fifth but lives in slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.galnelix.app.ui.page.order.view.SubsidyAmountTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Tags are cleared only on the tag-located slots 0–4.
        this.ivBack.setTag(null);
        this.ivDateIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvIntegralList.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new callback.ClickListenerAdapter(this, 2);
        mCallback33 = new callback.ClickListenerAdapter(this, 3);
        mCallback31 = new callback.ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overlaps both masks in executeBindings (0x8 and 0xa), so the first pass
                // attaches the listeners and the adapter.
                mDirtyFlags = 0x8L;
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
        // BR ids. Any other id returns false, meaning this layout has no such variable.
        if (30 == variableId) {
            setPresenter((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (13 == variableId) {
            setInquireIntegral((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x1 overlaps neither mask (0x8, 0xa), so the pass it triggers changes no view.
            // Clicks still pick up the new presenter because they read mPresenter at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Example: 0x2 & 0xa = 0x2, so setGridAdapter runs again. 0x2 & 0x8 = 0, so the
            // listeners are not re-attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setInquireIntegral(@Nullable java.lang.String InquireIntegral) {
        this.mInquireIntegral = InquireIntegral;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen together under the lock, so bits set by a setter during this
        // pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;

        // Runs only after invalidateAll; the three listener objects are final and never need
        // replacing.
        if ((dirtyFlags & 0x8L) != 0) {

            com.live.module.core.base.BindingAdapters.setOnClickListener(this.ivBack, mCallback31);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.ivDateIcon, mCallback32);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.tvDate, mCallback33);
        }
        // 0xa is the adapter bit 0x2 combined with the full-invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            com.galnelix.app.utils.BindingAdapters2.setGridAdapter(this.rvIntegralList, adapter, 1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mPresenter once and forwards the clicked view. A null presenter turns
        // the click into a no-op. All three sources share one handler, which can tell them apart
        // by the view it receives.
        switch(sourceId) {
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
            case 3: {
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: presenter
        0x2L: adapter
        0x8L: set by invalidateAll (click listeners)
    flag mapping end*/
}
