/*
 * Wraps one text key in the shared key_value preferences; get gives "" when nothing is stored, and
 * set commits with apply.
 */
package com.kunminx.architecture.data.config.keyvalue;

/**
 * A stored text setting; empty until set.
 */
public class KeyValueString {

    private final String key;

    public KeyValueString(String key) {
        this.key = key;
    }

    public String get() {
        return KeyValueStore.prefs().getString(key, "");
    }

    public void set(String value) {
        KeyValueStore.prefs().edit().putString(key, value).apply();
    }
}
