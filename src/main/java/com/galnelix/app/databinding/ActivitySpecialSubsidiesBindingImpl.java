/*
 * Concrete data binding for activity_special_subsidies. mapBindings walks the inflated tree once
 * into a six-slot array, and the constructor takes from it the four views with ids for the base
 * class, plus the root and an image view. A 64-bit dirty mask records what must be applied again:
 * invalidateAll and setClick set bits and request a rebind, and executeBindings takes the mask
 * under the lock and clears it. The only binding it applies installs a click listener on the image
 * view, and each click calls the current handler's finishActivity.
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
import com.galnelix.app.ui.page.allowance.special.SpecialSubsidiesActivity;
import com.galnelix.app.widget.errorview.ErrorView;
import com.live.module.core.base.BindingAdapters;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import callback.ClickListenerAdapter;

public class ActivitySpecialSubsidiesBindingImpl extends ActivitySpecialSubsidiesBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1, the root and the image
        // view, have no entry here but are still read from the array below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_title, 2);
        sViewsWithIds.put(R.id.srl, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.view_error, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback78;

    public ActivitySpecialSubsidiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySpecialSubsidiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            , (ErrorView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new ClickListenerAdapter(this, 1);
        // Sets bit 0x4 so that the first executeBindings pass installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing it in, which drops any pending 0x1 or 0x2 bits;
                // executeBindings tests only 0x4. This also replaces the field's all-ones starting
                // value before any pass runs.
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
        // Id 44 goes to setVm and id 6 to setClick; any other id returns false, so a caller can
        // tell that this layout has no such variable.
        if (44 == variableId) {
            setVm((SpecialSubsidiesActivity.SpecialSubsidiesStates) variable);
        }
        else if (6 == variableId) {
            setClick((SpecialSubsidiesActivity.BackClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SpecialSubsidiesActivity.SpecialSubsidiesStates Vm) {
        // Stores the value only, with no dirty bit, notification or rebind request.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable SpecialSubsidiesActivity.BackClickHandler Click) {
        // The handler is read at click time, so a new one takes effect on the next click without a
        // rebind.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies registered property callbacks with id 6, the same id that setVariable routes to
        // setClick.
        notifyPropertyChanged(6);
        // This schedules a pass with bit 0x2 set, but with 0x4 clear that pass applies nothing.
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
            // Reading and clearing the mask under the lock means that a setter running meanwhile
            // sets a fresh bit for the next pass instead of having it wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4, set by invalidateAll, installs the listener. After setClick alone the mask
        // is 0x2, so this step is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setOnClickListener(this.mboundView1, mCallback78);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // click
        SpecialSubsidiesActivity.BackClickHandler mClick = this.mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // A null handler makes the click do nothing instead of throwing.
        clickJavaLangObjectNull = (mClick) != (null);
        if (clickJavaLangObjectNull) {


            mClick.finishActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
