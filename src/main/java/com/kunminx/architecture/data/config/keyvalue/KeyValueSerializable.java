/*
 * Stores one object under a key as Base64 text of its Java serialization, and decodes a new copy
 * on every get. Read and write failures are logged and swallowed, not thrown.
 */
package com.kunminx.architecture.data.config.keyvalue;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A stored object setting, kept in Java serialized form; null until set or when it can't be read.
 * Setting null removes it.
 */
public class KeyValueSerializable<T> {

    private static final String TAG = "KeyValueSerializable";

    private final String key;

    public KeyValueSerializable(String key) {
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        String text = KeyValueStore.prefs().getString(key, null);
        // No stored text means it was never set or was removed by set(null).
        if (text == null) return null;
        // Each get returns a freshly deserialized object, so changes to it are not stored until
        // set is called again.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)))) {
            return (T) in.readObject();
        } catch (Exception e) {
            Log.e(TAG, "read " + key + " failed", e);
            return null;
        }
    }

    public void set(T value) {
        if (value == null) {
            KeyValueStore.prefs().edit().remove(key).apply();
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (Exception e) {
            Log.e(TAG, "write " + key + " failed", e);
            return;
        }
        // This runs after try-with-resources has closed the stream, so every serialized byte is
        // flushed into bytes.
        KeyValueStore.prefs().edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
    }
}
