/*
 * Binds the message push settings layout and sends taps on relNewMsg to a PermissionHandler kept
 * in the public field click. The constructor maps an 8-slot array, clears the tags of the root and
 * relNewMsg, builds the single listener mCallback1 and calls invalidateAll, whose rebind attaches
 * that listener in executeBindings. setClick, reached directly or through setVariable with id 2,
 * stores the handler and marks flag 0x1. While click is null, taps do nothing.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class ActivityMessagePushBindingImpl extends ActivityMessagePushBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_new_msg_title, 3);
        sViewsWithIds.put(R.id.v_right, 4);
        sViewsWithIds.put(R.id.tv_msg_state, 5);
        sViewsWithIds.put(R.id.tv_msg_type, 6);
        sViewsWithIds.put(R.id.lin_msg, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Public, so it can also be assigned directly, which skips the dirty flag and property
     * notification that setClick performs.
     */
    @Nullable
    public com.galnelix.app.ui.page.mine.setting.MessagePushActivity.PermissionHandler click;
    public ActivityMessagePushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root at 0, relNewMsg at 1 and the six table entries at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityMessagePushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, so bindings[7], lin_msg, comes
        // first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.galnelix.app.widget.TitleBarView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relNewMsg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. A pending 0x1 needs no view work, so losing it
                // changes nothing.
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
        // Only id 2 is taken, and other ids return false. A wrong object type for id 2 fails the
        // cast.
        if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.mine.setting.MessagePushActivity.PermissionHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable com.galnelix.app.ui.page.mine.setting.MessagePushActivity.PermissionHandler Click) {
        // Only flag 0x1 is raised and the listener is not reattached, because _internalCallbackOnClick reads
        // click on every tap.
        this.click = Click;
        synchronized(this) {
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
            // Copy and reset under the lock so flags raised during view updates survive to the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Reached after invalidateAll. A rebind caused only by setClick sees 0x1 and leaves
            // the listener in place.
            this.relNewMsg.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.galnelix.app.ui.page.mine.setting.MessagePushActivity.PermissionHandler click = this.click;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // sourceId is not checked because mCallback1 is the only adapter, so any sourceId leads to
        // onPermissionClick.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onPermissionClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
