/*
 * Reads and changes the user's balance through UserService. getBalance, exchange and
 * isAuthenticated pass straight through, while getBills first packs its filter arguments into a
 * BalanceRequestBean and turns that into a request body. The service is resolved once per instance
 * on first use, and each method returns the service response unchanged.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.UserService
import com.galnelix.app.data.bean.BalanceBean
import com.galnelix.app.data.bean.BalanceListBean
import com.galnelix.app.data.bean.BalanceRequestBean
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.base.data.BaseBean

open class BalanceRepository {

    private val service: UserService by lazy {
        RetrofitManger.getInstance().getApiService(UserService::class.java)
    }

    open suspend fun getBalance(): BaseBean<BalanceBean> {
        return service.getBalanceData()
    }

    open suspend fun getBills(
        userId: Int,
        dateLimit: String,
        transactionType: String,
        page: Int,
        pageSize: Int
    ): BaseBean<BalanceListBean> {
        // pageSize is stored in the bean's limit field, and the other arguments go into fields of
        // the same name.
        val request = BalanceRequestBean().apply {
            this.userId = userId
            this.dateLimit = dateLimit
            this.transactionType = transactionType
            this.page = page
            this.limit = pageSize
        }
        // The bill filter is sent as a single body built from the bean, not as separate
        // parameters.
        val body = CommonUtils.toJsonRequestBody(request)
        return service.balanceFilter(body)
    }

    /**
     * amount is passed on as a string, with no parsing or range check in this method.
     */
    open suspend fun exchange(amount: String): BaseBean<String> {
        return service.balanceExchange(amount)
    }

    open suspend fun isAuthenticated(): BaseBean<Boolean> {
        return service.isAuthentication()
    }
}
