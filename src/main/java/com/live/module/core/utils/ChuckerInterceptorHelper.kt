/*
 * Always returns null for any context, so callers get no interceptor and must handle absence.
 */
package com.live.module.core.utils

import android.content.Context
import okhttp3.Interceptor

/**
 * Chucker 拦截器帮助类
 * 当前不提供拦截器，始终返回 null
 *
 * 使用方式：ChuckerInterceptorHelper.createChuckerInterceptor(context)
 */
object ChuckerInterceptorHelper {

    fun createChuckerInterceptor(context: Context): Interceptor? {
        return null
    }
}
