/*
 * Fetches payment-success details for an order through the repository and publishes them as
 * LiveData for the result page. It also holds lazily created requesters, an application-scoped
 * messenger, and a product list with its own LiveData.
 */
package com.galnelix.app.ui.page.order.model

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.page.PageItemBean
import com.kunminx.architecture.ui.scope.ViewModelScope
import com.galnelix.app.data.bean.PaymentSuccessInfo
import com.galnelix.app.data.repository.PayResultRepository
import com.galnelix.app.domain.message.PageMessenger
import com.galnelix.app.domain.request.QRcodeRequester
import com.galnelix.app.domain.request.UserRequester
import com.live.module.core.base.BaseMvvmViewModel

class PayResultViewModel : BaseMvvmViewModel() {

    val mRequester: UserRequester? by lazy { UserRequester() }
    val mMessenger: PageMessenger? by lazy { ViewModelScope().getApplicationScopeViewModel(PageMessenger::class.java) }
    val qrRequester: QRcodeRequester by lazy { QRcodeRequester() }
    val repository: PayResultRepository by lazy { PayResultRepository() }



    var productList: MutableList<PageItemBean> = ArrayList()
    val productLiveData = MutableLiveData<List<PageItemBean>>()
    val successInfoLive = MutableLiveData<List<PaymentSuccessInfo>>()


    /**
     * Passes orderNo, which may be null, to the repository inside launchRequest. On success, the
     * response's data list replaces the value of successInfoLive.
     */
    fun getPaymentSuccessInfo(orderNo:String?)
    {
        launchRequest(false,false,{
            repository.getPaymentSuccessInfo(orderNo)
        },{
                successInfoLive.value = it.data
                      })
    }



    override fun start() {}
}
