/*
 * Exposes the address screens' network operations (list, default, detail, add, delete, edit, set
 * and clear default) to observers. Each public method passes a repository call to the inherited
 * launchRequest with a success and a business-error callback. Results are posted to a LiveData
 * pair per operation, one carrying the response data and one a FailedData. Setting or clearing the
 * default also emits a one-shot message through a buffered channel exposed as a Flow.
 */
package com.galnelix.app.ui.mine.address.model

import androidx.lifecycle.MutableLiveData
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.bean.FailedData
import com.galnelix.app.data.repository.kt.AddressKtRepository
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.base.data.BaseBean
import com.live.module.core.base.data.BaseListDataBean
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import okhttp3.RequestBody

class AddressViewModel : BaseMvvmViewModel() {

    /**
     * One-shot UI events go through a buffered channel rather than LiveData, so a message is not
     * replayed to a new observer. trySend does not suspend, and its result is ignored here.
     */
    private val _effects = Channel<AddressEffect>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each effect to a single collector, so two collectors would split the
     * messages between them.
     */
    val effects: Flow<AddressEffect> = _effects.receiveAsFlow()

    /**
     * Created on first use, so the repository is not built until a request method runs.
     */
    val addressRepository by lazy { AddressKtRepository() }

    //获取默认地址
    val addressDefaultCall = MutableLiveData<AddressBean>()
    /**
     * Every operation has this success/fail LiveData pair. postValue delivers on the main thread,
     * and only the last value posted before dispatch is seen.
     */
    val addressDefaultCallFail = MutableLiveData<FailedData>()

    //地址列表
    val addressListCall = MutableLiveData<List<AddressBean>>()
    val addressListCallFail = MutableLiveData<FailedData>()

    //地址详情
    val addressDetailCall = MutableLiveData<AddressBean>()
    val addressDetailCallFail = MutableLiveData<FailedData>()

    //设置默认地址
    val setDefaultAddressCall = MutableLiveData<String>()
    val setDefaultAddressCallFail = MutableLiveData<FailedData>()

    //取消默认地址
    val unDefaultAddress = MutableLiveData<AddressBean>()
    val unDefaultAddressCallFail = MutableLiveData<FailedData>()

    //添加地址
    val addAddressCall = MutableLiveData<String>()
    val addAddressCallFail = MutableLiveData<FailedData>()

    //删除地址
    val deleteAddressCall = MutableLiveData<String>()
    val deleteAddressCallFail = MutableLiveData<FailedData>()

    //编辑地址
    val editOrderAddressCall = MutableLiveData<AddressBean>()
    val editOrderAddressCallFail = MutableLiveData<FailedData>()

    fun addAddress(body: RequestBody?) {
        // Mutating calls here pass showLoading = true, while the three read calls pass false. The
        // success callback receives the response wrapper, whose data field is what gets posted.
        launchRequest(
            showLoading = true,
            request = { addressRepository.addAddress(body) },
            onSuccess = { addAddressCall.postValue(it.data) },
            onBusinessError = { code, message ->
                addAddressCallFail.postValue(FailedData(code, message))
            }
        )
    }

    fun deleteAddress(id: Long) {
        launchRequest(
            showLoading = true,
            request = { addressRepository.deleteAddress(id) },
            onSuccess = { deleteAddressCall.postValue(it.data) },
            onBusinessError = { code, message ->
                deleteAddressCallFail.postValue(FailedData(code, message))
            }
        )
    }

    /**
     * Unlike the other methods, this one also shows a bottom toast with the server message on both
     * success and business error, before posting to its LiveData.
     */
    fun editOrderAddress(body: RequestBody?) {
        launchRequest(
            showLoading = true,
            request = { addressRepository.editOrderAddress(body) },
            onSuccess = {
                ToastUtils2.showBottomToastOnce(it.message)
                editOrderAddressCall.postValue(it.data)
            },
            onBusinessError = { code, message ->
                ToastUtils2.showBottomToastOnce(message)
                editOrderAddressCallFail.postValue(FailedData(code, message))
            }
        )
    }

    fun getAddressDetail(id: Long) {
        launchRequest(
            showLoading = false,
            request = { addressRepository.getAddressDetail(id) },
            onSuccess = { addressDetailCall.postValue(it.data) },
            onBusinessError = { code, message ->
                addressDetailCallFail.postValue(FailedData(code, message))
            }
        )
    }

    fun getAddressList() {
        // filterNotNull drops null entries from the list. If data itself is null, null is posted,
        // so observers receive a null list rather than an empty one.
        launchRequest(
            showLoading = false,
            request = { addressRepository.getAddressList() },
            onSuccess = { addressListCall.postValue(it.data?.filterNotNull()) },
            onBusinessError = { code, message ->
                addressListCallFail.postValue(FailedData(code, message))
            }
        )
    }

    fun getDefaultAddress() {
        launchRequest(
            showLoading = false,
            request = { addressRepository.getDefaultAddress() },
            onSuccess = { addressDefaultCall.postValue(it.data) },
            onBusinessError = { code, message ->
                addressDefaultCallFail.postValue(FailedData(code, message))
            }
        )
    }

    fun setDefaultAddress(id: Long) {
        // Besides posting the returned string, success queues a "set as default" message on the
        // effects channel.
        launchRequest(
            showLoading = true,
            request = { addressRepository.setDefaultAddress(id) },
            onSuccess = {
                setDefaultAddressCall.postValue(it.data)
                _effects.trySend(AddressEffect.ShowMessage("已设为默认"))
            },
            onBusinessError = { code, message ->
                setDefaultAddressCallFail.postValue(FailedData(code, message))
            }
        )
    }

    /**
     * Clearing the default sends the caller's body through addressEdit, not a dedicated endpoint.
     * The request body must therefore carry the edited address, and success posts the returned
     * AddressBean.
     */
    fun unDefaultAddress(body: RequestBody?) {
        launchRequest(
            showLoading = true,
            request = { addressRepository.addressEdit(body) },
            onSuccess = {
                unDefaultAddress.postValue(it.data)
                _effects.trySend(AddressEffect.ShowMessage("已取消默认"))
            },
            onBusinessError = { code, message ->
                unDefaultAddressCallFail.postValue(FailedData(code, message))
            }
        )
    }

}
