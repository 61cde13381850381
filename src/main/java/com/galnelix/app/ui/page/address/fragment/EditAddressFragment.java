/*
 * Shows a form for adding a new address or editing an existing one, built around an AddressBean
 * held in a fragment-scoped State that the layout binds to. When the view is created, the hosting
 * activity's intent sets the mode: a non-zero id loads that address through AddressRequester, and
 * otherwise the form starts from a saved draft or a fresh default address. ClickProxy handles the
 * buttons: save sends an add or update request, draft-save stores the bean as JSON in MMKV, and
 * region picking fills four region levels. A successful add or update hides the keyboard and
 * finishes the activity.
 */
package com.galnelix.app.ui.page.address.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.AddressBean;
import com.galnelix.app.data.bean.CityBean;
import com.galnelix.app.domain.request.AddressRequester;
import com.galnelix.app.ui.page.city.dialog.CityPickerDialog;
import com.galnelix.app.widget.TitleBarView;

import java.util.List;

import com.live.module.core.utils.MmkvUtils;
import com.galnelix.app.utils.JsonUtils;
import utils.KeyboardUtils;

public class EditAddressFragment extends BaseFragment {

    /**
     * MMKV key for an unsaved new address stored as JSON. onSaveDraftClick writes it,
     * onViewCreated reads it in add mode, and onSaveClick clears it.
     */
    public static final String DRAFT_KEY = "DRAFT";

