/*
 * Binds a CancelLoginReminderViewModel to two text views, keeping each text in sync with one of
 * two StateFlow<String> properties. The constructor maps the layout's views, clears their binding
 * tags and marks everything dirty. setViewModel and flow emissions then set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, re-registers
 * whichever flows are affected and copies their current values into the views. Bits: 0x1
 * remainDays emitted, 0x2 applyTime emitted, 0x4 view model replaced, 0x8 full invalidate.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.mine.verify.model.CancelLoginReminderViewModel;

public class ActivityDistributionCancelLoginReminderBindingImpl extends ActivityDistributionCancelLoginReminderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at binding slots 3, 4 and 5 are found by resource ID; slot 0 is the root and slots
        // 1 and 2 are the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBreak, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityDistributionCancelLoginReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: the root plus five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDistributionCancelLoginReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one slot each for the remainDays and applyTime flows
        // (local ids 0 and 1).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used to locate the bound views are cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.tvApplyTime.setTag(null);
        this.tvRemainDays.setTag(null);
        setRootTag(root);
        // Sets flag 0x8, so the first executeBindings matches both the 0xd and 0xe masks and fills
        // both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1L, leaving only the full-invalidate bit set.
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
        // 42 is the same variable id that setViewModel passes to notifyPropertyChanged; any other
        // id is rejected and reported with false.
        if (42 == variableId) {
            setViewModel((CancelLoginReminderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CancelLoginReminderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x4 bit falls in both the 0xd and 0xe masks, so a new view model re-registers
            // and re-reads both flows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration in executeBindings: 0 is
        // remainDays and 1 is applyTime.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemainDays((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelApplyTime((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemainDays(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelRemainDays, int fieldId) {
        // Only fieldId 0 marks the field dirty; for any other id this returns false and sets no
        // flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApplyTime(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelApplyTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a change that arrives during
            // binding sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRemainDaysGetValue = null;
        com.galnelix.app.ui.page.mine.verify.model.CancelLoginReminderViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelRemainDays = null;
        java.lang.String viewModelApplyTimeGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelApplyTime = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: if only remainDays emits, the flags are 0x1; 0x1 & 0xd is non-zero but 0x1
            // & 0xe is 0, so only tvRemainDays is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.remainDays
                    viewModelRemainDays = viewModel.getRemainDays();
                }
                // Called even when viewModelRemainDays is null, so the listener moves to the new
                // flow, or is dropped when there is no view model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelRemainDays);


                if (viewModelRemainDays != null) {
                    // read viewModel.remainDays.getValue()
                    viewModelRemainDaysGetValue = viewModelRemainDays.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.applyTime
                    viewModelApplyTime = viewModel.getApplyTime();
                }
                // Same re-registration as above, for the applyTime flow in local slot 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelApplyTime);


                if (viewModelApplyTime != null) {
                    // read viewModel.applyTime.getValue()
                    viewModelApplyTimeGetValue = viewModelApplyTime.getValue();
                }
            }
        }
        // With a null view model or flow the value stays null, and null is what gets written to
        // the view.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyTime, viewModelApplyTimeGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainDays, viewModelRemainDaysGetValue);
        }
    }
}
