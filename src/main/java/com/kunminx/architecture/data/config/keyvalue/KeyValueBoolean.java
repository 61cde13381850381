/*
 * Wraps one boolean key in the shared key_value preferences; get reads it fresh each time, and set
 * commits with apply.
 */
package com.kunminx.architecture.data.config.keyvalue;

/**
 * A stored boolean setting; false until set.
 */
public class KeyValueBoolean {

    private final String key;

    public KeyValueBoolean(String key) {
        this.key = key;
    }

    public boolean get() {
        return KeyValueStore.prefs().getBoolean(key, false);
    }

    public void set(boolean value) {
        KeyValueStore.prefs().edit().putBoolean(key, value).apply();
    }
}
