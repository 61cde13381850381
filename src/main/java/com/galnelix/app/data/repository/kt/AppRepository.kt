/*
 * Gives one shared AppRepository through getInstance that passes customer-chat URL and
 * start-configuration requests straight to AppService and returns the responses unchanged.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.AppService
import com.galnelix.app.net.RetrofitManger
import com.live.module.core.base.data.BaseBean
import com.live.module.core.base.data.StartConfigBean
import kotlin.jvm.JvmStatic

class AppRepository {
    private val apiService: AppService by lazy {
        RetrofitManger.getInstance().getApiService(AppService::class.java)
    }

    suspend fun getCustomerChatUrl(): BaseBean<String> {
        return apiService.getCustomerChatUrl()
    }

    suspend fun getStartConfig(systemCode: String?): BaseBean<StartConfigBean> {
        return apiService.getStartConfig(systemCode)
    }

    companion object {
        /**
         * Built when the companion object is initialised, while the service inside it is still
         * resolved lazily.
         */
        private val INSTANCE = AppRepository()

        /**
         * Lets Java callers write AppRepository.getInstance() without the Companion qualifier.
         */
        @JvmStatic
        fun getInstance(): AppRepository {
            return INSTANCE
        }
    }
}
