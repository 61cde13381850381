/*
 * Connects the member search layout's views to the fields of ActivityMemberSearchBinding and
 * attaches two click listeners once. The constructor maps the view tree into a 12-slot array,
 * passes the typed slots up, creates mCallback1 and mCallback2, and ends with invalidateAll, whose
 * rebind runs executeBindings to attach them. setViewModel, also reached through setVariable with
 * id 2, only stores the handler and marks flag 0x1, so the handler may be set or swapped at any
 * time. Each access to the shared mDirtyFlags inside a method here happens under
 * synchronized(this).
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

/**
 * Binds the member search screen. Clicks on the back image and the search button go through
 * _internalCallbackOnClick to whatever MemberSearchClickHandler is set at that moment.
 */
public class ActivityMemberSearchBindingImpl extends ActivityMemberSearchBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array. Slots 0 to 2 are absent, and
     * those are the three views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lin_bar, 3);
        sViewsWithIds.put(R.id.rel_input, 4);
        // et_input lands in slot 5, which the constructor casts to EditText and passes as the
        // second view.
        sViewsWithIds.put(R.id.et_input, 5);
        sViewsWithIds.put(R.id.v_cover, 6);
        sViewsWithIds.put(R.id.lin_input, 7);
        sViewsWithIds.put(R.id.tv_key, 8);
        sViewsWithIds.put(R.id.rv_product, 9);
        sViewsWithIds.put(R.id.v_error, 10);
        sViewsWithIds.put(R.id.lin_input_cover, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityMemberSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11: root at 0, ivBack at 1, btnSearch at 2, and the nine
        // table entries at 3 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityMemberSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, which is why onFieldChange returns
        // false. The view arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (com.galnelix.app.widget.errorview.ErrorView) bindings[10]
            );
        this.btnSearch.setTag(null);
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListenerAdapter(this, 2);
        // Both listeners must exist before invalidateAll, because executeBindings reads them.
        mCallback1 = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, which is harmless because executeBindings does
                // no work for that flag alone.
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
        // Any other id returns false. A wrong object type for id 2 fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setViewModel((com.galnelix.app.ui.page.member.MemberSearchActivity.MemberSearchClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galnelix.app.ui.page.member.MemberSearchActivity.MemberSearchClickHandler Click) {
        this.mViewModel = Click;
        synchronized(this) {
            // OR keeps a pending 0x2, so a handler set before the first rebind still leaves the
            // listeners to be attached.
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
            // Snapshot and clear under the lock, so flags raised while views update wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2 is raised by invalidateAll, not by setViewModel, so a rebind caused only by a new
        // handler skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSearch.setOnClickListener(mCallback2);
            this.ivBack.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each ClickListenerAdapter was built with: 2 for btnSearch, 1 for
        // ivBack.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                com.galnelix.app.ui.page.member.MemberSearchActivity.MemberSearchClickHandler viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // With no handler set, the tap is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSearchClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.galnelix.app.ui.page.member.MemberSearchActivity.MemberSearchClickHandler viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
