/*
 * Keeps the merchant settlement form in two-way sync with a States view model and sends three taps
 * to a ClickHandler. Setting vm, or a change in any of its five String states, sets a bit in
 * dirtyFlags. executeBindings then re-reads only the states whose own bit, the vm bit or the
 * invalidate-all bit is set, registers each one under local field ids 0 to 4, and writes the
 * values into the text views. Typing flows the other way: each EditText's watcher calls an
 * InverseBindingListener that writes the new string into the matching state, and skips it when vm
 * or that state is null. Taps reach _internalCallbackOnClick with source ids 1 to 3 and call the
 * current mClick.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.state.State;
import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class ActivityMerchantSettledNBindingImpl extends ActivityMerchantSettledNBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener submitClickListener;
    @Nullable
    public final View.OnClickListener backClickListener;
    @Nullable
    public final View.OnClickListener getCodeClickListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener edtCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galnelix.app.ui.page.mine.merchant.MerchantSettledActivity.States viewModel = mVm;
            // viewModel.verifyCode
            com.kunminx.architecture.ui.state.State viewModelVerifyCode = null;
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With a null vm or a null verifyCode the typed text stays in the view but the model
            // is not updated.
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyCode = viewModel.verifyCode;

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {




                    viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for edtConectName into vm.contactName, which local field 4 and flag 0x10
     * observe.
     */
    public androidx.databinding.InverseBindingListener edtConectNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactName.get()
            //         is viewModel.contactName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtConectName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contactName
            com.kunminx.architecture.ui.state.State viewModelContactName = null;
            // viewModel.contactName != null
            boolean viewModelContactNameJavaLangObjectNull = false;
            // viewModel
            com.galnelix.app.ui.page.mine.merchant.MerchantSettledActivity.States viewModel = mVm;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContactName = viewModel.contactName;

                viewModelContactNameJavaLangObjectNull = (viewModelContactName) != (null);
                if (viewModelContactNameJavaLangObjectNull) {




                    viewModelContactName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for edtPhone into vm.phone, observed by local field 2 and flag 0x4.
     */
    public androidx.databinding.InverseBindingListener edtPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhone);
            // viewModel.phone
            com.kunminx.architecture.ui.state.State viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            com.galnelix.app.ui.page.mine.merchant.MerchantSettledActivity.States viewModel = mVm;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for edtStoreName into vm.shopName, observed by local field 0 and flag 0x1.
     */
    public androidx.databinding.InverseBindingListener edtStoreNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shopName.get()
            //         is viewModel.shopName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtStoreName);
            // viewModel
            com.galnelix.app.ui.page.mine.merchant.MerchantSettledActivity.States viewModel = mVm;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.shopName
            com.kunminx.architecture.ui.state.State viewModelShopName = null;
            // viewModel.shopName != null
            boolean viewModelShopNameJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShopName = viewModel.shopName;

                viewModelShopNameJavaLangObjectNull = (viewModelShopName) != (null);
                if (viewModelShopNameJavaLangObjectNull) {




                    viewModelShopName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityMerchantSettledNBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10, enough for the highest id, 10, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityMerchantSettledNBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are the five State registrations made in executeBindings, numbered 0
        // to 4 in the order shopName, verifyCode, phone, codeButtonText, contactName.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.edtCode.setTag(null);
        this.edtConectName.setTag(null);
        this.edtPhone.setTag(null);
        this.edtStoreName.setTag(null);
        this.ivBack.setTag(null);
        this.ivSubmit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // listeners
        submitClickListener = new ClickListenerAdapter(this, 2);
        backClickListener = new ClickListenerAdapter(this, 3);
        getCodeClickListener = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set, yet every mask tested in executeBindings
                // includes 0x80, so the next pass re-reads and re-registers each state and
                // attaches the watchers and click listeners.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is vm and id 2 is click, the same ids these setters pass to notifyPropertyChanged;
        // any other id returns false.
        if (9 == variableId) {
            setVm((com.galnelix.app.ui.page.mine.merchant.MerchantSettledActivity.States) variable);
        }
        else if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.mine.merchant.MerchantSettledActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galnelix.app.ui.page.mine.merchant.MerchantSettledActivity.States Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in every per-state mask, so replacing vm makes the next pass read all
            // five states from the new object and move each registration to it.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.mine.merchant.MerchantSettledActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x40 is left out of 0xbf and out of every view-writing mask, so a new click
            // handler on its own changes no view; taps read mClick when they happen.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given to updateRegistration in executeBindings; each case
        // sets that state's dirty bit, and an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCode((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPhone((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmGetCodeString((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmName((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is registered on vm.shopName, so this sets 0x1, the shopName bit.
     */
    public final boolean onChangeVmTitle(com.kunminx.architecture.ui.state.State<java.lang.String> VmTitle, int fieldId) {
        // Field id 0 is the whole-object notice a State sends when its value is set; any other id
        // is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is vm.verifyCode, bit 0x2.
     */
    public final boolean onChangeVmCode(com.kunminx.architecture.ui.state.State<java.lang.String> VmCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is vm.phone, bit 0x4.
     */
    public final boolean onChangeVmPhone(com.kunminx.architecture.ui.state.State<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is vm.codeButtonText, bit 0x8, which rewrites the text of tvGetCode.
     */
    public final boolean onChangeVmGetCodeString(com.kunminx.architecture.ui.state.State<java.lang.String> VmGetCodeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is vm.contactName, bit 0x10.
     */
    public final boolean onChangeVmName(com.kunminx.architecture.ui.state.State<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps bits that a setter or watcher
            // sets during this pass for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // vm is read once so every state in this pass comes from the same object even if setVm
        // runs meanwhile.
        com.galnelix.app.ui.page.mine.merchant.MerchantSettledActivity.States vm = mVm;
        State<String> vmShopName = null;
        String vmShopNameGet = null;
        State<String> vmVerifyCode = null;
        String vmVerifyCodeGet = null;
        State<String> vmPhone = null;
        String vmPhoneGet = null;
        State<String> vmCodeButtonText = null;
        String vmCodeButtonTextGet = null;
        State<String> vmContactName = null;
        String vmContactNameGet = null;

        // 0xbf covers bits 0 to 5 and 7, everything but the click bit 0x40, so a pass started only
        // by setClick reads nothing.
        if ((dirtyFlags & 0xbfL) != 0) {

            // 0xa1 is shopName 0x1 plus vm 0x20 plus invalidate-all 0x80; the other four blocks
            // follow the same pattern with their own bit, so a phone change sets 0x4 and only the
            // 0xa4 block runs.
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (vm != null) {
                        // read vm.shopName
                        vmShopName = vm.shopName;
                    }
                    // Registration runs even when vmShopName is null, which drops the watch on a
                    // previous vm's state instead of leaving it attached.
                    updateRegistration(0, vmShopName);
                    if (vmShopName != null) {
                        // read vm.shopName.get()
                        vmShopNameGet = vmShopName.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                    if (vm != null) {
                        // read vm.verifyCode
                        vmVerifyCode = vm.verifyCode;
                    }
                    updateRegistration(1, vmVerifyCode);
                    if (vmVerifyCode != null) {
                        // read vm.verifyCode.get()
                        vmVerifyCodeGet = vmVerifyCode.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.phone;
                    }
                    updateRegistration(2, vmPhone);
                    if (vmPhone != null) {
                        // read vm.phone.get()
                        vmPhoneGet = vmPhone.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                    if (vm != null) {
                        // read vm.codeButtonText
                        vmCodeButtonText = vm.codeButtonText;
                    }
                    updateRegistration(3, vmCodeButtonText);
                    if (vmCodeButtonText != null) {
                        // read vm.codeButtonText.get()
                        vmCodeButtonTextGet = vmCodeButtonText.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                    if (vm != null) {
                        // read vm.contactName
                        vmContactName = vm.contactName;
                    }
                    updateRegistration(4, vmContactName);
                    if (vmContactName != null) {
                        // read vm.contactName.get()
                        vmContactNameGet = vmContactName.get();
                    }
            }
        }
        // Each view is written under the same mask that read its value, so no view gets a value
        // from a block that did not run.
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCode, vmVerifyCodeGet);
        }
        // Runs only when the invalidate-all bit is set, as on the first pass after the
        // constructor; the watchers and listeners are fixed fields, so they are not reattached on
        // ordinary rebinds.
        if ((dirtyFlags & 0x80L) != 0) {

            // Null before, on and after callbacks leave a watcher whose only job is to report text
            // changes to the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtConectName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtConectNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtStoreName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtStoreNameandroidTextAttrChanged);
            this.ivBack.setOnClickListener(backClickListener);
            this.ivSubmit.setOnClickListener(submitClickListener);
            this.tvGetCode.setOnClickListener(getCodeClickListener);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtConectName, vmContactNameGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, vmPhoneGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtStoreName, vmShopNameGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // tvGetCode has no inverse listener, so vm.codeButtonText flows only from model to
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, vmCodeButtonTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.galnelix.app.ui.page.mine.merchant.MerchantSettledActivity.ClickHandler click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            switch(sourceId) {
                case 2: {
                    click.onSubmitClick();
                    break;
                }
                case 3: {
                    click.onBackClick();
                    break;
                }
                case 1: {
                    click.onSendCodeClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.shopName
        flag 1 (0x2L): vm.verifyCode
        flag 2 (0x4L): vm.phone
        flag 3 (0x8L): vm.codeButtonText
        flag 4 (0x10L): vm.contactName
        flag 5 (0x20L): vm
        flag 6 (0x40L): click
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
