/*
 * Implements the first subsidy binding and turns taps on three text views into setType calls on
 * the click handler. The constructor maps seven slots, creates three click adapters numbered 1 to
 * 3, then invalidates. The first executeBindings sees bit 0x4 and attaches adapter 1 to
 * noUseTextView, 2 to usedTextView and 3 to outdatedTextView. On a tap, _internalCallbackOnClick
 * switches on that number, reads mClick at tap time, and passes 0, 1 or -1 to setType. setClick
 * raises bit 0x2 and notifies property 2, while setSubsidyStates only stores its value.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class FragmentMineSubsidy1BindingImpl extends FragmentMineSubsidy1Binding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 4 to 6. Slot 0 is the root, and slots 1 to 3 hold the three text
        // views.
        sViewsWithIds.put(R.id.srl, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.error_view, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    public FragmentMineSubsidy1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentMineSubsidy1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots match the parent's order: noUse comes from slot 1, outdated from slot 3 and
        // used from slot 2. Swapping the last two casts would swap those fields.
        super(bindingComponent, root, 0
            , (com.galnelix.app.widget.errorview.ErrorView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noUseTextView.setTag(null);
        this.usedTextView.setTag(null);
        this.outdatedTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickListenerAdapter(this, 1);
        mCallback8 = new ClickListenerAdapter(this, 2);
        mCallback9 = new ClickListenerAdapter(this, 3);
        // Runs after all three adapters exist, so the rebind it requests sets real listeners
        // rather than null.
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
        if (9 == variableId) {
            setSubsidyStates((com.galnelix.app.ui.page.mine.subsidy.MineSubsidyFragment1.SubsidyStates) variable);
        }
        else if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.mine.subsidy.MineSubsidyFragment1.SubsidyTypeHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubsidyStates(@Nullable com.galnelix.app.ui.page.mine.subsidy.MineSubsidyFragment1.SubsidyStates Vm) {
        this.mSubsidyStates = Vm;
    }
    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.mine.subsidy.MineSubsidyFragment1.SubsidyTypeHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 only records the change. Listeners stay attached because the click path
            // reads mClick when the tap happens.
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
            // Copying and clearing under the lock keeps any flag that another thread sets during
            // the work below for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4, so the three listeners are attached after construction and
        // after any later full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.noUseTextView.setOnClickListener(mCallback7);
            this.usedTextView.setOnClickListener(mCallback8);
            this.outdatedTextView.setOnClickListener(mCallback9);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.galnelix.app.ui.page.mine.subsidy.MineSubsidyFragment1.SubsidyTypeHandler click = mClick;

        // For example, a tap on usedTextView runs mCallback8, which is numbered 2, so case 2
        // passes 1 to setType. A number with no case here does nothing.
        switch(sourceId) {
            case 1: {
                // click.setType(0)
                clickJavaLangObjectNull = (click) != (null);
                // With no handler set, the tap is ignored instead of throwing.
                if (clickJavaLangObjectNull) {
                    click.setType(0);
                }
                break;
            }
            case 2: {
                // click.setType(1)
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.setType(1);
                }
                break;
            }
            case 3: {
                // click.setType(-1)
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // The outdated view is the only one that passes a negative type.
                    click.setType(-1);
                }
                break;
            }
        }
    }
}
