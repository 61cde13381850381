/*
 * Provides Kotlin property delegates that keep values in MMKV storage, plus helpers that wipe a
 * whole MMKV instance. The typed delegates for Boolean, Float, Int, Long, String and string sets
 * are extensions on MMKVOwner: each get and set goes through the owner's kv, under the explicit
 * key or, when that is null, the property's name. The generic and bean delegates pass the default,
 * key and, where given, an instance provider or class to MMKVProperty or MMKVBeanProperty.
 */
package com.live.module.core.mmkv

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object MMKVUtils {
    /**
     * Obtained once, when the object is first used, so MMKV must already be initialized by then.
     */
    private val defaultMMKV: MMKV = MMKV.defaultMMKV()

    /**
     * Removes every key in the default instance, including keys written by the other delegates.
     */
    fun clean() {
        defaultMMKV.clearAll()
    }

    fun clean(mmkvInstance: MMKV) {
        mmkvInstance.clearAll()
    }

    /**
     * The lambda returns the caller's instance, so the value is bound to that instance rather than
     * to an owner.
     */
    fun <T> forMMKV(mmkv: MMKV, t: T, key: String? = null): ReadWriteProperty<Any?, T> {
        return MMKVProperty(t, key) { mmkv }
    }

    /**
     * Reified T lets the bean's runtime class be captured at the call site and handed on, which a
     * plain generic parameter would not allow.
     */
    inline fun <reified T> mmkvBean(t: T, key: String? = null): ReadWriteProperty<MMKVOwner, T?> {
        return MMKVBeanProperty(t, key, T::class.java)
    }

    fun MMKVOwner.mmkvBoolean(
        defaultValue: Boolean = false,
        key: String? = null
    ): ReadWriteProperty<MMKVOwner, Boolean> {
        return object : ReadWriteProperty<MMKVOwner, Boolean> {
            override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): Boolean {
                // With `var seen by mmkvBoolean()` the key is "seen"; with `mmkvBoolean(key =
                // "s")` it is "s", so renaming a property without a key changes where it is
                // stored.
                return thisRef.kv.decodeBool(key ?: property.name, defaultValue)
            }

            override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: Boolean) {
                // Each assignment is written straight away, with no caching in the delegate.
                thisRef.kv.encode(key ?: property.name, value)
            }
        }
    }

    fun MMKVOwner.mmkvFloat(
        defaultValue: Float = 0f,
        key: String? = null
    ): ReadWriteProperty<MMKVOwner, Float> {
        return object : ReadWriteProperty<MMKVOwner, Float> {
            override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): Float {
                return thisRef.kv.decodeFloat(key ?: property.name, defaultValue)
            }

            override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: Float) {
                thisRef.kv.encode(key ?: property.name, value)
            }
        }
    }

    fun MMKVOwner.mmkvInt(
        defaultValue: Int = 0,
        key: String? = null
    ): ReadWriteProperty<MMKVOwner, Int> {
        return object : ReadWriteProperty<MMKVOwner, Int> {
            override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): Int {
                return thisRef.kv.decodeInt(key ?: property.name, defaultValue)
            }

            override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: Int) {
                thisRef.kv.encode(key ?: property.name, value)
            }
        }
    }

    fun MMKVOwner.mmkvLong(
        defaultValue: Long = 0L,
        key: String? = null
    ): ReadWriteProperty<MMKVOwner, Long> {
        return object : ReadWriteProperty<MMKVOwner, Long> {
            override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): Long {
                return thisRef.kv.decodeLong(key ?: property.name, defaultValue)
            }

            override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: Long) {
                thisRef.kv.encode(key ?: property.name, value)
            }
        }
    }

    fun <T> mmkvProperty(t: T, key: String? = null): ReadWriteProperty<Any?, T> {
        // Unlike forMMKV and the owner overload, no instance provider is passed here.
        return MMKVProperty(t, key, null)
    }

    fun MMKVOwner.mmkvString(
        defaultValue: String? = null,
        key: String? = null
    ): ReadWriteProperty<MMKVOwner, String?> {
        return object : ReadWriteProperty<MMKVOwner, String?> {
            override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): String? {
                return thisRef.kv.decodeString(key ?: property.name, defaultValue)
            }

            override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: String?) {
                thisRef.kv.encode(key ?: property.name, value)
            }
        }
    }

    fun MMKVOwner.mmkvStringSet(
        defaultValue: Set<String> = emptySet(),
        key: String? = null
    ): ReadWriteProperty<MMKVOwner, Set<String>> {
        return object : ReadWriteProperty<MMKVOwner, Set<String>> {
            override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): Set<String> {
                // The default goes in through the elvis operator because decodeStringSet returns
                // null for a missing key, not because it takes a default.
                return thisRef.kv.decodeStringSet(key ?: property.name) ?: defaultValue
            }

            override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: Set<String>) {
                thisRef.kv.encode(key ?: property.name, value)
            }
        }
    }

    fun <T> MMKVOwner.mmkvProperty(
        t: T,
        key: String? = null
    ): ReadWriteProperty<Any?, T> {
        // The lambda reads kv from the MMKVOwner receiver captured when the delegate is made, not
        // from the object the property is later read through.
        return MMKVProperty(t, key) {
            kv
        }
    }
}
