/*
 * Wraps Tencent's MMKV key-value store with helpers that wipe a store and build Kotlin property
 * delegates that persist values. The typed delegates for Int, String, Long, Float and Boolean are
 * extensions on MMKVOwner and read or write its kv on each get and set. The generic overloads pass
 * a default, an optional key and an optional store supplier to MMKVProperty. The singleton fetches
 * its default store once, when the object is first touched, so MMKV must be initialized before
 * then.
 */
package com.sydedex.livecommon.mmkv

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object MMKVUtils {
    /**
     * This is resolved once, when the object is first initialized, not on each call.
     */
    private val defaultMMKV: MMKV = MMKV.defaultMMKV()

    /**
     * This removes every key in the default store, so delegates reading from it fall back to their
     * defaults afterwards.
     */
    fun clean() {
        defaultMMKV.clearAll()
    }

    fun clean(mmkvInstance : MMKV){
        mmkvInstance.clearAll()
    }

    fun <T> mmkvProperty(
        defaultValue: T?,
        key: String? = null
    ): ReadWriteProperty<Any?, T?> {
        // No store supplier is passed here, unlike the other two generic overloads.
        return MMKVProperty(defaultValue, key, null)
    }

    fun <T> forMMKV(
        mmkv: MMKV,
        defaultValue: T?,
        key:String?= null
    ): ReadWriteProperty<Any?, T?> {
        // The lambda captures the caller's store, so the delegate targets that instance rather
        // than an owner's kv.
        return MMKVProperty(defaultValue, key) { mmkv }
    }

    // Delegates read and write the owner's kv, keyed by the property name when no key is given.
    fun MMKVOwner.mmkvInt(defaultValue: Int = 0, key: String? = null) : ReadWriteProperty<MMKVOwner, Int> {
        return object : ReadWriteProperty<MMKVOwner, Int> {
            /**
             * For `var count by mmkvInt()` the key is "count". A missing key yields defaultValue,
             * and nothing is written back to the store.
             */
            override fun getValue(thisRef: MMKVOwner, property: KProperty<*>) =
                thisRef.kv.decodeInt(key ?: property.name, defaultValue)

            override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: Int) {
                thisRef.kv.encode(key ?: property.name, value)
            }
        }
    }

    fun MMKVOwner.mmkvString(defaultValue: String? = null, key: String? = null) : ReadWriteProperty<MMKVOwner, String?> {
        return object : ReadWriteProperty<MMKVOwner, String?> {
            override fun getValue(thisRef: MMKVOwner, property: KProperty<*>) =
                thisRef.kv.decodeString(key ?: property.name, defaultValue)

            override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: String?) {
                thisRef.kv.encode(key ?: property.name, value)
            }
        }
    }

    fun MMKVOwner.mmkvLong(defaultValue: Long = 0, key: String? = null) : ReadWriteProperty<MMKVOwner, Long> {
        return object : ReadWriteProperty<MMKVOwner, Long> {
            override fun getValue(thisRef: MMKVOwner, property: KProperty<*>) =
                thisRef.kv.decodeLong(key ?: property.name, defaultValue)

            override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: Long) {
                thisRef.kv.encode(key ?: property.name, value)
            }
        }
    }

    fun MMKVOwner.mmkvFloat(defaultValue: Float = 0f, key: String? = null) : ReadWriteProperty<MMKVOwner, Float> {
        return object : ReadWriteProperty<MMKVOwner, Float> {
            override fun getValue(thisRef: MMKVOwner, property: KProperty<*>) =
                thisRef.kv.decodeFloat(key ?: property.name, defaultValue)

            override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: Float) {
                thisRef.kv.encode(key ?: property.name, value)
            }
        }
    }

    fun MMKVOwner.mmkvBoolean(defaultValue: Boolean = false, key: String? = null) : ReadWriteProperty<MMKVOwner, Boolean> {
        return object : ReadWriteProperty<MMKVOwner, Boolean> {
            override fun getValue(thisRef: MMKVOwner, property: KProperty<*>) =
                thisRef.kv.decodeBool(key ?: property.name, defaultValue)

            override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: Boolean) {
                thisRef.kv.encode(key ?: property.name, value)
            }
        }
    }

    /**
     * The lambda captures this receiver owner, because the returned delegate's type accepts any
     * object as thisRef.
     */
    fun <T : Any?> MMKVOwner.mmkvProperty(defaultValue: T?, key: String? = null): ReadWriteProperty<Any?, T?> {
        return MMKVProperty(defaultValue, key) { this.kv }
    }

}
