/*
 * Sends order-list, refund-list, refund-check and refund-apply requests to OrderNewRepository
 * through the inherited launchRequest, for the UI to observe. Each request has a pair of LiveData
 * fields. On success, the success field receives the response's data. On a business error, the
 * failure field receives a FailedData with the error code and message. Observers should watch both
 * fields of a pair, because each callback sets only one of them.
 */
package com.galnelix.app.ui.page.order.model

import androidx.lifecycle.MutableLiveData
import com.sydedex.livecommon.base.BaseViewModel
import com.galnelix.app.data.bean.CheckCanRefundData
import com.galnelix.app.data.bean.FailedData
import com.galnelix.app.data.bean.OrderListBean
import com.galnelix.app.data.repository.OrderNewRepository
import com.live.module.core.base.data.BaseBean

class OrderNewViewModel : BaseViewModel() {

    /**
     * Built on first access. The initializer always yields an instance, so the safe calls below
     * always reach the repository.
     */
    val orderRequester: OrderNewRepository? by lazy { OrderNewRepository() }

    /**
     * Assigned through value, which LiveData only allows on the main thread.
     */
    val orderListResultCall = MutableLiveData<OrderListBean>() //获取所以订单
    val orderListResultFailCall = MutableLiveData<FailedData>()

    val refundOrderListResultCall = MutableLiveData<List<OrderListBean.ListBean>>() //退款列表数据
    val refundOrderListResultFailCall = MutableLiveData<FailedData>()

    val checkCanRefundResultCall = MutableLiveData<CheckCanRefundData>() //判断选中的订单是否可以退款
    val checkCanRefundResultFailCall = MutableLiveData<FailedData>()

    val refundApplyResultCall = MutableLiveData<String>() //退款
    val refundApplyResultFailCall = MutableLiveData<FailedData>()

    /**
     * Passes showLoading false. As in every method here, a null error text is replaced by a fixed
     * fallback message.
     */
    fun checkCanRefund(orderNo: String){
        launchRequest(
            showLoading = false,
            request = {
                orderRequester?.checkCanRefund(orderNo)
            },
            onSuccess = {
                checkCanRefundResultCall.value = it?.data
            },
            onBusinessError = { errorCode, error ->
                checkCanRefundResultFailCall.value = FailedData(errorCode,error ?: "服务异常，请稍后再试")
            }
        )
    }

    /**
     * Null keywords and lastCreateTime are sent as empty strings. Page, limit and the last-item
     * values pass straight through, so the caller keeps the paging state.
     */
    fun getOrderListNew(
        status: Int,
        keywords: String?,
        limit: Int,
        page: Int,
        lastCreateTime: String?,
        lastId: String?
    ){
        launchRequest(
            showLoading = false,
            request = {
                orderRequester?.getOrderListNew(status,keywords ?: "" ,limit,page,lastCreateTime ?: "",lastId ?: "null")
            },
            onSuccess = {
                orderListResultCall.value = it?.data
            },
            onBusinessError = { errorCode, error ->
                orderListResultFailCall.value = FailedData(errorCode,error ?: "服务异常，请稍后再试")
            }
        )
    }

    /**
     * Passes showLoading true, unlike the list and check requests. The success value is the
     * response's data list, which may be null.
     */
    fun getRefundOrderList(orderNo: String){
        launchRequest(
            showLoading = true,
            request = {
                orderRequester?.getRefundOrderList(orderNo)
            },
            onSuccess = {
                refundOrderListResultCall.value = it?.data
            },
            onBusinessError = { errorCode, error ->
                refundOrderListResultFailCall.value = FailedData(errorCode,error ?: "服务异常，请稍后再试")
            }
        )
    }

    /**
     * Forwards all eleven arguments unchanged, nullable ones included. Success delivers the
     * response's string data.
     */
    fun refundApply(
        afterSalesType: Int,
        num: Int,
        orderDetailId: Int,
        returnGoodsType: Int,
        orderNo: String,
        text: String,
        attrValueId: Int?,
        explain: String?,
        reasonImage: String?,
        refundPrice: String?,
        isReAddCart: Boolean
    ){
        launchRequest(
            showLoading = true,
            request = {
                orderRequester?.refundApply(afterSalesType,num,orderDetailId,returnGoodsType,orderNo,text,attrValueId,explain,reasonImage,refundPrice,isReAddCart)
            },
            onSuccess = {
                refundApplyResultCall.value = it?.data
            },
            onBusinessError = { errorCode, error ->
                refundApplyResultFailCall.value = FailedData(errorCode,error ?: "服务异常，请稍后再试")
            }
        )
    }
}
