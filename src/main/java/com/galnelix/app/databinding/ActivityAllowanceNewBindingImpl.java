/*
 * Implements the newer allowance binding: five binding slots hold the root layout, an image view
 * and three id-mapped views, and a click on the image view calls ClickProxy.onBackClick when a
 * proxy is set. mDirtyFlags, guarded by this object's lock, records pending work; only the 0x4 bit
 * set by invalidateAll makes executeBindings attach the listener.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.allowance.AllowanceNewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import callback.ClickListenerAdapter;

public class ActivityAllowanceNewBindingImpl extends ActivityAllowanceNewBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids map to slots 2 to 4; the constructor takes slots 0 and 1 from the array
        // directly.
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.rl_allowance, 3);
        sViewsWithIds.put(R.id.rv_allowance, 4);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final AppCompatImageView mboundView1;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityAllowanceNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must be at least the highest slot index plus one, since the next constructor
        // reads bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityAllowanceNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // ClickListenerAdapter is built with this binding and source id 1, an id that
        // _internalCallbackOnClick does not read.
        mCallback1 = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings; hasPendingBindings reports true until that pass
        // clears the flags.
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
        // Unknown ids return false and leave both variables untouched.
        if (9 == variableId) {
            setVm((AllowanceNewActivity.AllowanceStates) variable);
        }
        else if (2 == variableId) {
            setClick((AllowanceNewActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AllowanceNewActivity.AllowanceStates Vm) {
        // Only the field changes; nothing is flagged, notified or rebound.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable AllowanceNewActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 makes hasPendingBindings true, but executeBindings never tests it, so the
            // pass started below leaves the views as they are.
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
            // The snapshot and the reset happen together under the lock, so a setter running
            // meanwhile cannot lose its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the listener is only set on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean clickJavaLangObjectNull = false;
        // The local copy is checked and used once, so a null proxy simply drops the click.
        AllowanceNewActivity.ClickProxy click = mClick;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onBackClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
