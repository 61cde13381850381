/*
 * Shows a centred popup where the user signs up for a live activity with a name, phone and
 * delivery address. On opening it fetches any earlier registration for the activity and fills the
 * fields from it. Picking a saved address from a separate address dialog overwrites those fields.
 * Submit checks the fields, merges them into one RegistrationInfo and sends it through the same
 * requester. Replies to both requests come back through LiveData observers, which update the
 * fields, show a toast or dismiss the popup.
 */
package com.galnelix.app.ui.live.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.AddressBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.LiveActivityRequester;
import com.galnelix.app.ui.live.bean.LiveActivityBean;
import com.galnelix.app.ui.live.bean.RegistrationInfo;
import com.galnelix.app.ui.mine.address.dialog.DeliveryAddressDialog;
import com.galnelix.app.utils.CommonUtils;
import com.galnelix.app.utils.ImageLoader2;
import com.live.module.core.utils.ScreenUtils;
import com.live.module.core.utils.ToastUtils2;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

public class LiveRegistrationDialog<V extends ViewDataBinding> extends CenterPopupView {
    /**
     * Holds the dialog most recently created by show until it is dismissed; the close button and
     * a successful submit dismiss the dialog they belong to.
     */
    private static LiveRegistrationDialog currentInstance;
    private LiveActivityBean liveActivity;
    /**
     * Zero until an address is picked here; it is passed back to the address dialog so that dialog
     * can match the address chosen last time.
     */
    private int addressId;
    /**
     * Null until the user picks an address in this dialog; submit copies region ids and names only
     * from this.
     */
    private AddressBean selectedAddress;
    private EditText nameEdit, phoneEdit, detailEdit;
    private TextView addressText;
    protected PageMessenger pageMessenger;
    protected V binding;
    /**
     * Replaced by the server's record when the fetch succeeds, so a later submit sends that same
     * object with the user's edits merged in.
     */
    private RegistrationInfo registrationInfo;

    public LiveRegistrationDialog(@NonNull Context context, LiveActivityBean liveActivity) {
        super(context);
        this.liveActivity = liveActivity;
        // The field is declared further down with status; both observers in addInnerContent and
        // the submit button use this one instance.
        requester = new LiveActivityRequester();
    }

    public static LiveRegistrationDialog getCurrentInstance() {
        return currentInstance;
    }

    /**
     * Each call builds a new dialog and replaces the static reference before showing it, even if
     * an earlier dialog is still open.
     */
    public static LiveRegistrationDialog show(Context context, LiveActivityBean product) {
        currentInstance = new LiveRegistrationDialog<>(context, product);
        new XPopup.Builder(context)
                .asCustom(currentInstance)
                .show();
        return currentInstance;
    }


    @Override
    public void addInnerContent() {
        pageMessenger = new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                getImplLayoutId(), centerPopupContainer, false);
        centerPopupContainer.addView(binding.getRoot());
        View rel_parent = binding.getRoot().findViewById(R.id.rel_parent);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rel_parent.getLayoutParams();
        // Height is derived from screen width, not screen height: on a 1080 px wide screen, 1080 ×
        // 0.85 × 1.74 = 1597.32, truncated to 1597 px.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth() * 0.85 * 1.74f);
        ImageLoader2.loadUrl((ImageView) binding.getRoot().findViewById(R.id.iv_bg), liveActivity.getWarmUpImage());

        nameEdit = binding.getRoot().findViewById(R.id.et_name);
        // Only the three EditTexts are disabled; addressText is never disabled, and address
        // picking works at once.
        nameEdit.setEnabled(false);
        phoneEdit = binding.getRoot().findViewById(R.id.et_phone);
        phoneEdit.setEnabled(false);
        addressText = binding.getRoot().findViewById(R.id.tv_address);
        detailEdit = binding.getRoot().findViewById(R.id.et_detail);
        detailEdit.setEnabled(false);

        // Runs before the fetch below is made, so it fills the fields only if registrationInfo
        // already holds a record with a non-empty name.
        if (registrationInfo != null && !TextUtils.isEmpty(registrationInfo.getName())) {
            nameEdit.setText(registrationInfo.getName());
            phoneEdit.setText(registrationInfo.getPhone());
            addressText.setText(registrationInfo.getAbbAddress());
            detailEdit.setText(registrationInfo.getAddress());
        }

        // The observer is attached before the request is sent, so the reply is handled with this
        // dialog as the lifecycle owner.
        requester.getRegistrationResult().observe(this, this::handleRegistrationResult);
        requester.requestRegistrationInfo(liveActivity.getActivNo());

        requester.getSignUpResult().observe(this, result -> {
            // A successful sign-up dismisses the popup, which also clears currentInstance through
            // onDismiss; a failure keeps it open and shows the server's message.
            if (result.getResponseStatus().isSuccess()) {
                dismiss();
                ToastUtils2.showBottomToastOnce("报名成功");
            } else {
                ToastUtils2.showBottomToastOnce(result.getResponseStatus().getMessage());
            }
        });

