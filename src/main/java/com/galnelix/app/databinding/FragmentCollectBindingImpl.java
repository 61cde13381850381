/*
 * Binds the collect layout. Its job is to connect two clickable views to a batch action handler.
 * The constructor creates two ClickListenerAdapter listeners, each with this binding as callback
 * and an id. The first full pass attaches those listeners to the select-all row and the delete
 * text. A click lands in _internalCallbackOnClick, which reads the current handler and calls
 * selectAll for id 1 or deleteSelected for id 2. No observable fields are registered, and the
 * states variable is stored but not used in any binding.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.shoopingcar.collect.CollectFragment;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import callback.ClickListenerAdapter;

public class FragmentCollectBindingImpl extends FragmentCollectBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.srl, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.view_error, 5);
        sViewsWithIds.put(R.id.rl_delete, 6);
        sViewsWithIds.put(R.id.iv_select, 7);
        sViewsWithIds.put(R.id.tv_select, 8);
    }

    // views
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final RelativeLayout rlSelectAll;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public FragmentCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are mapped, matching the indexes 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The array indexes pass each view
        // into its parameter of the parent constructor.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[7], (RelativeLayout) bindings[6],
                (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[3], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[8], (ErrorView) bindings[5]);
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.rlSelectAll = (RelativeLayout) bindings[1];
        this.rlSelectAll.setTag(null);
        // Only the three tagged views have their binding tags cleared.
        this.tvDelete.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so they already exist when the first
        // pass attaches them.
        mCallback4 = new ClickListenerAdapter(this, 1);
        mCallback5 = new ClickListenerAdapter(this, 2);
        invalidateAll();
    }

    // internal methods
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 9 = states, 2 = click
        if (9 == variableId) {
            setStates((CollectFragment.CollectStates) variable);
        }
        else if (2 == variableId) {
            setClick((CollectFragment.BatchActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStates(@Nullable CollectFragment.CollectStates Vm) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mStates = Vm;
    }
    @Override
    public void setClick(@Nullable CollectFragment.BatchActionHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is not checked in executeBindings, so this rebind changes no views. The
            // listeners read mClick when a click happens, so the new handler still takes effect.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is nothing to mark dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidate bit 0x4 attaches the listeners, so they are set once per
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback4 carries id 1, so a tap on the select-all row takes the selectAll path.
            // mCallback5 carries id 2, so a tap on the delete text takes the deleteSelected path.
            this.rlSelectAll.setOnClickListener(mCallback4);
            this.tvDelete.setOnClickListener(mCallback5);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the starting value of -1, leaving just the bit that
                // attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.galnelix.app.ui.page.shoopingcar.collect.CollectFragment.BatchActionHandler click = mClick;



        // The handler is read once into a local. A null handler makes the click do nothing, and an
        // id other than 1 or 2 matches no case.
        switch(sourceId) {
            case 1: {
                // Trigger - when click in `click != null` is true

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 1 comes from the select-all row.
                    click.selectAll();
                }
                break;
            }
            case 2: {
                // Trigger - when click in `click != null` is true

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 2 comes from the delete text.
                    click.deleteSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): states
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
