/*
 * Wraps the push-setting service for coroutine callers: each suspend method forwards straight to
 * the service, and only setPushState first turns its request object into a JSON request body.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.PushSettingService
import com.galnelix.app.data.bean.PushStateReq
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.utils.CommonUtils

class PushSettingRepository {

    /**
     * Lazy, so the Retrofit service is requested on the first call rather than when the repository
     * is built.
     */
    private val service by lazy { RetrofitManger.getInstance().getApiService(PushSettingService::class.java) }

    /**
     * 获取推送消息类型
     */
    suspend fun getPushMsgTypes() = service.getPushMsgTypes()

    /**
     * 设置推送重要性
     */
    suspend fun setPushImportance() = service.setPushImportance()

    /**
     * 设置推送消息状态
     */
    suspend fun setCloseAllPush(value: String) = service.setCloseAllPush(value)

    /**
     * 设置各种类型消息推送状态
     * @param req 推送消息状态
     */
    suspend fun setPushState(req: PushStateReq) =
        service.setPushState(CommonUtils.toJsonRequestBody(req))
}
