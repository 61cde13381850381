/*
 * Concrete binding for the allowance screen: it maps the inflated layout into the base class
 * fields, keeps one click listener on the image view at slot 1 and forwards its clicks to
 * ViewProxy.onBackClick. Setters mark dirty bits under the object lock, and executeBindings clears
 * them and attaches the listener only when the 0x4 bit is present.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.allowance.AllowanceActivity;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import callback.ClickListenerAdapter;

public class ActivityAllowanceBindingImpl extends ActivityAllowanceBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 and 1 are absent here because the constructor reads the root layout and the
        // bound image view from them directly.
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.nsv_parent, 3);
        sViewsWithIds.put(R.id.rl_allowance, 4);
        sViewsWithIds.put(R.id.rv_allowance, 5);
        sViewsWithIds.put(R.id.view_error_allowance, 6);
        sViewsWithIds.put(R.id.iv_tuijian, 7);
        sViewsWithIds.put(R.id.rv_product, 8);
        sViewsWithIds.put(R.id.view_error_product, 9);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final AppCompatImageView mboundView1;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityAllowanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityAllowanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[7]
            , (NestedScrollView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[8]
            , (SmartRefreshLayout) bindings[2]
            , (ErrorView) bindings[6]
            , (ErrorView) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The adapter gets this binding and source id 1; _internalCallbackOnClick, which ignores
        // the id, is this class's ClickCallback method.
        mCallback1 = new ClickListenerAdapter(this, 1);
        // Overwrites the all-ones start value of mDirtyFlags with 0x4, so the first
        // executeBindings attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true only for ids 9 and 2; a non-null object of the wrong type throws
        // ClassCastException.
        if (9 == variableId) {
            setVm((AllowanceActivity.AllowanceStates) variable);
        }
        else if (2 == variableId) {
            setClick((AllowanceActivity.ViewProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AllowanceActivity.AllowanceStates Vm) {
        // Stores the reference only; it sets no dirty bit and sends no notification.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable AllowanceActivity.ViewProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers hear of property 2, then a rebind is scheduled; the listener reads mClick at
        // click time, so the new handler applies from the next click.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the base constructor was given zero local fields to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits set during this pass wait for the next one. After construction the flags are
            // 0x4 and the listener is attached; a later setClick gives 0x2, which changes no view.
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
        AllowanceActivity.ViewProxy click = mClick;

        // A click before setClick, or after setClick(null), does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onBackClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
