/*
 * Exposes OrderService as suspend pass-through methods covering pre-ordering, order creation,
 * schedule lookups, order lists and details, payment outcome reporting, order actions, tracking,
 * bills and invoices. Calls with complex input take a prebuilt RequestBody, so the caller owns the
 * encoding. The rest take plain values. Nothing is cached, checked or defaulted, so nulls reach
 * the service exactly as given.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.OrderService
import com.galnelix.app.net.RetrofitManger
import okhttp3.RequestBody

class OrderRepository {
    /**
     * Private, so every order call in this class goes through this one instance, fetched at
     * construction.
     */
    private var apiService: OrderService = RetrofitManger.getInstance().getApiService(OrderService::class.java)

    /**
     * The plain and New variants call separate service methods. The caller's choice decides which
     * endpoint is hit, because this class never chooses between them.
     */
    suspend fun preOrder(body: RequestBody?) = apiService.preOrder(body)
    suspend fun preOrderNew(body: RequestBody?) = apiService.preOrderNew(body)
    suspend fun createOrder(body: RequestBody?) = apiService.createOrder(body)
    suspend fun createOrderNew(body: RequestBody?) = apiService.createOrderNew(body)

    suspend fun getAvailableDateSchedule(productId: String?, date: String?, productType: Int) =
        apiService.getAvailableDateSchedule(productId, date, productType)

    suspend fun getOrderListNew(type: Int, keyword: String?, page: Int, pageSize: Int) =
        apiService.getOrderListNew(type, keyword, page, pageSize)

    /**
     * Unlike getOrderListNew, this takes only page and no pageSize, so the page length is not set
     * from here.
     */
    suspend fun getOrderDetailScheduleList(type: Int,startTime: String?,endTime: String?,keyword: String?,orderNumber: String?,page: Int) =
        apiService.getOrderDetailScheduleList(type, startTime, endTime, keyword, orderNumber, page)

    suspend fun getOrderScheduleList(type: Int, date: String?) =
        apiService.getOrderScheduleList(type, date)

    /**
     * The payment outcome calls each send a body built by the caller. This class never decides
     * between success and failure itself.
     */
    suspend fun offlinePay(body: RequestBody?) = apiService.offlinePay(body)
    suspend fun paySuccess(body: RequestBody?) = apiService.paySuccess(body)
    suspend fun payFailure(body: RequestBody?) = apiService.payFailure(body)
    suspend fun replyProduct(body: RequestBody?) = apiService.replyProduct(body)
    /**
     * Takes the same arguments as getOrderListNew plus startDate and endDate, which are forwarded
     * as plain strings with no format check.
     */
    suspend fun getOrderList(
        type: Int, keyWord: String?, page: Int, pageSize: Int,
        startDate: String?, endDate: String?
    ) = apiService.getOrderList(type, keyWord, page, pageSize, startDate, endDate)

    /**
     * Each of these actions accepts a nullable order number and forwards it unchanged.
     */
    suspend fun cancelOrderNo(orderNo: String?) = apiService.cancelOrderNo(orderNo)
    suspend fun cancelGroupOrderNo(orderNo: String?) = apiService.cancelGroupOrderNo(orderNo)
    suspend fun deleteOrderNo(orderNo: String?) = apiService.deleteOrderNo(orderNo)
    suspend fun takeDeliveryOrderNo(orderNo: String?) = apiService.takeDeliveryOrderNo(orderNo)
    suspend fun checkOrderPay(orderNo: String?) = apiService.checkOrderPay(orderNo)
    suspend fun expressTrack(orderId: String?) = apiService.expressTrack(orderId)
    suspend fun getBillList() = apiService.getBillList()
    suspend fun applyInvoice(body: RequestBody?) = apiService.applyInvoice(body)
    /**
     * Details are requested with a body rather than an order number, unlike the single-order
     * actions above.
     */
    suspend fun getOrderDetails(body: RequestBody?) = apiService.getOrderDetails(body)

}
