/*
 * Concrete binding for the cancel-apply layout that pushes two inputs onto views. The list adapter
 * goes to the photo RecyclerView, and the view model's selectedReasons StateFlow drives the
 * confirm button's background, enabled state and text colour. Setters and the flow observer set
 * bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits under
 * the lock, then updates only the views whose inputs changed. Bit 0x1 is the flow value, 0x2 the
 * adapter, 0x4 the view model and 0x8 a full invalidation.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

public class ActivityDistributionCancelApplyBindingImpl extends ActivityDistributionCancelApplyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Only ivBreak and rv_reason_list are found by ID, in slots 3 and 4. The photo list and
        // confirm button fill slots 1 and 2 through their tags, which the constructor clears.
        sViewsWithIds.put(com.galnelix.app.R.id.ivBreak, 3);
        sViewsWithIds.put(com.galnelix.app.R.id.rv_reason_list, 4);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityDistributionCancelApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds
        ));
    }
    private ActivityDistributionCancelApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // One observed-field slot, index 0, is reserved for the selectedReasons flow.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These views carried mapping tags; clearing them leaves view tags free once binding is
        // set up.
        this.rvPhotoList.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks 0xd and 0xa, so a full invalidation refreshes every bound
                // view.
                mDirtyFlags = 0x8L;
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
        // IDs 24 and 42 match the IDs the setters pass to notifyPropertyChanged. Any other ID
        // returns false, telling the caller this layout has no such variable. A value of the wrong
        // type throws ClassCastException.
        if (24 == variableId) {
            setListAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.galnelix.app.ui.page.mine.verify.model.CancelApplyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter ListAdapter) {
        // The flag is set under the lock because executeBindings reads and clears mDirtyFlags in
        // one synchronized step.
        this.mListAdapter = ListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galnelix.app.ui.page.mine.verify.model.CancelApplyModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the flow registered in executeBindings; any other slot is ignored.
                return onChangeViewModelSelectedReasons((kotlinx.coroutines.flow.StateFlow<java.util.Set<com.galnelix.app.data.bean.LoginOutReasons>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedReasons(kotlinx.coroutines.flow.StateFlow<java.util.Set<com.galnelix.app.data.bean.LoginOutReasons>> ViewModelSelectedReasons, int fieldId) {
        // fieldId 0 means the whole flow value changed. It sets bit 0x1 and returns true so a
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together, so changes that arrive during this pass set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter listAdapter = mListAdapter;
        com.galnelix.app.ui.page.mine.verify.model.CancelApplyModel viewModel = mViewModel;
        java.util.Set<com.galnelix.app.data.bean.LoginOutReasons> viewModelSelectedReasonsGetValue = null;
        android.graphics.drawable.Drawable viewModelSelectedReasonsIsEmptyTvConfirmAndroidDrawableBgF2f4f7R8TvConfirmAndroidDrawableBgFf2020R8 = null;
        int viewModelSelectedReasonsIsEmptyTvConfirmAndroidColorColorFFFFFFViewModelSelectedReasonsIsEmptyTvConfirmAndroidColorColorCBCED4 = 0;
        boolean viewModelSelectedReverseIsEmpty = false;
        boolean viewModelSelectedReasonsIsEmpty = false;
        kotlinx.coroutines.flow.StateFlow<java.util.Set<com.galnelix.app.data.bean.LoginOutReasons>> viewModelSelectedReasons = null;

        // 0xd is 0x1, 0x4 and 0x8. After only setViewModel the flags are 0x4, and 0x4 & 0xd is
        // non-zero, so the button is recomputed. Meanwhile 0x4 & 0xa is zero, so the adapter is
        // left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedReasons
                    viewModelSelectedReasons = viewModel.getSelectedReasons();
                }
                // Moves observation in slot 0 to the current flow, or drops it when the flow is
                // null, so a replaced model's old flow stops triggering rebinds.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSelectedReasons);


                if (viewModelSelectedReasons != null) {
                    // read viewModel.selectedReasons.getValue()
                    viewModelSelectedReasonsGetValue = viewModelSelectedReasons.getValue();
                }


                // With a null model, flow or value, isEmpty stays false. The button then takes its
                // non-empty look: enabled, white text, bg_ff2020_r8 background.
                if (viewModelSelectedReasonsGetValue != null) {
                    // read viewModel.selectedReasons.getValue().isEmpty()
                    viewModelSelectedReasonsIsEmpty = viewModelSelectedReasonsGetValue.isEmpty();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSelectedReasonsIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !viewModel.selectedReasons.getValue().isEmpty()
                viewModelSelectedReverseIsEmpty = !viewModelSelectedReasonsIsEmpty;
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSelectedReverseIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read viewModel.selectedReasons.getValue().isEmpty() ? @color/color_CBCED4 : @color/white
                viewModelSelectedReasonsIsEmptyTvConfirmAndroidColorColorFFFFFFViewModelSelectedReasonsIsEmptyTvConfirmAndroidColorColorCBCED4 = viewModelSelectedReasonsIsEmpty ? getColorFromResource(tvConfirm, R.color.color_CBCED4) : getColorFromResource(tvConfirm, R.color.white);
                // read viewModel.selectedReasons.getValue().isEmpty() ? @drawable/bg_f2f4f7_r8 : @drawable/bg_ff2020_r8
                viewModelSelectedReasonsIsEmptyTvConfirmAndroidDrawableBgF2f4f7R8TvConfirmAndroidDrawableBgFf2020R8 = viewModelSelectedReasonsIsEmpty ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvConfirm.getContext(), R.drawable.bg_f2f4f7_r8) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvConfirm.getContext(), R.drawable.bg_ff2020_r8);
        }
        // 0xa is 0x2 and 0x8; the adapter is reapplied only when it was set or everything was
        // invalidated.
        if ((dirtyFlags & 0xaL) != 0) {
            com.live.module.core.base.BindingAdapters.setAdapter(this.rvPhotoList, listAdapter);
        }
        // An empty set gives a disabled button with color_CBCED4 text on bg_f2f4f7_r8; selecting
        // any reason gives an enabled button with white text on bg_ff2020_r8.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvConfirm, viewModelSelectedReasonsIsEmptyTvConfirmAndroidDrawableBgF2f4f7R8TvConfirmAndroidDrawableBgFf2020R8);
            com.live.module.core.base.BindingAdapters.setEnabled(this.tvConfirm, viewModelSelectedReverseIsEmpty);
            com.live.module.core.base.BindingAdapters.setTextColor(this.tvConfirm, viewModelSelectedReasonsIsEmptyTvConfirmAndroidColorColorFFFFFFViewModelSelectedReasonsIsEmptyTvConfirmAndroidColorColorCBCED4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
