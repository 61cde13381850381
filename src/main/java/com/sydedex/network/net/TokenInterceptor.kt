package com.sydedex.network.net

import com.sydedex.livecommon.mmkv.AppLiveSettings
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Default token interceptor of the live SDK: adds AppLiveSettings.token as
 * "Authorization: Bearer <token>"; with no token the request goes out unchanged.
 */
class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = AppLiveSettings.token
        if (token.isNullOrEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
