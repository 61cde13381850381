/*
 * Binds the invoice-title screen's layout to a TitleStates view model and a TitleActivityHandler.
 * Seven State<String> fields on the view model fill seven edit texts, and text typed into those
 * edit texts is written back into the same State fields. The two variable setters, and any change
 * reported by a registered State, set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock, re-reads only the fields whose bits are set,
 * and pushes their text into the views. Five click adapters are created once and route taps
 * through _internalCallbackOnClick to the handler, which is looked up at tap time.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

/**
 * Implements the click callback itself, so each ClickListenerAdapter built in the constructor can
 * hand a tap back to this binding along with its numeric source id.
 */
public class ActivityMineTitleBindingImpl extends ActivityMineTitleBinding  implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Views without a binding expression are still located by resource id, each in its own
        // slot from 13 to 25. Those slots follow the root in slot 0 and the twelve bound views in
        // slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 13);
        sViewsWithIds.put(R.id.tv_type, 14);
        sViewsWithIds.put(R.id.iv_person, 15);
        sViewsWithIds.put(R.id.iv_company, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.rl_email, 18);
        sViewsWithIds.put(R.id.tv_email, 19);
        sViewsWithIds.put(R.id.rl_for_compamy, 20);
        sViewsWithIds.put(R.id.tv_shuihao, 21);
        sViewsWithIds.put(R.id.tv_bank, 22);
        sViewsWithIds.put(R.id.tv_bank_code, 23);
        sViewsWithIds.put(R.id.tv_address, 24);
        sViewsWithIds.put(R.id.tv_mobile, 25);
    }
    /**
     * Slot 0 of the bindings array; its tag is cleared in the constructor like the other bound
     * views.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * The five click listener fields are built once in the constructor and attached to their views
     * only on a full rebind. Each carries a fixed source id: ivDefault 4, linChange 1, llType1 2,
     * tvSave 5 and llType2 3.
     */
    @Nullable
    public final android.view.View.OnClickListener ivDefaultClickListener;
    @Nullable
    public final android.view.View.OnClickListener linChangeClickListener;
    @Nullable
    public final android.view.View.OnClickListener llType1ClickListener;
    @Nullable
    public final android.view.View.OnClickListener tvSaveClickListener;
    @Nullable
    public final android.view.View.OnClickListener llType2ClickListener;
    // dirty bits: 0x1-0x40 view model fields, 0x80 viewModel, 0x100 click, 0x200 full rebind
    public long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for 26 slots: slot 0 is the root, slots 1 to 12 are the views with bindings
     * or listeners, and slots 13 to 25 are the id-mapped views listed above.
     */
    public ActivityMineTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of observed local fields, matching registration slots 0
     * to 6 in executeBindings and onFieldChange. Each bindings index must line up with the
     * parameter order of the superclass constructor; a swapped index hands over the wrong view or
     * fails with ClassCastException.
     */
    public ActivityMineTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[18]
            , (LinearLayout) bindings[20]
            , (com.galnelix.app.widget.TitleBarView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // mapBindings has already used these layout tags to place each view in its slot, so each
        // tag is reset to null.
        this.edtAddress.setTag(null);
        this.edtBank.setTag(null);
        this.edtBankCode.setTag(null);
        this.edtEmail.setTag(null);
        this.edtMobile.setTag(null);
        this.edtShuihao.setTag(null);
        this.edtTitle.setTag(null);
        this.ivDefault.setTag(null);
        this.linChange.setTag(null);
        this.llType1.setTag(null);
        this.llType2.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSave.setTag(null);
        // Links this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The adapters are created before invalidateAll, so every listener field is assigned
        // before any rebind can attach it.
        ivDefaultClickListener = new ClickListenerAdapter(this, 4);
        linChangeClickListener = new ClickListenerAdapter(this, 1);
        llType1ClickListener = new ClickListenerAdapter(this, 2);
        tvSaveClickListener = new ClickListenerAdapter(this, 5);
        llType2ClickListener = new ClickListenerAdapter(this, 3);
        // Schedules the first full bind, which sets every text and attaches the text watchers and
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags start at -1 (all bits set). This block replaces them, rather than ORing into
        // them, with the full-rebind bit 0x200. Every mask in executeBindings includes 0x200, so
        // the next pass re-reads all seven fields and re-attaches every listener.
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        // Only ids 9 and 2 are accepted. Any other id returns false and stores nothing. A matching
        // id with an object of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.galnelix.app.ui.page.mine.invoice.TitleActivity.TitleStates) variable);
        }
        else if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.mine.invoice.TitleActivity.TitleActivityHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.mine.invoice.TitleActivity.TitleActivityHandler Click) {
        // This sets only bit 0x100, and no mask in executeBindings tests that bit, so a new
        // handler changes no view. The click listeners read mClick on each tap, so the new handler
        // is used from the next tap on.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding under the handler's variable id before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galnelix.app.ui.page.mine.invoice.TitleActivity.TitleStates ViewModel) {
        // Bit 0x80 is in every field mask (0x281 through 0x2c0), so a new view model makes the
        // next pass re-read and re-register all seven State fields. With null, each State slot is
        // unregistered and each edit text is given null text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // enterpriseMobile, 1 openingBank, 2 taxId, 3 headerName, 4 bankAccount, 5
        // enterpriseAddress, 6 mailbox. A slot outside 0 to 6 returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnterpriseMobile((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOpeningBank((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTaxId((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHeaderName((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBankAccount((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEnterpriseAddress((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMailbox((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a rebind;
     * other field ids are ignored. The six handlers below follow the same pattern with bits 0x2,
     * 0x4, 0x8, 0x10, 0x20 and 0x40, in slot order.
     */
    public final boolean onChangeViewModelEnterpriseMobile(com.kunminx.architecture.ui.state.State<java.lang.String> ViewModelEnterpriseMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOpeningBank(com.kunminx.architecture.ui.state.State<java.lang.String> ViewModelOpeningBank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTaxId(com.kunminx.architecture.ui.state.State<java.lang.String> ViewModelTaxId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHeaderName(com.kunminx.architecture.ui.state.State<java.lang.String> ViewModelHeaderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBankAccount(com.kunminx.architecture.ui.state.State<java.lang.String> ViewModelBankAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnterpriseAddress(com.kunminx.architecture.ui.state.State<java.lang.String> ViewModelEnterpriseAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMailbox(com.kunminx.architecture.ui.state.State<java.lang.String> ViewModelMailbox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together under the lock. A change reported while the views
        // are being updated then sets fresh bits and causes another pass, instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every branch in this pass sees the same
        // object even if setViewModel runs meanwhile.
        com.galnelix.app.ui.page.mine.invoice.TitleActivity.TitleStates viewModel = mViewModel;
        java.lang.String viewModelEnterpriseMobileGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> viewModelOpeningBank = null;
        java.lang.String viewModelOpeningBankGet = null;
        java.lang.String viewModelTaxIdGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> viewModelHeaderName = null;
        java.lang.String viewModelHeaderNameGet = null;
        java.lang.String viewModelBankAccountGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> viewModelBankAccount = null;
        java.lang.String viewModelEnterpriseAddressGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> viewModelMailbox = null;
        java.lang.String viewModelMailboxGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> viewModelEnterpriseMobile = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> viewModelEnterpriseAddress = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> viewModelTaxId = null;

        // The 0x2ff mask covers the full-rebind bit, the view-model bit and all seven field bits.
        // Only the handler bit 0x100 falls outside it, so a handler-only change skips every read.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // Example: after setViewModel the flags hold 0x80, and 0x80 & 0x281 is nonzero, so
            // this branch runs. After a change on enterpriseMobile alone the flags hold 0x1; this
            // branch matches it, while the six other field branches, whose masks lack 0x1, are
            // skipped.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enterpriseMobile
                        viewModelEnterpriseMobile = viewModel.enterpriseMobile;
                    }
                    // Registers the current State in slot 0, replacing any earlier one, so only
                    // the view model now bound reports back through onFieldChange case 0. A null
                    // State clears the slot.
                    updateRegistration(0, viewModelEnterpriseMobile);


                    // A null view model or a null State leaves the text null, which then clears
                    // edtMobile below.
                    if (viewModelEnterpriseMobile != null) {
                        // read viewModel.enterpriseMobile.get()
                        viewModelEnterpriseMobileGet = viewModelEnterpriseMobile.get();
                    }
            }
            // Each remaining block repeats the read, register and get steps for one field with its
            // own bit and slot: openingBank 0x2 in slot 1, then taxId, headerName, bankAccount,
            // enterpriseAddress and mailbox in slots 2 to 6.
            if ((dirtyFlags & 0x282L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openingBank
                        viewModelOpeningBank = viewModel.openingBank;
                    }
                    updateRegistration(1, viewModelOpeningBank);


                    if (viewModelOpeningBank != null) {
                        // read viewModel.openingBank.get()
                        viewModelOpeningBankGet = viewModelOpeningBank.get();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taxId
                        viewModelTaxId = viewModel.taxId;
                    }
                    updateRegistration(2, viewModelTaxId);


                    if (viewModelTaxId != null) {
                        // read viewModel.taxId.get()
                        viewModelTaxIdGet = viewModelTaxId.get();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerName
                        viewModelHeaderName = viewModel.headerName;
                    }
                    updateRegistration(3, viewModelHeaderName);


                    if (viewModelHeaderName != null) {
                        // read viewModel.headerName.get()
                        viewModelHeaderNameGet = viewModelHeaderName.get();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankAccount
                        viewModelBankAccount = viewModel.bankAccount;
                    }
                    updateRegistration(4, viewModelBankAccount);


                    if (viewModelBankAccount != null) {
                        // read viewModel.bankAccount.get()
                        viewModelBankAccountGet = viewModelBankAccount.get();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enterpriseAddress
                        viewModelEnterpriseAddress = viewModel.enterpriseAddress;
                    }
                    updateRegistration(5, viewModelEnterpriseAddress);


                    if (viewModelEnterpriseAddress != null) {
                        // read viewModel.enterpriseAddress.get()
                        viewModelEnterpriseAddressGet = viewModelEnterpriseAddress.get();
                    }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mailbox
                        viewModelMailbox = viewModel.mailbox;
                    }
                    updateRegistration(6, viewModelMailbox);


                    if (viewModelMailbox != null) {
                        // read viewModel.mailbox.get()
                        viewModelMailboxGet = viewModelMailbox.get();
                    }
            }
        }
        // Text is set only for fields whose bits were dirty, so a field that did not change keeps
        // whatever the user has typed into it.
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddress, viewModelEnterpriseAddressGet);
        }
        // Only a full rebind attaches the text watchers and click listeners. Each watcher is given
        // only its inverse listener, with null before, on and after hooks.
        if ((dirtyFlags & 0x200L) != 0) {

            // Round trip: typing calls edtAddressTextListener, which sets enterpriseAddress. When
            // the State reports this, onFieldChange sets 0x20, and the next pass sets the text
            // back. TextViewBindingAdapter.setText leaves the view alone when the text already
            // matches, so the loop stops there.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAddressTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtBank, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtBankTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtBankCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtBankCodeTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMobileTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtShuihao, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtShuihaoTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTitleTextListener);
            // The listeners are attached once here; the handler they call is looked up on each
            // tap, not captured now.
            this.ivDefault.setOnClickListener(ivDefaultClickListener);
            this.linChange.setOnClickListener(linChangeClickListener);
            this.llType1.setOnClickListener(llType1ClickListener);
            this.llType2.setOnClickListener(llType2ClickListener);
            this.tvSave.setOnClickListener(tvSaveClickListener);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBank, viewModelOpeningBankGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBankCode, viewModelBankAccountGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, viewModelMailboxGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMobile, viewModelEnterpriseMobileGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtShuihao, viewModelTaxIdGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTitle, viewModelHeaderNameGet);
        }
    }
    /**
     * Copies the edit text's current string into viewModel.enterpriseAddress. If either the view
     * model or that State is null, the typed text is dropped and the view model is left unchanged.
     */
    public androidx.databinding.InverseBindingListener edtAddressTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.enterpriseAddress.get()
            //         is viewModel.enterpriseAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAddress);
            // viewModel
            com.galnelix.app.ui.page.mine.invoice.TitleActivity.TitleStates viewModel = mViewModel;
            // viewModel.enterpriseAddress
            com.kunminx.architecture.ui.state.State<java.lang.String> viewModelEnterpriseAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel.enterpriseAddress != null
            boolean viewModelEnterpriseAddressJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModelEnterpriseAddress = viewModel.enterpriseAddress;

                    viewModelEnterpriseAddressJavaLangObjectNull = (viewModelEnterpriseAddress) != (null);
                    if (viewModelEnterpriseAddressJavaLangObjectNull) {




                        // When the State reports this set, the registration in slot 5 calls
                        // onFieldChange with bit 0x20, which schedules a rebind of edtAddress.
                        viewModelEnterpriseAddress.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back for edtBank into openingBank (slot 1, bit 0x2), with the same null handling.
     */
    public androidx.databinding.InverseBindingListener edtBankTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.openingBank.get()
            //         is viewModel.openingBank.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtBank);
            // viewModel
            com.galnelix.app.ui.page.mine.invoice.TitleActivity.TitleStates viewModel = mViewModel;
            // viewModel.openingBank
            com.kunminx.architecture.ui.state.State<java.lang.String> viewModelOpeningBank = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel.openingBank != null
            boolean viewModelOpeningBankJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModelOpeningBank = viewModel.openingBank;

                    viewModelOpeningBankJavaLangObjectNull = (viewModelOpeningBank) != (null);
                    if (viewModelOpeningBankJavaLangObjectNull) {




                        viewModelOpeningBank.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back for edtBankCode into bankAccount (slot 4, bit 0x10).
     */
    public androidx.databinding.InverseBindingListener edtBankCodeTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankAccount.get()
            //         is viewModel.bankAccount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtBankCode);
            // viewModel
            com.galnelix.app.ui.page.mine.invoice.TitleActivity.TitleStates viewModel = mViewModel;
            // viewModel.bankAccount
            com.kunminx.architecture.ui.state.State<java.lang.String> viewModelBankAccount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel.bankAccount != null
            boolean viewModelBankAccountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModelBankAccount = viewModel.bankAccount;

                    viewModelBankAccountJavaLangObjectNull = (viewModelBankAccount) != (null);
                    if (viewModelBankAccountJavaLangObjectNull) {




                        viewModelBankAccount.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back for edtEmail into mailbox (slot 6, bit 0x40).
     */
    public androidx.databinding.InverseBindingListener edtEmailTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mailbox.get()
            //         is viewModel.mailbox.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            // viewModel.mailbox != null
            boolean viewModelMailboxJavaLangObjectNull = false;
            // viewModel
            com.galnelix.app.ui.page.mine.invoice.TitleActivity.TitleStates viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel.mailbox
            com.kunminx.architecture.ui.state.State<java.lang.String> viewModelMailbox = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModelMailbox = viewModel.mailbox;

                    viewModelMailboxJavaLangObjectNull = (viewModelMailbox) != (null);
                    if (viewModelMailboxJavaLangObjectNull) {




                        viewModelMailbox.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back for edtMobile into enterpriseMobile (slot 0, bit 0x1).
     */
    public androidx.databinding.InverseBindingListener edtMobileTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.enterpriseMobile.get()
            //         is viewModel.enterpriseMobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtMobile);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.enterpriseMobile != null
            boolean viewModelEnterpriseMobileJavaLangObjectNull = false;
            // viewModel
            com.galnelix.app.ui.page.mine.invoice.TitleActivity.TitleStates viewModel = mViewModel;
            // viewModel.enterpriseMobile
            com.kunminx.architecture.ui.state.State<java.lang.String> viewModelEnterpriseMobile = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModelEnterpriseMobile = viewModel.enterpriseMobile;

                    viewModelEnterpriseMobileJavaLangObjectNull = (viewModelEnterpriseMobile) != (null);
                    if (viewModelEnterpriseMobileJavaLangObjectNull) {




                        viewModelEnterpriseMobile.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back for edtShuihao into taxId (slot 2, bit 0x4).
     */
    public androidx.databinding.InverseBindingListener edtShuihaoTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.taxId.get()
            //         is viewModel.taxId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtShuihao);
            // viewModel.taxId
            com.kunminx.architecture.ui.state.State<java.lang.String> viewModelTaxId = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.taxId != null
            boolean viewModelTaxIdJavaLangObjectNull = false;
            // viewModel
            com.galnelix.app.ui.page.mine.invoice.TitleActivity.TitleStates viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModelTaxId = viewModel.taxId;

                    viewModelTaxIdJavaLangObjectNull = (viewModelTaxId) != (null);
                    if (viewModelTaxIdJavaLangObjectNull) {




                        viewModelTaxId.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back for edtTitle into headerName (slot 3, bit 0x8).
     */
    public androidx.databinding.InverseBindingListener edtTitleTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.headerName.get()
            //         is viewModel.headerName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtTitle);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galnelix.app.ui.page.mine.invoice.TitleActivity.TitleStates viewModel = mViewModel;
            // viewModel.headerName != null
            boolean viewModelHeaderNameJavaLangObjectNull = false;
            // viewModel.headerName
            com.kunminx.architecture.ui.state.State<java.lang.String> viewModelHeaderName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModelHeaderName = viewModel.headerName;

                    viewModelHeaderNameJavaLangObjectNull = (viewModelHeaderName) != (null);
                    if (viewModelHeaderNameJavaLangObjectNull) {




                        viewModelHeaderName.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickListenerAdapter in the constructor. Id 1
        // (linChange) calls submit(), 2 (llType1) and 3 (llType2) call selectInvoiceType with 1
        // and 2, 4 (ivDefault) calls toggleDefault(), and 5 (tvSave) calls onTypeRowClick(). With
        // no handler set the tap does nothing, and an id outside 1 to 5 is ignored.
        switch(sourceId) {
            case 1: {
                // click
                com.galnelix.app.ui.page.mine.invoice.TitleActivity.TitleActivityHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.submit();
                }
                break;
            }
            case 2: {
                // click
                com.galnelix.app.ui.page.mine.invoice.TitleActivity.TitleActivityHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.selectInvoiceType(1);
                }
                break;
            }
            case 3: {
                // click
                com.galnelix.app.ui.page.mine.invoice.TitleActivity.TitleActivityHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.selectInvoiceType(2);
                }
                break;
            }
            case 4: {
                // click
                com.galnelix.app.ui.page.mine.invoice.TitleActivity.TitleActivityHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.toggleDefault();
                }
                break;
            }
            case 5: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.galnelix.app.ui.page.mine.invoice.TitleActivity.TitleActivityHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onTypeRowClick();
                }
                break;
            }
        }
    }
}
