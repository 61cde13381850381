/*
 * Binds the phone-login layout to a LoginStates view model and a LoginHandler. Three text fields
 * show the view model's codeShow, password and name states, and user edits are written back to
 * those states. Four views forward their clicks to the handler. Setters and observable changes
 * only set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits under the lock and refreshes just the views whose bits are set. Observers on the three
 * State objects are registered under local ids 0 to 2, which onFieldChange turns back into flag
 * bits.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding implements ClickListenerAdapter.ClickCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 7 to 14 of the bindings array, for views that have an id but
     * no binding; slots 0 to 6 hold the root and the bound views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_login_title, 7);
        sViewsWithIds.put(R.id.tv_tip1, 8);
        sViewsWithIds.put(R.id.rel_phone, 9);
        sViewsWithIds.put(R.id.rel_code, 10);
        sViewsWithIds.put(R.id.lin_code, 11);
        sViewsWithIds.put(R.id.lin_protocol, 12);
        sViewsWithIds.put(R.id.tv_protocol, 13);
        sViewsWithIds.put(R.id.loading, 14);
    }
    /**
     * Root view of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1; its only binding is the close click listener with source id 1.
     */
    @NonNull
    public final android.widget.ImageView closeImage;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener phoneTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.codeShow
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // The view model is read into a local once, so the null check and the use see the same
            // object; a null view model or a null state drops the edit without error.
            com.galnelix.app.ui.login.LoginActivity.LoginStates viewModel = mViewModel;
            if (viewModel != null) {
                com.kunminx.architecture.ui.state.State<java.lang.String> viewModelCodeShow = viewModel.codeShow;
                if (viewModelCodeShow != null) {
                    viewModelCodeShow.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Pairs with the setText under mask 0x2a in executeBindings: edits in codeEdit flow into the
     * password state, and changes to that state flow back into codeEdit, giving a two-way binding.
     */
    public androidx.databinding.InverseBindingListener codeTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.password
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            com.galnelix.app.ui.login.LoginActivity.LoginStates viewModel = mViewModel;
            if (viewModel != null) {
                com.kunminx.architecture.ui.state.State<java.lang.String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Same two-way pattern for passwordEdit and the name state; executeBindings shows that state
     * back in passwordEdit under mask 0x2c.
     */
    public androidx.databinding.InverseBindingListener passwordTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.name
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            com.galnelix.app.ui.login.LoginActivity.LoginStates viewModel = mViewModel;
            if (viewModel != null) {
                com.kunminx.architecture.ui.state.State<java.lang.String> viewModelName = viewModel.name;
                if (viewModelName != null) {
                    viewModelName.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Listeners are built once in the constructor and attached in the first binding pass; the
     * number in each name is the source id that _internalCallbackOnClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    // dirty flag
    public  long mDirtyFlags = -1L;

    /**
     * Set through setViewModel; read during executeBindings and by the inverse listeners.
     */
    @Nullable
    public com.galnelix.app.ui.login.LoginActivity.LoginStates mViewModel;
    /**
     * Read only at click time, never during binding, so replacing it needs no view update.
     */
    @Nullable
    public com.galnelix.app.ui.login.LoginActivity.LoginHandler mClickHandler;
    /**
     * Collects the layout's views into a 15-slot array (indices 0 to 14), then delegates to the
     * array constructor.
     */
    public ActivityPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the number of local observable fields, matching registration ids 0 to 2 in
     * executeBindings; each slot index passed here must match the one the id table and layout
     * assign to that view.
     */
    public ActivityPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // The bound views' tags are cleared after mapping; setRootTag then links the root view to
        // this binding.
        this.phoneEdit.setTag(null);
        this.sendCodeView.setTag(null);
        this.codeEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.protocolView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeImage = (android.widget.ImageView) bindings[1];
        this.closeImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListenerAdapter(this, 4);
        // Created after super returns, because each adapter is given this as its callback target.
        mCallback2 = new ClickListenerAdapter(this, 2);
        mCallback3 = new ClickListenerAdapter(this, 3);
        mCallback1 = new ClickListenerAdapter(this, 1);
        // Schedules the first binding pass, which attaches the listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: any pending bits are replaced by 0x20 alone, which still
                // passes every mask in executeBindings (0x2f, 0x29, 0x2a, 0x2c and 0x20), so every
                // view is refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is still waiting for executeBindings.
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

    /**
     * Ids this layout does not declare return false, so the caller can tell the variable was
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the view model variable, 2 the click handler
        if (9 == variableId) {
            setViewModel((com.galnelix.app.ui.login.LoginActivity.LoginStates) variable);
        }
        else if (2 == variableId) {
            setClickHandler((com.galnelix.app.ui.login.LoginActivity.LoginHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which is part of masks 0x29, 0x2a and 0x2c, so the next pass re-reads all
     * three states from the new view model and re-registers their observers; bit 0x20 stays clear,
     * so listeners are not reattached.
     */
    public void setViewModel(@Nullable com.galnelix.app.ui.login.LoginActivity.LoginStates ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Fired after the field is written, so anyone reacting to property 9 sees the new value.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is tested by no mask in executeBindings, so the rebind requested here changes no
     * view.
     */
    public void setClickHandler(@Nullable com.galnelix.app.ui.login.LoginActivity.LoginHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration id given to updateRegistration: 0 codeShow, 1 password, 2
     * name; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCodeShowChanged((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 1 :
                return onPasswordChanged((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 2 :
                return onNameChanged((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    public final boolean onCodeShowChanged(com.kunminx.architecture.ui.state.State<java.lang.String> viewModelCodeShow, int fieldId) {
        // Only fieldId 0 marks the state dirty; any other field id returns false and requests no
        // rebind. Bit 0x1 is tested only by mask 0x29, so only phoneEdit is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only inside mask 0x2a, so only codeEdit's text is refreshed.
     */
    public final boolean onPasswordChanged(com.kunminx.architecture.ui.state.State<java.lang.String> viewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls only inside mask 0x2c, so only passwordEdit's text is refreshed.
     */
    public final boolean onNameChanged(com.kunminx.architecture.ui.state.State<java.lang.String> viewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set while this pass runs are
        // kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one view model even if setViewModel runs meanwhile.
        com.galnelix.app.ui.login.LoginActivity.LoginStates viewModel = mViewModel;
        // viewModel.codeShow.get()
        java.lang.String viewModelCodeShowGet = null;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // viewModel.name.get()
        java.lang.String viewModelNameGet = null;

        // 0x2f is the union of the three state masks. Example: after setViewModel alone the flags
        // are 0x8, which passes 0x2f and each of 0x29, 0x2a and 0x2c, so all three states are
        // read.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                com.kunminx.architecture.ui.state.State<java.lang.String> viewModelCodeShow = null;
                if (viewModel != null) {
                    viewModelCodeShow = viewModel.codeShow;
                }
                // Called even with null, so the observer on an earlier state is dropped when the
                // view model or its state becomes null; registration id 0 routes later changes to
                // onCodeShowChanged.
                updateRegistration(0, viewModelCodeShow);
                if (viewModelCodeShow != null) {
                    viewModelCodeShowGet = viewModelCodeShow.get();
                }
            }
            // Example: if only the password state changed, the flags are 0x2; 0x2 & 0x29 and 0x2 &
            // 0x2c are both 0, so this is the only state read.
            if ((dirtyFlags & 0x2aL) != 0) {
                com.kunminx.architecture.ui.state.State<java.lang.String> viewModelPassword = null;
                if (viewModel != null) {
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(1, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                com.kunminx.architecture.ui.state.State<java.lang.String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.name;
                }
                updateRegistration(2, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        // Runs only on the initial pass, because the listeners and watchers stay attached and
        // later passes do not touch them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.phoneEdit.setOnClickListener(mCallback2);
            // Only the inverse listener is attached; the before-change, on-change and after-change
            // callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
            this.sendCodeView.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextListener);
            this.protocolView.setOnClickListener(mCallback4);
            this.closeImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Runs when codeShow, the view model or the initial bit is dirty; the text is null
            // when the view model or the state is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelCodeShowGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Shows the password state in codeEdit, mirroring codeTextListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Shows the name state in passwordEdit, mirroring passwordTextListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Source ids: 1 closeImage, 2 phoneEdit, 3 sendCodeView, 4 protocolView. With no handler
        // set, the click is dropped; any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                com.galnelix.app.ui.login.LoginActivity.LoginHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onCloseImageClick();
                }
                break;
            }
            case 2: {
                com.galnelix.app.ui.login.LoginActivity.LoginHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onPhoneEditClick();
                }
                break;
            }
            case 3: {
                com.galnelix.app.ui.login.LoginActivity.LoginHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onSendCodeClick();
                }
                break;
            }
            case 4: {
                com.galnelix.app.ui.login.LoginActivity.LoginHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onProtocolClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.codeShow
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): clickHandler
        flag 5 (0x20L): initial binding
    flag mapping end*/
}
