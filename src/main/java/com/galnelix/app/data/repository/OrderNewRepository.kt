/*
 * Exposes order and after-sales endpoints of OrderApiService as suspend functions. Three of them
 * forward their arguments directly, while refundApply assembles a parameter map first. Results
 * come back as the service's BaseBean without inspection.
 */
package com.galnelix.app.data.repository

import com.galnelix.app.data.api.kt.OrderApiService
import com.galnelix.app.data.bean.CheckCanRefundData
import com.galnelix.app.data.bean.OrderListBean
import com.galnelix.app.net.RetrofitManger
import com.live.module.core.base.data.BaseBean

class OrderNewRepository {
    private var apiService: OrderApiService =
        RetrofitManger.getInstance().getApiService(OrderApiService::class.java)

    suspend fun checkCanRefund(orderNo: String):BaseBean<CheckCanRefundData> {
        return apiService.checkCanRefund(orderNo)
    }
    /**
     * Arguments are forwarded by position, so their order must match the service method's: type,
     * keyword, page, limit, startDate, endDate.
     */
    suspend fun getOrderListNew(
        type: Int,
        keyword: String,
        page: Int,
        limit: Int,
        startDate:String,
        endDate:String
    ):BaseBean<OrderListBean>{
        return apiService.getOrderListNew(type,keyword,page,limit,startDate,endDate)
    }
    suspend fun getRefundOrderList(orderNo:String):BaseBean<List<OrderListBean.ListBean>>  {
        return apiService.getRefundOrderList(orderNo)
    }
    /**
     * Required fields always go into the map, and each nullable field is added only when non-null,
     * so a null leaves its key out instead of sending a null value. isReAddCart defaults to true,
     * so it is sent unless a caller passes null explicitly.
     */
    suspend fun refundApply( afterSalesType: Int,
                             num: Int,
                             orderDetailId: Int,
                             returnGoodsType: Int,
                             orderNo: String,
                             text: String,
                             attrValueId: Int?,
                             explain: String?,
                             reasonImage: String?,
                             refundPrice: String?,
                             isReAddCart: Boolean? = true):BaseBean<String>{
        // Example: refundApply(1, 2, 10, 0, "A1", "reason", null, null, null, "9.90") yields eight
        // keys, the six required ones plus refundPrice and isReAddCart.
        val map = mutableMapOf<String, Any>()
        map["afterSalesType"] = afterSalesType
        map["num"] = num
        map["orderDetailId"] = orderDetailId
        map["orderNo"] = orderNo
        map["returnGoodsType"] = returnGoodsType
        map["text"] = text
        explain?.let { map["explain"] = it }
        reasonImage?.let { map["reasonImage"] = it }
        refundPrice?.let { map["refundPrice"] = it }
        attrValueId?.let  { map["attrValueId"] = it }
        isReAddCart?.let { map["isReAddCart"] = it }
        return apiService.refundApply(map)
    }
}
