/*
 * Binds the favorites screen to its view model. The delete button and the select-all row get fixed
 * click listeners, the select-all icon follows the isAllSelected flow, and the bottom bar follows
 * the isManageMode flow. One dirty-bit mask holds the shared state: 0x1 for isAllSelected, 0x2 for
 * isManageMode, 0x4 for a new view model and 0x8 for a full refresh. setViewModel and flow
 * emissions, through onFieldChange, set bits and schedule a rebind; executeBindings takes and
 * clears the mask, then updates only the views whose bits were set. Clicks come back through
 * _internalCallbackOnClick with the id given to each listener adapter.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

/**
 * Implements the click callback so that both listener adapters can route taps back into this
 * object, told apart by source id.
 */
public class FragmentShopFavoriteBindingImpl extends FragmentShopFavoriteBinding implements callback.ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions go into slots 5 to 8 of the bindings array; slot
        // 0 is the root and slots 1 to 4 are the views with bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.state_layout, 6);
        sViewsWithIds.put(R.id.view_card_bg, 7);
        sViewsWithIds.put(R.id.rv_favorite, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentShopFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-slot array, one entry per view this
        // binding tracks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShopFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed as local field count matches the two observed slots, 0 and 1, handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.drake.statelayout.StateLayout) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that marked these views for lookup during mapping, so they carry no
        // binding markers afterwards.
        this.btnDelete.setTag(null);
        this.cbAll.setTag(null);
        this.layoutBottom.setTag(null);
        this.llAll.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new callback.ClickListenerAdapter(this, 2);
        mCallback35 = new callback.ClickListenerAdapter(this, 1);
        // Invalidate through binding in case of already bound to views
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the 0xd and 0xe masks, so this single bit refreshes the
                // listeners, the select-all icon and the bottom bar together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a flow emission since the last pass, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 42 is the only variable this layout accepts; any other id changes nothing and returns
        // false, so the caller knows it was not used.
        if (42 == variableId) {
            setViewModel((com.galnelix.app.ui.shop.favorite.ShopFavoriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galnelix.app.ui.shop.favorite.ShopFavoriteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside both the 0xd and 0xe masks, so a new model re-reads both flows and
            // re-registers their observers on the next pass.
            mDirtyFlags |= 0x4L;
        }
        // Property listeners on this binding hear about id 42 before the view update is scheduled.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration, 0 for isAllSelected and 1
        // for isManageMode; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAllSelected((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsManageMode((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAllSelected(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsAllSelected, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the flow's value, marks the select-all icon dirty;
            // returning true tells the base class to schedule a rebind.
            case 0:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewModelIsManageMode(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsManageMode, int fieldId) {
        switch (fieldId) {
            // Same rule for the manage-mode flow: only fieldId 0 counts, and it marks the bottom
            // bar for refresh.
            case 0:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step keeps any bit set by another thread
        // during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model into a local once, so every view in this pass uses the same instance
        // even if setViewModel runs meanwhile.
        com.galnelix.app.ui.shop.favorite.ShopFavoriteViewModel viewModel = mViewModel;
        int viewModelIsManageModeViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllSelected = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsAllSelected1 = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsManageMode1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines 0x1, 0x4 and 0x8, so this block runs for a select-all emission, a new
            // model or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.isAllSelected
                    viewModelIsAllSelected1 = null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAllSelected.getValue())
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllSelected1 = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelIsAllSelected1 = viewModel.isAllSelected();
                    }
                    // Points slot 0 at the current flow, or at none when the model is null, so its
                    // later emissions reach onFieldChange with localFieldId 0.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsAllSelected1);

                    // safeUnbox turns a null value into false; with no model the icon therefore
                    // shows unselected, while a flow holding true gives 1 below.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllSelected1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAllSelected1 != null ? viewModelIsAllSelected1.getValue() : null);


                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllSelected = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllSelected1) ? (1) : (0);
            }
            // 0xe combines 0x2, 0x4 and 0x8, so this block runs for a manage-mode emission, a new
            // model or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.isManageMode
                    viewModelIsManageMode1 = null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isManageMode.getValue())
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsManageMode = false;
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelIsManageMode1 = viewModel.isManageMode();
                    }
                    // Points slot 1 at the current manage-mode flow so its emissions arrive as
                    // localFieldId 1.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsManageMode1);

                    // Example: a flow holding true makes the bar VISIBLE; false, a null value or
                    // no model makes it GONE.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsManageMode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsManageMode1 != null ? viewModelIsManageMode1.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsManageMode) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isManageMode.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsManageModeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsManageMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The listeners are fixed objects built in the constructor, so they are attached only on a
        // full refresh, not on each emission.
        if ((dirtyFlags & 0x8L) != 0) {

            com.live.module.core.base.BindingAdapters.setOnClickListener(this.btnDelete, mCallback36);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.llAll, mCallback35);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A nonzero value marks the icon selected through the app's BindingAdapters helper.
            com.live.module.core.base.BindingAdapters.setSelected(this.cbAll, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllSelected != 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // GONE hides the bar and also frees its space in the layout.
            this.layoutBottom.setVisibility(viewModelIsManageModeViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id passed to each ClickListenerAdapter: 2 for the delete button, 1 for
        // the select-all row.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.galnelix.app.ui.shop.favorite.ShopFavoriteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Without a view model a tap on delete does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.deleteSelected();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.galnelix.app.ui.shop.favorite.ShopFavoriteViewModel viewModel = mViewModel;
                // viewModel.isAllSelected != null
                boolean viewModelIsAllSelectedJavaLangObjectNull = false;
                // viewModel.isAllSelected
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsAllSelected = null;
                // viewModel.isAllSelected.getValue()
                java.lang.Boolean viewModelIsAllSelectedGetValue = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A tap on the row does nothing unless both the model and its isAllSelected flow
                // are present.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelIsAllSelected = viewModel.isAllSelected();

                    viewModelIsAllSelectedJavaLangObjectNull = (viewModelIsAllSelected) != (null);
                    if (viewModelIsAllSelectedJavaLangObjectNull) {


                        viewModelIsAllSelectedGetValue = viewModelIsAllSelected.getValue();


                        // Sends the negation of the value read at tap time: true sends
                        // selectAll(false), false sends selectAll(true).
                        viewModel.selectAll(!viewModelIsAllSelectedGetValue);
                    }
                }
                break;
            }
        }
    }
}
