/*
 * Wraps another Retrofit converter factory. Request conversion is passed straight to the delegate.
 * Each response converter is wrapped: after the delegate builds the result, a BaseBean with a
 * non-empty protocol string has that string posted through EventBusUtils under "send_protocol".
 * The converted object is returned unchanged.
 */
package com.galnelix.app.net

import com.live.module.core.base.data.BaseBean
import com.live.module.core.event.EventBusUtils
import com.live.module.core.utils.LogUtil
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * 自定义 Converter.Factory，拦截 BaseBean 数据类并自动处理协议。
 *
 * 基于 Retrofit 透明代理思想：
 * - 将主要的 Converter.Factory 任务委托给传入的 factory
 * - 在返回 Response 之前抽取 protocol 字段
 * - 自动调用 EventBus 发送协议
 */
class ProtocolConverterFactory(
    private val delegateFactory: Converter.Factory
) : Converter.Factory() {

    private fun handleProtocol(protocolStr: String) {
        // 发送协议到 EventBus
        EventBusUtils.postData(protocolStr, "send_protocol")
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        return delegateFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        @Suppress("UNCHECKED_CAST")
        val converter = delegateFactory.responseBodyConverter(type, annotations, retrofit) as? Converter<ResponseBody, Any>
        // The post happens inside convert, before Retrofit hands the result to its caller.
        return Converter<ResponseBody, Any> { responseBody ->
            val result = converter?.convert(responseBody)
            // Only BaseBean results are checked. A null or empty protocol posts nothing, and other
            // result types pass through untouched.
            if (result is BaseBean<*>) {
                val protocolStr = result.protocol
                if (!protocolStr.isNullOrEmpty()) {
                    LogUtil.d("监听到协议字段: $protocolStr")
                    handleProtocol(protocolStr)
                }
            }
            result
        }
    }
}
