package com.galnelix.app.data.api.kt

import com.galnelix.app.data.bean.kt.pgyer.PgyerCheckBean
import com.galnelix.app.data.bean.kt.pgyer.PgyerResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 填写应用信息检查更新的服务地址
 * 服务地址 https://www.pgyer.com/apiv2/app/check
 */
interface PgyerService {

    /**
     * 通过 API Key 与 App Key 对应用进行版本更新检查。
     *
     * _api_key     String  是   API Key
     * appKey       String  是   App Key
     * buildVersion String  否   当前应用版本名
     * buildBuildVersion    String  否   当前应用的 build 版本号
     */
    @FormUrlEncoded
    @POST("https://www.pgyer.com/apiv2/app/check")
    suspend fun checkUpdate(
        @Field("_api_key") apiKey: String,
        @Field("appKey") appKey: String,
        @Field("buildVersion") buildVersion: String? = null,
        @Field("buildBuildVersion") buildBuildVersion: String? = null
    ): PgyerResponse<PgyerCheckBean>
}
