/*
 * Wraps the face-verification endpoints. Each suspend method packs its arguments into a
 * string-keyed map, turns it into a JSON request body with CommonUtils.toJsonRequestBody, and
 * returns the server's BaseBean from FaceVerifyService without checking it. The service is created
 * from RetrofitManger on first use, so constructing the repository does no network setup.
 * verifyStart is the only method that logs. The methods share no state beyond the service, and
 * callers carry the certifyId between start, interrupt, notice and bind.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.FaceVerifyService
import com.galnelix.app.data.bean.VerifyStartBean
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.base.data.BaseBean
import com.live.module.core.utils.LogUtil

open class FaceVerifyRepository {

    /**
     * Resolved on first access and then reused for every later call on this instance.
     */
    private val apiService: FaceVerifyService by lazy {
        RetrofitManger.getInstance().getApiService(FaceVerifyService::class.java)
    }

    /**
     * appealFlag 仅在为 true 时、flowId 仅在非空时才放进请求体。
     */
    open suspend fun verifyStart(
        metaInfo: String,
        certName: String,
        certNo: String,
        appealFlag: Boolean = false,
        flowId: String? = null
    ): BaseBean<VerifyStartBean?> {
        val body = hashMapOf<String, Any>(
            "metaInfo" to metaInfo,
            "certName" to certName,
            "certNo" to certNo
        )
        if (appealFlag) body["appealFlag"] = true
        if (flowId != null) body["flowId"] = flowId

        // 完整路径是 v2/face/verify/start；这里不打印 metaInfo / certNo / certName 正文。
        LogUtil.d("FaceVerify", "发送POST v2/face/verify/start")
        val response = apiService.verifyStart(CommonUtils.toJsonRequestBody(body))
        // True only when data is non-null and its certifyId has a non-whitespace character. Only
        // this flag is logged, never the id itself.
        val certifyIdPresent = !response.data?.certifyId.isNullOrBlank()
        LogUtil.d(
            "FaceVerify",
            "POST v2/face/verify/start返回 code=${response.code}, certifyIdPresent=$certifyIdPresent"
        )
        return response
    }

    open suspend fun verifyInterrupt(
        certifyId: String,
        errorCode: Int,
        reasonCode: String?
    ): BaseBean<Any?> {
        // The map is typed Any? because reasonCode may be null. Even then the key is still put
        // into the map, holding a null value.
        val body = hashMapOf<String, Any?>(
            "certifyId" to certifyId,
            "errorCode" to errorCode,
            "reasonCode" to reasonCode
        )
        return apiService.verifyInterrupt(CommonUtils.toJsonRequestBody(body))
    }

    open suspend fun verifyNotice(certifyId: String): BaseBean<String?> {
        val body = hashMapOf<String, Any>("certifyId" to certifyId)
        return apiService.verifyNotice(CommonUtils.toJsonRequestBody(body))
    }

    open suspend fun verifyBind(
        certifyId: String,
        identityCardNo: String,
        realName: String
    ): BaseBean<String?> {
        val body = hashMapOf<String, Any>(
            "certifyId" to certifyId,
            "identityCardNo" to identityCardNo,
            "realName" to realName
        )
        return apiService.verifyBind(CommonUtils.toJsonRequestBody(body))
    }
}
