/*
 * Concrete binding for the dialog_code_confirm layout. It collects nine id-bearing views under a
 * RelativeLayout root, among them a ClickVerifyCodeImg, a LinearLayout and an AppCompatTextView,
 * and hands them to the superclass constructor. No variables are bound, so the dirty-flag cycle is
 * short: invalidateAll sets mDirtyFlags under the lock and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it in the meantime.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.widget.ClickVerifyCodeImg;

public class DialogCodeConfirmBindingImpl extends DialogCodeConfirmBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The nine ids take slots 1 to 9 after the root at slot 0, which is why mapBindings is
        // asked for 10 entries. Adding an id-bearing view means adding an entry here and raising
        // that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.cvc_img, 3);
        sViewsWithIds.put(R.id.lin_code_tips, 4);
        sViewsWithIds.put(R.id.tv_code_tips, 5);
        sViewsWithIds.put(R.id.tv_retry, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public DialogCodeConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogCodeConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class at that slot in the layout. For example, slot 3
        // (cvc_img) is cast to ClickVerifyCodeImg and slot 8 (tv_cancel) to AppCompatTextView, so
        // changing a view's class in the layout makes this line throw ClassCastException.
        super(bindingComponent, root, 0
            , (ClickVerifyCodeImg) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass; because nothing is bound, that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock its writers use, so a value set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag, 0x1L: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
