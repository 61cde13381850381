package com.kunminx.architecture.data.config.keyvalue;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The preferences file that holds every KeyValue entry.
 */
final class KeyValueStore {

    private KeyValueStore() {
    }

    static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("key_value", Context.MODE_PRIVATE);
    }
}
