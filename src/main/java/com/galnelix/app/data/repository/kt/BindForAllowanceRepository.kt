/*
 * Groups the calls used for binding before allowances across three services. The allowance bind
 * check goes to AllowanceService, QR code binding goes to QRcodeService, and apply data and phone
 * binding go to UserService. Each service is resolved separately and lazily, so a call only
 * triggers the lookup of the service it uses. Results come back exactly as the services return
 * them.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.AllowanceService
import com.galnelix.app.data.api.kt.QRcodeService
import com.galnelix.app.data.api.kt.UserService
import com.galnelix.app.data.bean.QrcodeBindData
import com.galnelix.app.data.bean.VerifyBindForAllowanceBean
import com.galnelix.app.data.bean.WechatBindRequest
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.ui.dstribution.data.ApplyData
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.base.data.BaseBean

open class BindForAllowanceRepository {

    /**
     * Each of these three lazy fields is looked up through RetrofitManger only on its first use.
     */
    private val allowanceService: AllowanceService by lazy {
        RetrofitManger.getInstance().getApiService(AllowanceService::class.java)
    }

    private val userService: UserService by lazy {
        RetrofitManger.getInstance().getApiService(UserService::class.java)
    }

    private val qRcodeService: QRcodeService by lazy {
        RetrofitManger.getInstance().getApiService(QRcodeService::class.java)
    }

    open suspend fun getBindForAllowance(): BaseBean<VerifyBindForAllowanceBean> = allowanceService.getBindForAllowance()

    open suspend fun qrcodeBind(qrcodeId: Int): BaseBean<QrcodeBindData> = qRcodeService.qrcodeBind(qrcodeId)

    open suspend fun getApplyData(): BaseBean<ApplyData> = userService.getApplyData()

    /**
     * Unlike the other calls here, the WechatBindRequest is not passed as-is. It first goes
     * through CommonUtils.toJsonRequestBody, and the result is sent as the body.
     */
    open suspend fun bindPhone(request: WechatBindRequest): BaseBean<Boolean> {
        val body = CommonUtils.toJsonRequestBody(request)
        return userService.bindPhone(body)
    }
}
