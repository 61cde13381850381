/*
 * Keeps the splash skip button in step with a SplashViewModel: its text follows the skipButtonText
 * LiveData, its visibility follows showSkipButton, and a tap calls onSkipClicked. Dirty bits are
 * 0x1 for a showSkipButton change, 0x2 for a skipButtonText change, 0x4 for a new view model and
 * 0x8 for a full invalidate. executeBindings tests mask 0xd (0x1|0x4|0x8) for visibility and 0xe
 * (0x2|0x4|0x8) for text, so each LiveData change refreshes only its own property. The two
 * LiveData are observed through local field slots 0 and 1, which onFieldChange maps back to their
 * bits.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickListenerAdapter;

public class ActivitySplashBindingImpl extends ActivitySplashBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Player and cover get slots 2 and 3; slot 0 is the root and slot 1 the skip text view,
        // which have no id entry.
        sViewsWithIds.put(com.galnelix.app.R.id.player, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.iv_cover, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each LiveData the bindings observe.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.galnelix.app.widget.SplashPlayer) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvToHome.setTag(null);
        setRootTag(root);
        // listeners
        mCallback109 = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, which matches both masks and the listener test, so a
                // full pass rebinds everything.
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
        if (44 == variableId) {
            setVm((com.galnelix.app.ui.splash.model.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galnelix.app.ui.splash.model.SplashViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: with only 0x4 set, 0x4 & 0xd and 0x4 & 0xe are both nonzero, so text and
            // visibility are reread from the new model, while 0x4 & 0x8 is 0 and the listener
            // stays as it was.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration; any other index is
        // reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowSkipButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSkipButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowSkipButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowSkipButton, int fieldId) {
        // Only a whole-value notification marks the field dirty; other field ids return false and
        // trigger no rebind.
        if (fieldId == com.galnelix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSkipButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> VmSkipButtonText, int fieldId) {
        if (fieldId == com.galnelix.app.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmShowSkipButtonGetValue = null;
        com.galnelix.app.ui.splash.model.SplashViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSkipButtonText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowSkipButton = null;
        java.lang.String vmSkipButtonTextGetValue = null;

        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.showSkipButton
                    vmShowSkipButton = vm.getShowSkipButton();
                }
                // Rerun whenever the model or this LiveData may have changed, so the observer
                // moves to the current instance; a null model leaves slot 0 with nothing
                // registered.
                updateLiveDataRegistration(0, vmShowSkipButton);


                if (vmShowSkipButton != null) {
                    // read vm.showSkipButton.getValue()
                    vmShowSkipButtonGetValue = vmShowSkipButton.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.skipButtonText
                    vmSkipButtonText = vm.getSkipButtonText();
                }
                updateLiveDataRegistration(1, vmSkipButtonText);


                if (vmSkipButtonText != null) {
                    // read vm.skipButtonText.getValue()
                    vmSkipButtonTextGetValue = vmSkipButtonText.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.live.module.core.base.BindingAdapters.setOnClickListener(this.tvToHome, mCallback109);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToHome, vmSkipButtonTextGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.live.module.core.base.BindingAdapters.setVisibility(this.tvToHome, vmShowSkipButtonGetValue);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.galnelix.app.ui.splash.model.SplashViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // With no model set, a tap on the skip button does nothing.
        if (vmJavaLangObjectNull) {


            vm.onSkipClicked();
        }
    }
}
