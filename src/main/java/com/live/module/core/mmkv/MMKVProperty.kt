package com.live.module.core.mmkv

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property delegate for MMKV that can be used with any object.
 *
 * @param T The type of the value to store
 * @param defaultValue The default value to return if the key doesn't exist
 * @param key The key to use in MMKV storage, defaults to the property name
 * @param mmkvInstance Optional MMKV instance provider; otherwise the owner's [MMKVOwner.kv] is used,
 * or the default MMKV instance if the owner is not an [MMKVOwner]
 */
class MMKVProperty<T>(
    private val defaultValue: T?,
    private val key: String? = null,
    private val mmkvInstance: (() -> MMKV)? = null
) : ReadWriteProperty<Any?, T> {

    /**
     * The type is chosen from defaultValue, so a null default throws IllegalArgumentException on
     * every read.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Instance order is the explicit provider, then the owner's kv, then the default instance;
        // setValue uses the same order so reads and writes hit one store.
        val mmkv = mmkvInstance?.invoke()
            ?: (thisRef as? MMKVOwner)?.kv
            ?: MMKV.defaultMMKV()
        val mKey = key ?: property.name

        return when (defaultValue) {
            is String -> mmkv.decodeString(mKey, defaultValue) as T
            is Int -> mmkv.decodeInt(mKey, defaultValue) as T
            is Long -> mmkv.decodeLong(mKey, defaultValue) as T
            is Float -> mmkv.decodeFloat(mKey, defaultValue) as T
            is Double -> mmkv.decodeDouble(mKey, defaultValue) as T
            is Boolean -> mmkv.decodeBool(mKey, defaultValue) as T
            else -> throw IllegalArgumentException("Unsupported type")
        }
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: T
    ) {
        val mmkv = mmkvInstance?.invoke()
            ?: (thisRef as? MMKVOwner)?.kv
            ?: MMKV.defaultMMKV()
        val mKey = key ?: property.name

        // Dispatch is on the value itself, so assigning null throws; the written type should match
        // the type read back from defaultValue.
        when (value) {
            is String -> mmkv.encode(mKey, value)
            is Int -> mmkv.encode(mKey, value)
            is Long -> mmkv.encode(mKey, value)
            is Float -> mmkv.encode(mKey, value)
            is Double -> mmkv.encode(mKey, value)
            is Boolean -> mmkv.encode(mKey, value)
            else -> throw IllegalArgumentException("Unsupported type")
        }
    }
}