    // 新增地址时为 true，编辑已有地址时为 false
    public boolean newAddress = false;
    public EditAddressStates states;
    public AddressRequester requester;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Passes states and a ClickProxy to the fragment_edit_address layout through data binding,
        // so the layout's click handlers call ClickProxy.
        return new DataBindingConfig(R.layout.fragment_edit_address, 9, states)
                .addBindingParam(2, new ClickProxy());
    }

    @Override
    public void initViewModel() {
        // getDataBindingConfig passes states to the layout, so states must be set here before that
        // config is built.
        states = getFragmentScopeViewModel(EditAddressStates.class);
        requester = getFragmentScopeViewModel(AddressRequester.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hides the keyboard for each of the three text fields when the fragment is hidden, so it
        // does not stay open over another page.
        if (hidden) {
            // 强制隐藏键盘
            KeyboardUtils.hideSoftInput(getContext(),
                    getView().findViewById(R.id.et_addressee));
            KeyboardUtils.hideSoftInput(getContext(),
                    getView().findViewById(R.id.et_phone));
            KeyboardUtils.hideSoftInput(getContext(),
                    getView().findViewById(R.id.et_address));
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        TitleBarView titleBar = view.findViewById(R.id.title_bar);
        titleBar.setTitle("编辑地址");
        // The observers are registered before any load starts below, so the result of
        // loadAddressById is received.
        requester.getAddressByIdResult().observe(this, this::onAddressLoaded);
        requester.getAddResult().observe(this, this::onAddressSaved);
        requester.getUpdateResult().observe(this, this::onAddressUpdated);

        Activity activity = getActivity();
        if (activity != null) {
            // The address id comes from the activity's "product_id" extra. A missing extra gives
            // 0, which selects add mode.
            long addressId = activity.getIntent().getLongExtra("product_id", 0L);
            if (addressId != 0L) {
                requester.loadAddressById(addressId);
            } else {
                newAddress = true;
                // In add mode a saved draft is restored. If no draft is parsed, a new AddressBean
                // marked as default is used instead.
                AddressBean draft = JsonUtils.fromJson(MmkvUtils.getString(DRAFT_KEY, null),
                        AddressBean.class);
                if (draft == null) {
                    draft = new AddressBean();
                    draft.setDefault(true);
                }
                states.address.set(draft);
            }
        }

        // If getActivity() returned null, newAddress stays false and the edit title is kept.
        if (newAddress) {
            titleBar.setTitle("新增地址");
        } else {
            titleBar.setTitle("编辑地址");
        }
    }

    /**
     * On success the loaded address replaces the form's bean. On failure only a toast is shown and
     * the current bean stays.
     */
    private void onAddressLoaded(DataResult<AddressBean> resultState) {
        if (resultState.getResponseStatus().isSuccess()) {
            AddressBean address = resultState.getResult();
            states.address.set(address);
        } else {
            ToastUtils.showShortToast(resultState.getResponseStatus().getMessage());
        }
    }

    /**
     * Handles the result of addAddress. On success the keyboard is hidden for each field and then
     * the activity finishes. On failure the message is shown as a toast and the form stays open.
     */
    private void onAddressSaved(DataResult<String> resultState) {
        if (resultState.getResponseStatus().isSuccess()) {
            KeyboardUtils.hideSoftInput(getActivity(),
                    getView().findViewById(R.id.et_addressee));
            KeyboardUtils.hideSoftInput(getActivity(),
                    getView().findViewById(R.id.et_phone));
            KeyboardUtils.hideSoftInput(getActivity(),
                    getView().findViewById(R.id.et_address));
            getActivity().finish();
        } else {
            ToastUtils.showShortToast(resultState.getResponseStatus().getMessage());
        }
    }

    private void onAddressUpdated(DataResult<AddressBean> resultState) {
        if (resultState.getResponseStatus().isSuccess()) {
            KeyboardUtils.hideSoftInput(getActivity(),
                    getView().findViewById(R.id.et_addressee));
            KeyboardUtils.hideSoftInput(getActivity(),
                    getView().findViewById(R.id.et_phone));
            KeyboardUtils.hideSoftInput(getActivity(),
                    getView().findViewById(R.id.et_address));
            getActivity().finish();
        } else {
            ToastUtils.showShortToast(resultState.getResponseStatus().getMessage());
        }
    }

    public static class EditAddressStates extends StateHolder {
        public final State<AddressBean> address = new State<>(new AddressBean());
    }

    public class ClickProxy {

        public void onBackClick() {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }


        public void onSaveClick() {
            // newAddress picks the request: it is true when onViewCreated found no id, and false
            // when an existing address was loaded.
            AddressBean address = states.address.get();
            if (newAddress) {
                requester.addAddress(address);
            } else {
                requester.updateAddress(address);
            }
            // 清除草稿缓存
            MmkvUtils.putString(DRAFT_KEY, null);
        }

        public void onSaveDraftClick() {     //保存草稿
            // The whole current bean is serialized, so the next add-mode open restores every
            // field, including the region and the default flag.
            MmkvUtils.putString(DRAFT_KEY, JsonUtils.toJson(states.address.get()));
            ToastUtils.showShortToast("保存草稿成功");
            getActivity().finish();
        }

        public void onChooseRegionClick() {

            CityPickerDialog.show(getContext(), this::fillRegion);
        }

        /**
         * Writes four region levels in order: province, city, district, street. Levels past the
         * end of the picked list are filled from an empty CityBean, so an older, deeper choice is
         * overwritten. For example, picking [P, C, D] sets province, city and district, and
         * replaces the street name and id with a blank CityBean's values.
         */
        private void fillRegion(List<CityBean> selectList) {
            AddressBean addressBean = states.address.get();
            if (addressBean == null) {
                return;
            }
            for (int index = 0; index < 4; index++) {
                CityBean item;
                if (selectList.size() > index) {
                    item = selectList.get(index);
                } else {
                    item = new CityBean();
                }
                switch (index) {
                    case 0: // 省
                        addressBean.setProvince(item.getRegionName());
                        addressBean.setProvinceId(item.getRegionId());
                        break;
                    case 1: // 市
                        addressBean.setCity(item.getRegionName());
                        addressBean.setCityId(item.getRegionId());
                        break;
                    case 2: // 区
                        addressBean.setDistrict(item.getRegionName());
                        addressBean.setDistrictId(item.getRegionId());

                        break;
                    case 3: // 街道
                        addressBean.setStreet(item.getRegionName());
                        addressBean.setIntStreetId(item.getRegionId());
                        break;
                }
            }

            // The bean was changed in place, so the State still holds the same reference.
            // notifyChange is what makes the bound views refresh.
            states.address.notifyChange();
        }

        /**
         * Flips the default flag on the current bean and then calls notifyChange, because the
         * change is made in place.
         */
        public void onToggleDefaultClick() {
            AddressBean address = states.address.get();
            if (address != null) {
                address.setDefault(!address.isDefault());
            }
            states.address.notifyChange();
        }
    }
}
