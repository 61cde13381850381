/*
 * Binds a FaceVerifyViewModel to the face certification layout: its realName and idCardNumber
 * StateFlows fill tvNameUser and tvIdCardUser, and a click on tvDeactivate calls verifyStart. Each
 * change source sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears those bits in one step and updates only the views whose
 * masks match. The two flows are watched as local fields 0 and 1, so onFieldChange routes their
 * emissions back to bits 0 and 1.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.mine.verify.model.FaceVerifyViewModel;
import com.live.module.core.base.BindingAdapters;

import kotlinx.coroutines.flow.StateFlow;

import callback.ClickListenerAdapter;

public class ActivityFaceCertificationBindingImpl extends ActivityFaceCertificationBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression, mapped to slots 4 to 8 of the array mapBindings
     * fills; slots 0 to 3 hold the root and the views touched by bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBreak, 4);
        sViewsWithIds.put(R.id.ll_parent, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_id_card, 7);
        sViewsWithIds.put(R.id.tv_close, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private final View.OnClickListener mCallback43;

    public ActivityFaceCertificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 must exceed 8, the highest slot read in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFaceCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two flows registered as ids 0
        // and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeactivate.setTag(null);
        this.tvIdCardUser.setTag(null);
        this.tvNameUser.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new ClickListenerAdapter(this, 1);
        // Runs after the listener exists, so the first pass can attach it.
        invalidateAll();
    }

    /**
     * Marks every binding as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, but it lies in the masks 0xd, 0xe and 0x8, so one full pass
                // rereads both flows and attaches the click listener.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * @return {@code true} if any field has unprocessed changes since the last binding update, {@code false} otherwise.
     */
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
        // Only variable id 42 is handled, and the value is cast to FaceVerifyViewModel; every
        // other id returns false.
        if (42 == variableId) {
            setViewModel((FaceVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FaceVerifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in 0xd and 0xe but not 0x8, so a new view model refreshes both texts and
            // flow registrations and leaves the listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids are the ones given to updateStateFlowRegistration: 0 for realName, 1 for
        // idCardNumber; any other id reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelRealName((StateFlow<String>) object, fieldId);
        case 1 :
            return onChangeViewModelIdCardNumber((StateFlow<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRealName(StateFlow<String> ViewModelRealName, int fieldId) {
        // Only a whole-value change (BR._all) marks the name dirty; any other field id returns
        // false.
        if (fieldId == com.galnelix.app.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdCardNumber(StateFlow<String> ViewModelIdCardNumber, int fieldId) {
        // Same rule as for realName, but sets bit 1, which only the mask 0xe covers.
        if (fieldId == com.galnelix.app.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FaceVerifyViewModel viewModel = mViewModel;
        StateFlow<String> viewModelRealName = null;
        String viewModelRealNameValue = null;
        String viewModelIdCardNumberValue = null;
        StateFlow<String> viewModelIdCardNumber = null;

        // 0xd is bits 0, 2 and 3; after setViewModel the flags are 0x4, and 0x4 & 0xd = 0x4, so
        // the name is reread.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read ViewModel.realName
                viewModelRealName = viewModel.getRealName();
            }
            // Runs even when the flow is null, keeping local field 0 tied to whatever flow the
            // current view model gives.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelRealName);
            if (viewModelRealName != null) {
                // read ViewModel.realName.getValue()
                viewModelRealNameValue = viewModelRealName.getValue();
            }
        }
        // 0xe is bits 1, 2 and 3; an emission on realName alone gives 0x1, and 0x1 & 0xe = 0, so
        // the id card is skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read ViewModel.idCardNumber
                viewModelIdCardNumber = viewModel.getIdCardNumber();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIdCardNumber);
            if (viewModelIdCardNumber != null) {
                // read ViewModel.idCardNumber.getValue()
                viewModelIdCardNumberValue = viewModelIdCardNumber.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Only full invalidation attaches the listener, which was created once in the
            // constructor.
            BindingAdapters.setOnClickListener(this.tvDeactivate, mCallback43);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no view model or flow the value stays null and is written as the text.
            TextViewBindingAdapter.setText(this.tvIdCardUser, viewModelIdCardNumberValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvNameUser, viewModelRealNameValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        FaceVerifyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Reading mViewModel once keeps the null test and the call on the same reference; with no
        // view model the click does nothing, and sourceId is not checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.verifyStart();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.realName
        flag 1 (0x2L): viewModel.idCardNumber
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
