/*
 * Checks for an app update through PgyerService. It first logs the version values, then returns
 * the typed response unchanged.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.PgyerService
import com.galnelix.app.data.bean.kt.pgyer.PgyerCheckBean
import com.galnelix.app.data.bean.kt.pgyer.PgyerResponse
import com.galnelix.app.net.RetrofitManger
import com.live.module.core.utils.LogUtil

//蒲公英
class PgyerRepository() {

    /**
     * Created on first use rather than when the repository is built.
     */
    private val pgyerService : PgyerService by lazy {
        RetrofitManger.getInstance().getApiService(PgyerService::class.java)
    }

    /** 检查应用更新 */
    suspend fun checkUpdate(
        apiKey: String,
        appKey: String,
        version: String?,
        buildVersion: String?
    ): PgyerResponse<PgyerCheckBean> {

        // Runs before the request. A null version or buildVersion prints as the text null and is
        // still sent.
        LogUtil.e("checkUpdate", "version: $version, buildVersion: $buildVersion")

        return pgyerService.checkUpdate(apiKey, appKey, version, buildVersion)

    }
}
