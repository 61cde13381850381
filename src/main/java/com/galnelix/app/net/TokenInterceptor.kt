package com.galnelix.app.net

import com.galnelix.app.data.config.Configs
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the stored access token (Configs.token) to every request as "Authorization: Bearer <token>".
 * With no token stored the request goes out unchanged.
 */
class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = Configs.token.get()
        if (token.isNullOrEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
