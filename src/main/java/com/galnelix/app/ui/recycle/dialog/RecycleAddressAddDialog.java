/*
 * Bottom popup for entering or editing a recycling pickup contact: a name, a phone, a picked base
 * address and an optional extra detail. The constructor's address, which may be null, seeds the
 * fields in onCreate. fillAddress later copies location fields from another bean into it and shows
 * the base text. Text watchers on the three edits re-run updateSaveButton, which enables saving
 * once the name, the phone and the base address are non-empty. Saving validates the input, writes
 * it back into the same address object and posts it with code 21 to the application-scoped
 * PageMessenger, while tapping the address row or text posts code 19 with no payload.
 */
package com.galnelix.app.ui.recycle.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.kunminx.architecture.ui.state.State;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.data.bean.RecycleAddressBean;
import com.galnelix.app.databinding.DialogRecycleAddressBinding;
import com.galnelix.app.domain.message.PageMessenger;
import com.lxj.xpopup.XPopup;

import message.PageMessage;

import utils.KeyboardUtils;

/**
 * 添加地址
 */
public class RecycleAddressAddDialog extends BaseBottomPopupDialog<DialogRecycleAddressBinding> {

    public AppCompatEditText nameEdit, phoneEdit, addressDetailEdit;
    public TextView saveButton, addressText;
    /**
     * Shared with the caller and mutated in place on save and in fillAddress. Its addrDetail holds
     * the base address and an optional extra detail joined by '#', e.g. "Main St 5#Room 3".
     */
    public RecycleAddressBean address;

    public RecycleAddressAddDialog(@NonNull Context context, RecycleAddressBean address) {
        super(context);
        this.address = address;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_recycle_address;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        nameEdit = findViewById(R.id.et_name);
        saveButton = findViewById(R.id.tv_save_use);
        // This row and addressText both only post code 19; the dialog takes no further action on
        // the tap.
        findViewById(R.id.lin_address_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewModelScope scope = new ViewModelScope();
                PageMessenger messenger = scope.getApplicationScopeViewModel(PageMessenger.class);
                messenger.input(new PageMessage(19));
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects an empty name and also any trimmed name of exactly one character, so "A"
                // fails but "Al" passes.
                if (TextUtils.isEmpty(nameEdit.getText().toString().trim()) || nameEdit.getText().toString().trim().length() == 1) {
                    ToastUtils.showShortToast("请输入正确的联系人名称");
                    return;
                }
                // Emptiness is tested on the trimmed text, but the phone check runs on the
                // untrimmed text, and that untrimmed text is what gets stored below.
                if (TextUtils.isEmpty(phoneEdit.getText().toString().trim()) || !KeyboardUtils.isPhoneNumber(phoneEdit.getText().toString())) {
                    ToastUtils.showShortToast("请输入正确的联系人电话");
                    return;
                }
                // addressText is a TextView, so its text comes only from the constructor's address
                // or from fillAddress, never from typing.
                if (TextUtils.isEmpty(addressText.getText().toString())) {
                    ToastUtils.showShortToast("请输入详细地址");
                    return;
                }

                address.setRealName(nameEdit.getText().toString().trim());
                address.setPhone(phoneEdit.getText().toString());
                // Replaces whatever follows the first '#' with the new detail, so "Main St 5#Room
                // 3" with detail "Room 4" becomes "Main St 5#Room 4". An empty detail leaves
                // addrDetail as it was.
                if (!TextUtils.isEmpty(addressDetailEdit.getText().toString().trim())) {
                    String addr = address.getAddrDetail().split("#")[0];
                    String newAddr = addr + "#" + addressDetailEdit.getText().toString().trim();
                    address.setAddrDetail(newAddr);
                }

                ViewModelScope scope = new ViewModelScope();
                PageMessenger messenger = scope.getApplicationScopeViewModel(PageMessenger.class);
                // The same mutated object is sent, so the bean the caller passed in already holds
                // the new values.
                messenger.input(new PageMessage(21, address));
                dismiss();
            }
        });


        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSaveButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // phoneEdit and addressDetailEdit are looked up only here, after the save listener is
        // attached; that listener reads them at click time, so this order still works.
        phoneEdit = findViewById(R.id.et_phone);
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSaveButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        addressDetailEdit = findViewById(R.id.et_address2);
        addressDetailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSaveButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        addressText = findViewById(R.id.tv_address1);
        addressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewModelScope scope = new ViewModelScope();
                PageMessenger messenger = scope.getApplicationScopeViewModel(PageMessenger.class);
                messenger.input(new PageMessage(19));
            }
        });

        // The setText calls below fire the watchers, and updateSaveButton can disable saving while
        // addressText is still empty, so the flags are set again at the end of the branch.
        if (address == null) {
            saveButton.setSelected(false);
            saveButton.setClickable(false);
        } else {
            nameEdit.setText(address.getRealName());
            phoneEdit.setText(address.getPhone());
            // For "Main St 5#Room 3" the base text is "Main St 5" and the detail edit is shown
            // with "Room 3"; with no '#' only the base text is set.
            String[] add = address.getAddrDetail().split("#");
            if (add.length > 0) {
                addressText.setText(add[0]);
            }
            if (add.length > 1) {
                addressDetailEdit.setText(add[1]);
                addressDetailEdit.setVisibility(View.VISIBLE);
            }
            saveButton.setSelected(true);
            saveButton.setClickable(true);
        }
    }

    /**
     * Checks only for non-empty text: the phone format and the one-character name rule are
     * enforced on save, and the extra detail is not required. selected and clickable always move
     * together.
     */
    public final void updateSaveButton() {
        String name = nameEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        String address = addressText.getText().toString().trim();
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(address)) {
            saveButton.setSelected(true);
            saveButton.setClickable(true);
        } else {
            saveButton.setSelected(false);
            saveButton.setClickable(false);
        }
    }

    @Override
    public void dismiss() {
        // Hides the keyboard for each edit before dismissing, since any of them may hold focus.
        KeyboardUtils.hideSoftInput(getContext(), phoneEdit);
        KeyboardUtils.hideSoftInput(getContext(), nameEdit);
        KeyboardUtils.hideSoftInput(getContext(), addressDetailEdit);
        super.dismiss();
    }

    /**
     * Creates a bean when the dialog was opened without one, then overwrites only longitude,
     * latitude, addrDetail and region id, leaving the name and phone to the edits. The whole
     * incoming addrDetail is shown, and the detail edit is made visible so extra detail can be
     * added.
     */
    public void fillAddress(RecycleAddressBean address) {
        if (this.address == null) {
            this.address = new RecycleAddressBean();
        }
        this.address.setLon(address.getLon());
        this.address.setLat(address.getLat());
        this.address.setAddrDetail(address.getAddrDetail());
        this.address.setDistRegionId(address.getDistRegionId());
        addressText.setText(this.address.getAddrDetail());
        addressDetailEdit.setVisibility(View.VISIBLE);
        updateSaveButton();
    }

    public static class RecycleAddressStates extends StateHolder {
        public final State<Boolean> clickable = new State<>(false);
        public final State<Boolean> saveEnabled = new State<>(false);
    }

    /**
     * Builds and shows the popup through XPopup, then casts the result back to the dialog type
     * passed to asCustom.
     */
    public static RecycleAddressAddDialog showDialog(Context context, RecycleAddressBean address) {
        return (RecycleAddressAddDialog) new XPopup.Builder(context).asCustom(new RecycleAddressAddDialog(context, address)).show();
    }

    public class AddressCallback {
        public void onPick() {
        }

        public void onConfirm() {
        }

        public void onDismiss() {
        }
    }
}
