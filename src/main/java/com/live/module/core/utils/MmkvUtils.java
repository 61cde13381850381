/*
 * Wraps one default MMKV instance with typed get, put, remove and clear calls, and the getters
 * return the caller's default when a key is absent. Every method goes to the same store, so keys
 * from all callers share one namespace.
 */
package com.live.module.core.utils;

import com.tencent.mmkv.MMKV;

/**
 * <pre>
 *     desc  : 持久化本地缓存
 * </pre>
 */
public class MmkvUtils {

    /**
     * Created when the class first loads, so MMKV must be initialized before any method here is
     * called.
     */
    public static final MMKV mmkv = MMKV.defaultMMKV();

    public static void clearAll() {
        // Removes every key in the default store, not only those written through this class.
        mmkv.clear();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return mmkv.getBoolean(key, defaultValue);
    }

    public static float getFloat(String key, float defaultValue) {
        return mmkv.getFloat(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return mmkv.getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return mmkv.getLong(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }

    public static void putBoolean(String key, Boolean value) {
        // A null Boolean throws NullPointerException when it is unboxed.
        mmkv.encode(key, value.booleanValue());
    }

    public static void putFloat(String key, float value) {
        mmkv.encode(key, value);
    }

    public static void putInt(String key, int value) {
        mmkv.encode(key, value);
    }

    public static void putLong(String key, long value) {
        mmkv.encode(key, value);
    }

    public static void putString(String key, String value) {
        mmkv.encode(key, value);
    }

    public static void remove(String key) {
        mmkv.remove(key);
    }

}
