/*
 * Persists one object-typed property as a JSON string: setValue serializes it with Gson and
 * getValue parses it back into classOfT. Both use MMKV.defaultMMKV(), not the owner's kv.
 */
package com.live.module.core.mmkv

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MMKVBeanProperty<T>(
    private val defaultValue: T?,
    private val key: String?,
    private val classOfT: Class<T>
) : ReadWriteProperty<MMKVOwner, T?> {

    private val gson: Gson by lazy { Gson() }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): T? {
        val mKey = key ?: property.name
        val value = MMKV.defaultMMKV().getString(mKey, null)
        // A missing or empty string gives defaultValue.
        return if (value.isNullOrEmpty()) {
            defaultValue
        } else {
            try {
                gson.fromJson(value, classOfT)
            } catch (e: Exception) {
                e.printStackTrace()
                defaultValue
            }
        }
    }

    override fun setValue(
        thisRef: MMKVOwner,
        property: KProperty<*>,
        value: T?
    ) {
        val mKey = key ?: property.name
        // Writing null stores no JSON, so a later read returns defaultValue.
        MMKV.defaultMMKV().putString(mKey, if (value == null) null else gson.toJson(value))
    }
}
