// Stand-in for MMKV (com.tencent:mmkv): the served AAR is all native code that can't load under Robolectric; this keeps each instance's keys in the platform's SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static Context context;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final String id;

    private MMKV(String id) {
        this.id = id;
    }

    /** The keys live in the current application's preferences: an instance kept from an earlier start reads this start's. */
    private SharedPreferences prefs() {
        return context.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
    }

    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static MMKV mmkvWithID(String id) {
        return mmkvWithID(id, SINGLE_PROCESS_MODE);
    }

    /**
     * The mode is ignored here: each id gets one process-private preferences file, whereas MMKV's
     * MULTI_PROCESS_MODE shares an instance's data across processes.
     */
    public static synchronized MMKV mmkvWithID(String id, int mode) {
        if (context == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        MMKV kv = instances.get(id);
        if (kv == null) {
            kv = new MMKV(id);
            instances.put(id, kv);
        }
        return kv;
    }

    public boolean encode(String key, boolean value) { prefs().edit().putBoolean(key, value).apply(); return true; }
    public boolean encode(String key, int value) { prefs().edit().putInt(key, value).apply(); return true; }
    public boolean encode(String key, long value) { prefs().edit().putLong(key, value).apply(); return true; }
    public boolean encode(String key, float value) { prefs().edit().putFloat(key, value).apply(); return true; }
    public boolean encode(String key, double value) { return encode(key, Double.doubleToRawLongBits(value)); }
    public boolean encode(String key, String value) { prefs().edit().putString(key, value).apply(); return true; }
    public boolean encode(String key, Set<String> value) { prefs().edit().putStringSet(key, value).apply(); return true; }

    public boolean decodeBool(String key) { return decodeBool(key, false); }
    public boolean decodeBool(String key, boolean defaultValue) { return prefs().getBoolean(key, defaultValue); }
    public int decodeInt(String key) { return decodeInt(key, 0); }
    public int decodeInt(String key, int defaultValue) { return prefs().getInt(key, defaultValue); }
    public long decodeLong(String key) { return decodeLong(key, 0L); }
    public long decodeLong(String key, long defaultValue) { return prefs().getLong(key, defaultValue); }
    public float decodeFloat(String key) { return decodeFloat(key, 0f); }
    public float decodeFloat(String key, float defaultValue) { return prefs().getFloat(key, defaultValue); }
    public double decodeDouble(String key) { return decodeDouble(key, 0d); }
    public double decodeDouble(String key, double defaultValue) {
        return prefs().contains(key) ? Double.longBitsToDouble(prefs().getLong(key, 0L)) : defaultValue;
    }
    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String defaultValue) { return prefs().getString(key, defaultValue); }
    public Set<String> decodeStringSet(String key) { return decodeStringSet(key, null); }
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) { return prefs().getStringSet(key, defaultValue); }

    public void removeValueForKey(String key) { prefs().edit().remove(key).apply(); }
    public boolean containsKey(String key) { return prefs().contains(key); }
    public String[] allKeys() { return prefs().getAll().keySet().toArray(new String[0]); }
    public void clearAll() { prefs().edit().clear().apply(); }
    /**
     * Unlike MMKV's sync, which flushes to its file, this waits for nothing, so writes made
     * through apply may still be pending on disk.
     */
    public void sync() { }

    // SharedPreferences
    @Override public Map<String, ?> getAll() { return prefs().getAll(); }
    @Override public String getString(String key, String defValue) { return prefs().getString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return prefs().getStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return prefs().getInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return prefs().getLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return prefs().getFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return prefs().getBoolean(key, defValue); }
    @Override public boolean contains(String key) { return prefs().contains(key); }
    @Override public Editor edit() { return this; }
    /**
     * MMKV itself throws UnsupportedOperationException for these two listener methods and for
     * getAll; this stub forwards listeners to the preferences and returns the map, so code relying
     * on them works only here.
     */
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { prefs().registerOnSharedPreferenceChangeListener(listener); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { prefs().unregisterOnSharedPreferenceChangeListener(listener); }

    // SharedPreferences.Editor: writes go straight through, as MMKV's do
    @Override public Editor putString(String key, String value) { encode(key, value); return this; }
    @Override public Editor putStringSet(String key, Set<String> values) { encode(key, values); return this; }
    @Override public Editor putInt(String key, int value) { encode(key, value); return this; }
    @Override public Editor putLong(String key, long value) { encode(key, value); return this; }
    @Override public Editor putFloat(String key, float value) { encode(key, value); return this; }
    @Override public Editor putBoolean(String key, boolean value) { encode(key, value); return this; }
    @Override public Editor remove(String key) { removeValueForKey(key); return this; }
    @Override public Editor clear() { clearAll(); return this; }
    @Override public boolean commit() { return true; }
    @Override public void apply() { }
}
