/*
 * Supports account cancellation checks through LoginService. Identity details and security answers
 * are put into string-keyed maps, turned into request bodies and sent, while the question list is
 * fetched directly. BaseBean here is imported from a different package than the one the other
 * repositories use.
 */
package com.galnelix.app.data.repository.kt

import com.sydedex.livecommon.bean.BaseBean
import com.galnelix.app.data.api.kt.LoginService
import com.galnelix.app.data.bean.CancellationSecurityAnswer
import com.galnelix.app.data.bean.CancellationSecurityQuestion
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.base.data.BaseListDataBean

open class CancellationRepository {

    private val apiService: LoginService by lazy {
        RetrofitManger.getInstance().getApiService(LoginService::class.java)
    }

    open suspend fun verifyNameId(name: String, identification: String): BaseBean<String> {
        // The keys realName and idCardNo become the field names in the request body, so renaming
        // them changes what is sent.
        val params = hashMapOf<String, Any?>()
        params["realName"] = name
        params["idCardNo"] = identification
        val body = CommonUtils.toJsonRequestBody(params)
        return apiService.verifyNameId(body)
    }

    /**
     * Returns the list wrapper BaseListDataBean rather than a BaseBean.
     */
    open suspend fun securityQuestions(): BaseListDataBean<CancellationSecurityQuestion> {
        return apiService.securityQuestions()
    }

    open suspend fun verifySecurityQuestion(answers: List<CancellationSecurityAnswer>): BaseBean<String> {
        val params = hashMapOf<String, Any?>()
        // An empty answers list is still sent, under the answers key.
        params["answers"] = answers
        val body = CommonUtils.toJsonRequestBody(params)
        return apiService.verifySecurityQuestion(body)
    }
}