        binding.getRoot().findViewById(R.id.v_close).setOnClickListener(v -> dismiss());
        binding.getRoot().findViewById(R.id.lin_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current addressId is handed over each time, so reopening the picker starts
                // from the address chosen last.
                DeliveryAddressDialog.create(getContext(), addressId, addressBean -> onAddressSelected(addressBean));
            }

            public void onAddressSelected(AddressBean addressBean) {
                // The dialog also reports each reload of its list, with null while no saved address matches addressId.
                if (addressBean == null) return;
                selectedAddress = addressBean;
                addressId = selectedAddress.getId();
                nameEdit.setText(selectedAddress.getRealName());
                phoneEdit.setText(selectedAddress.getPhone());
                // The leading empty string makes the four parts join as text; the full region line
                // goes to addressText and the street detail stays in detailEdit.
                String addressAllStr = "" + selectedAddress.getProvince() + selectedAddress.getCity()
                        + selectedAddress.getDistrict() + selectedAddress.getStreet();
                addressText.setText(addressAllStr);
                detailEdit.setText(selectedAddress.getDetail());
            }
        });

        binding.getRoot().findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the fetched record when there is one, so fields this form never edits are
                // kept in the request.
                if (registrationInfo == null) {
                    registrationInfo = new RegistrationInfo();
                }
                String name = nameEdit.getText().toString().trim();
                String phone = phoneEdit.getText().toString().trim();
                String address = addressText.getText().toString().trim();
                String detail = detailEdit.getText().toString().trim();

                // Checks run in the order name, phone, address and stop at the first empty one;
                // detail may be empty, and phone format is not checked.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils2.showBottomToastOnce("请填写收货人姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils2.showBottomToastOnce("请填写收货人手机号");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastUtils2.showBottomToastOnce("请填写收货地址");
                    return;
                }

                registrationInfo.setName(name);
                registrationInfo.setPhone(phone);
                registrationInfo.setActivNo(liveActivity.getActivNo());
                // The server's address field holds only the street detail; the region comes from
                // the separate province, city, district and town fields.
                registrationInfo.setAddress(detail);
                // Without a new pick, the region ids and names already in registrationInfo from
                // the fetch are sent unchanged.
                if (selectedAddress != null) {
                    registrationInfo.setProvinceId(selectedAddress.getProvinceId());
                    registrationInfo.setCityId(selectedAddress.getCityId());
                    registrationInfo.setDistrictId(selectedAddress.getDistrictId());
                    registrationInfo.setTownId(selectedAddress.getIntStreetId());
                    registrationInfo.setProvince(selectedAddress.getProvince());
                    registrationInfo.setCity(selectedAddress.getCity());
                    registrationInfo.setDistrict(selectedAddress.getDistrict());
                    registrationInfo.setTown(selectedAddress.getStreet());
                }
                // The reply arrives through the sign-up observer registered above, not here.
                requester.submitRegistration(registrationInfo);
            }
        });

        // Inputs stay disabled briefly after opening
        nameEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread after 500 ms, posted through nameEdit.
                nameEdit.setEnabled(true);
                phoneEdit.setEnabled(true);
                detailEdit.setEnabled(true);
            }
        }, 500);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_registration;
    }

    private LiveActivityRequester requester;
    private int status = 0;

    /**
     * Result is cast to RegistrationInfo; a successful but null result sets the field to null and
     * leaves the fields as they were.
     */
    private void handleRegistrationResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            registrationInfo = (RegistrationInfo) result.getResult();
            if (registrationInfo != null) {
                nameEdit.setText(registrationInfo.getName());
                phoneEdit.setText(registrationInfo.getPhone());
                String addressAllStr = "";
                // Without a province the address line is set to empty, which makes submit fail the
                // address check until an address is picked.
                if (!TextUtils.isEmpty(registrationInfo.getProvince())) {
                    addressAllStr = "" + registrationInfo.getProvince() + registrationInfo.getCity()
                            + registrationInfo.getDistrict() + registrationInfo.getTown();
                }
                addressText.setText(addressAllStr);
                detailEdit.setText(registrationInfo.getAddress());
            }
        } else {
            ToastUtils2.showBottomToastOnce(result.getResponseStatus().getMessage());
        }
    }

    /**
     * Called from onDismiss so no soft keyboard opened by one of the three inputs stays up after
     * the popup closes.
     */
    private void hideKeyboards() {
        CommonUtils.hideKeyboard(getActivity(), nameEdit);
        CommonUtils.hideKeyboard(getActivity(), phoneEdit);
        CommonUtils.hideKeyboard(getActivity(), detailEdit);
    }

    @Override
    protected void onDismiss() {
        hideKeyboards();
        // The identity check stops an older dialog's dismiss from clearing the reference to a
        // newer one opened by show.
        if (currentInstance == this) {
            currentInstance = null;
        }
        super.onDismiss();
    }
}
