/*
 * Backs a Kotlin property with an MMKV entry: every read decodes from the store and every write
 * encodes to it, with no cached copy. The store and key are resolved again on each access, and the
 * storage type is picked at runtime from the value.
 */
package com.sydedex.livecommon.mmkv

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MMKVProperty<T>(
    private val defaultValue: T,
    private val key: String? = null,
    private val mmkvInstance: (() -> MMKV?)? = null,
) : ReadWriteProperty<Any?, T> {

    // Storage falls back from the explicit instance to the owner's store, then to the default store.
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val mmkv = mmkvInstance?.invoke() ?: (thisRef as? MMKVOwner)?.kv ?: MMKV.defaultMMKV()
        // With no explicit key the property name is used, so a property named token reads the key
        // token.
        val keyName = key ?: property.name
        // The branch is chosen by the default value's runtime type, and the decoded result is cast
        // back to T unchecked.
        return when (defaultValue) {
            is String -> mmkv.decodeString(keyName, defaultValue)
            is Int -> mmkv.decodeInt(keyName, defaultValue)
            is Long -> mmkv.decodeLong(keyName, defaultValue)
            is Float -> mmkv.decodeFloat(keyName, defaultValue)
            is Double -> mmkv.decodeDouble(keyName, defaultValue)
            is Boolean -> mmkv.decodeBool(keyName, defaultValue)
            else -> throw IllegalArgumentException("Unsupported type")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val mmkv = mmkvInstance?.invoke() ?: (thisRef as? MMKVOwner)?.kv ?: MMKV.defaultMMKV()
        val keyName = key ?: property.name
        // Smart casts pick the matching encode overload for each supported type.
        when (value) {
            is String -> mmkv.encode(keyName, value)
            is Int -> mmkv.encode(keyName, value)
            is Long -> mmkv.encode(keyName, value)
            is Float -> mmkv.encode(keyName, value)
            is Double -> mmkv.encode(keyName, value)
            is Boolean -> mmkv.encode(keyName, value)
            else -> throw IllegalArgumentException("Unsupported type")
        }
    }
}
