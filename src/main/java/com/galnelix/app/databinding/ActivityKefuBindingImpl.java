/*
 * Connects the kefu layout's back button to the handler in mClick. The constructor maps views,
 * wraps this object in one ClickListenerAdapter and calls invalidateAll. The pass that follows
 * sets that listener on ivBack. A click reaches _internalCallbackOnClick, which calls onBackClick
 * on the handler current at that moment and does nothing if none is set. setClick, invalidateAll
 * and executeBindings share mDirtyFlags under the object lock.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickListenerAdapter;

public class ActivityKefuBindingImpl extends ActivityKefuBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 2 to 7. Slot 1 holds ivBack and slot 0 the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.view_error, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.view_main, 3);
        sViewsWithIds.put(com.galnelix.app.R.id.webView, 4);
        sViewsWithIds.put(com.galnelix.app.R.id.rl_top, 5);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_title, 6);
        sViewsWithIds.put(com.galnelix.app.R.id.iv_shop, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public ActivityKefuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityKefuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.galnelix.app.widget.errorview.ErrorView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        // Clears the tag on the back button after mapping; it is the only view given a listener.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListenerAdapter(this, 1);
        // Called after the adapter exists so the scheduled pass attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the bit that makes executeBindings attach the back listener.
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
        // 2 is the click variable id; any other id returns false.
        if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.kefu.WebviewKefuActivity.KefuToolbarHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.kefu.WebviewKefuActivity.KefuToolbarHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0 (0x1) has no branch in executeBindings. The handler change needs no view work
            // because clicks read mClick when they happen.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 2 before the rebind is requested.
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
            // Copy and clear under the lock so bits set by another thread during the pass are
            // kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After setClick alone the copied mask is 0x1, so this block is skipped. Once set, the
        // listener stays attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.galnelix.app.ui.page.kefu.WebviewKefuActivity.KefuToolbarHandler click = mClick;



        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        // A null handler turns the back click into a no-op.
        if (clickJavaLangObjectNull) {




            click.onBackClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
