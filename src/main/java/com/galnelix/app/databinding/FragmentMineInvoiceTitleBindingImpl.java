/*
 * Implements the invoice title binding and wires the add view to the click handler variable. The
 * constructor maps five slots, creates one click adapter numbered 1, then invalidates everything.
 * The first executeBindings sees bit 0x4 and sets that adapter as addTextView's listener. On a
 * tap, _internalCallbackOnClick reads mClick at that moment and calls onAddClick if it is set, so
 * a handler swapped in later needs no new listener. setClick raises bit 0x2 and notifies, while
 * setTitleStates only stores its value.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class FragmentMineInvoiceTitleBindingImpl extends FragmentMineInvoiceTitleBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 2 to 4. Slot 0 is the root, and slot 1 holds addTextView.
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.error_view, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback14;

    public FragmentMineInvoiceTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentMineInvoiceTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galnelix.app.widget.errorview.ErrorView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new ClickListenerAdapter(this, 1);
        // This call follows the adapter's creation, so the rebind it requests already has
        // mCallback14 to hand to setOnClickListener.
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
            setTitleStates((com.galnelix.app.ui.page.mine.invoice.TitleFragment.TitleStates) variable);
        }
        else if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.mine.invoice.TitleFragment.AddTitleHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleStates(@Nullable com.galnelix.app.ui.page.mine.invoice.TitleFragment.TitleStates Vm) {
        this.mTitleStates = Vm;
    }
    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.mine.invoice.TitleFragment.AddTitleHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 only records the change; executeBindings acts on 0x4 alone. That is enough
            // because the click path reads mClick when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        // Property 2 is the same id that setVariable routes to setClick.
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
            // the view work below for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4, so the listener is attached after construction and after
        // any later full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addTextView.setOnClickListener(mCallback14);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.galnelix.app.ui.page.mine.invoice.TitleFragment.AddTitleHandler click = mClick;

        // With no handler set, a tap does nothing instead of throwing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onAddClick();
        }
    }
}
