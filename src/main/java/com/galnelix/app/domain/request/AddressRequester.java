/*
 * Wraps address repository calls (list, single, default, add, update, delete, set-default and
 * order address) and pushes each emitted DataResult into a matching MutableResult with setValue.
 * No subscription is stored or disposed, so these calls are not tied to any lifecycle. The
 * CheckResult suppressions silence the lint warning about the Disposable that each subscribe
 * returns and that is ignored here.
 */
package com.galnelix.app.domain.request;

import android.annotation.SuppressLint;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.domain.request.Requester;
import com.galnelix.app.data.bean.AddressBean;
import com.galnelix.app.data.bean.UserOrderAddressRequest;
import com.galnelix.app.data.repository.AddressRepository;

import java.util.List;

public class AddressRequester extends Requester {
    public final MutableResult<DataResult<List<AddressBean>>> addressListResult = new MutableResult<>();
    public final MutableResult<DataResult<AddressBean>> addressByIdResult = new MutableResult<>();
    public final MutableResult<DataResult<String>> deleteResult = new MutableResult<>();
    public final MutableResult<DataResult<AddressBean>> updateResult = new MutableResult<>();
    public final MutableResult<DataResult<String>> addResult = new MutableResult<>();
    public final MutableResult<DataResult<String>> setDefaultResult = new MutableResult<>();
    public final MutableResult<DataResult<AddressBean>> orderAddressResult = new MutableResult<>();
    public final MutableResult<DataResult<AddressBean>> defaultAddressResult = new MutableResult<>();

    public MutableResult<DataResult<String>> getAddResult() {
        return addResult;
    }

    public MutableResult<DataResult<String>> getSetDefaultResult() {
        return setDefaultResult;
    }

    public MutableResult<DataResult<AddressBean>> getAddressByIdResult() {
        return addressByIdResult;
    }

    public MutableResult<DataResult<AddressBean>> getUpdateResult() {
        return updateResult;
    }

    public MutableResult<DataResult<List<AddressBean>>> getAddressListResult() {
        return addressListResult;
    }

    public MutableResult<DataResult<String>> getDeleteResult() {
        return deleteResult;
    }

    public MutableResult<DataResult<AddressBean>> getDefaultAddressResult() {
        return defaultAddressResult;
    }

    public MutableResult<DataResult<AddressBean>> getOrderAddressResult() {
        return orderAddressResult;
    }

    @SuppressLint("CheckResult")
    public void addAddress(AddressBean addressBean) {
        // The method reference binds each emission to the result's setValue, so every value the
        // repository emits replaces the last one observers saw.
        AddressRepository.getInstance().addAddress(addressBean).subscribe(addResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void setDefaultAddress(long id) {
        AddressRepository.getInstance().removeAddress(id).subscribe(setDefaultResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void loadAddressById(long id) {
        // A single lookup by id goes to addressByIdResult, while loadDefaultAddress and
        // submitOrderAddress fill their own AddressBean channels.
        AddressRepository.getInstance().getAddressById(id).subscribe(addressByIdResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void updateAddress(AddressBean addressBean) {
        AddressRepository.getInstance().updateAddress(addressBean).subscribe(updateResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void loadAddressList() {
        AddressRepository.getInstance().getAddressList().subscribe(addressListResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void deleteAddress(long id) {
        AddressRepository.getInstance().deleteAddress(id).subscribe(deleteResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void loadDefaultAddress() {
        AddressRepository.getInstance().getDefaultAddress().subscribe(defaultAddressResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void submitOrderAddress(UserOrderAddressRequest bean) {
        // Passes the request bean to the repository's getOrderAddress and exposes the returned
        // AddressBean through orderAddressResult.
        AddressRepository.getInstance().getOrderAddress(bean).subscribe(orderAddressResult::setValue);
    }
}
