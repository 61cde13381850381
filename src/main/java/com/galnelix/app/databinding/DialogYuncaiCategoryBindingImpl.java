/*
 * Concrete binding for dialog_yuncai_category that wires clicks on the dismiss area, the reset
 * label and the confirm label. Three ClickListenerAdapter objects, built once with source ids 1 to
 * 3, call back into _internalCallbackOnClick, which forwards the clicked view to whatever
 * presenter is current. executeBindings attaches them through BindingAdapters.setOnClickListener
 * only on a pass where the invalidate bit 0x2 is set. setPresenter sets bit 0x1 instead. Because
 * the callbacks read mPresenter at click time, swapping the presenter needs no reattachment.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class DialogYuncaiCategoryBindingImpl extends DialogYuncaiCategoryBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id, in slot 4. Slots 1 to 3 hold the views whose tags
        // the constructor later clears, and slot 0 is the LinearLayout root.
        sViewsWithIds.put(R.id.rvCategorys, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogYuncaiCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogYuncaiCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvReset.setTag(null);
        this.vDismiss.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new ClickListenerAdapter(this, 1);
        mCallback81 = new ClickListenerAdapter(this, 3);
        mCallback80 = new ClickListenerAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 30 is the id this binding uses for the presenter, both here and in
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (30 == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable android.view.View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 alone fails the 0x2 test in executeBindings. After the first pass,
            // setPresenter(p) leaves the flags at 0x1, so nothing is rebound, and the existing
            // callbacks simply start reaching p.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
            // Copies and clears the flags under the lock, so a setPresenter racing with this pass
            // sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On the first pass the constructor's invalidateAll has set 0x2. With a presenter set
        // beforehand the word is 0x3, and 0x3 & 0x2 is nonzero, so the three listeners are
        // attached.
        if ((dirtyFlags & 0x2L) != 0) {

            com.live.module.core.base.BindingAdapters.setOnClickListener(this.tvConfirm, mCallback81);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.tvReset, mCallback80);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.vDismiss, mCallback79);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Every case does the same thing, so the presenter must tell sources apart by the view
            // it receives. A null presenter makes the click a no-op.
            case 1: {
                // Presenter
                android.view.View.OnClickListener Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // Presenter
                android.view.View.OnClickListener Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // Presenter
                android.view.View.OnClickListener Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
