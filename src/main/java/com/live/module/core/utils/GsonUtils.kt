/*
 * Shares two Gson instances, both with HTML escaping turned off so characters such as < and & are
 * written literally. All parsing helpers use defaultGson. nullableGson also writes null fields,
 * and only toJsonWithNulls uses it. Parse errors from Gson pass straight to callers.
 */
package com.live.module.core.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * 提供全局复用的Gson实例
 */
object GsonUtils {

    /**
     * 全局复用的Gson实例
     */
    val defaultGson: Gson = GsonBuilder().disableHtmlEscaping().create()

    /**
     * toJsonWithNulls 使用的Gson实例
     */
    private val nullableGson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    /**
     * 将JSON字符串转换为指定类型的对象
     */
    fun <T> fromJson(json: String, clazz: Class<T>): T? {
        return defaultGson.fromJson(json, clazz)
    }

    /**
     * 将JSON字符串转换为指定类型的对象
     */
    inline fun <T> fromJson(json: String, typeToken: TypeToken<T>): T? {
        return defaultGson.fromJson(json, typeToken.type)
    }

    /**
     * 将JSON字符串转换为指定类型的对象
     */
    inline fun <reified T> String.fromJsonToken(): T? {
        // T::class.java drops type arguments, so List<Foo> parses with raw element types; use the
        // TypeToken overload for generics.
        return fromJson(this, T::class.java)
    }

    /**
     * 将JSON字符串转换为指定类型的对象
     */
    inline fun <T> String.fromJsonToken(typeToken: TypeToken<T>): T? {
        return defaultGson.fromJson(this, typeToken.type)
    }

    /**
     * 将JSON字符串转换为指定类型的对象(需手动设置类型)
     */
    fun <T> fromJson(json: String?, type: Type): T? {
        // Returns null for null or empty input before Gson is called. Any other malformed input
        // still throws from Gson.
        if (json.isNullOrEmpty()) return null
        return defaultGson.fromJson(json, type)
    }

    /**
     * 将JSON字符串转换为List类型
     */
    fun <T> fromJsonToList(json: String, clazz: Class<T>): List<T>? {
        // getParameterized builds List<clazz>, so list elements are parsed as clazz rather than as
        // generic maps.
        val type = TypeToken.getParameterized(List::class.java, clazz).type
        return defaultGson.fromJson<List<T>>(json, type)
    }

    /**
     * 将JSON字符串转换为Map类型
     */
    fun <K, V> fromJsonToMap(json: String): Map<K, V>? {
        // K and V are not reified, so this anonymous token holds type variables rather than
        // concrete classes.
        val type = object : TypeToken<Map<K, V>>() {}.getType()
        return defaultGson.fromJson(json, type)
    }

    /**
     * 将对象转换为JSON字符串
     */
    fun toJson(obj: Any?): String {
        return defaultGson.toJson(obj)
    }

    /**
     * 将对象转换为JSON字符串，支持可空类型
     */
    fun toJsonWithNulls(obj: Any?): String {
        // With serializeNulls, null properties are written as "key": null instead of being left
        // out.
        return nullableGson.toJson(obj)
    }

    /**
     * 将对象转换为JSON字符串
     */
    fun toJsonString(obj: Any?): String {
        // Delegates to toJson, so the output is the same as toJson's.
        return toJson(obj)
    }
}
