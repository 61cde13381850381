/*
 * Binds the web-page screen layout. It maps seven views, wires the close icon to one click
 * adapter, and forwards that icon's clicks to the current click handler's onBackClick. The
 * constructor calls invalidateAll so the first executeBindings attaches the adapter. After that,
 * setClick only marks a dirty bit, because dispatch reads the handler at click time.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding implements callback.ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the id-mapped views in slots 2 to 6. Slot 0 is the root and slot 1 is the close icon,
     * which has no entry here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_error, 2);
        sViewsWithIds.put(R.id.view_main, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.rl_top, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, for indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.galnelix.app.widget.errorview.ErrorView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        this.closeIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; 0x1 and 0x2 belong to states and click.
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
        // Id 9 goes to setStates and id 2 to setClick; any other id returns false.
        if (9 == variableId) {
            setStates((com.galnelix.app.ui.page.h5.WebviewActivity.WebviewStates) variable);
        }
        else if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.h5.WebviewActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStates(@Nullable com.galnelix.app.ui.page.h5.WebviewActivity.WebviewStates Vm) {
        // Only stores the field: it sets no dirty bit and requests no rebind. executeBindings
        // reads no state, so nothing on screen changes from this call.
        this.states = Vm;
    }
    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.h5.WebviewActivity.ClickHandler Click) {
        // The field is written before the dirty bit. The next click uses the new handler whether
        // or not a rebind has run.
        this.click = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Only a full invalidation attaches the listener. Bit 0x2 from setClick is cleared here
        // without touching any view.
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeIcon.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean clickJavaLangObjectNull = false;
        // Copies the field into a local so the null check and the call see the same handler. With
        // no handler set, the click does nothing.
        com.galnelix.app.ui.page.h5.WebviewActivity.ClickHandler click = this.click;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onBackClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): states
        flag 1 (0x2L): click
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
