/*
 * Keeps a newest-first list of push log entries, capped at 500, in memory and mirrors it as JSON
 * in MMKV. The list is loaded once when the object is first used and rewritten in full after each
 * record. Record, all and clear share the object's lock.
 */
package com.galnelix.app.push

import com.galnelix.app.utils.JsonUtils
import com.live.module.core.utils.MmkvUtils
import com.google.gson.reflect.TypeToken

object JpushLogManager {

    private const val KEY = "jpush_debug_logs"
    private const val MAX_SIZE = 500
    private val listType = object : TypeToken<List<JpushLogItem>>() {}.type

    private val logs = arrayListOf<JpushLogItem>()

    init {
        load()
    }

    private fun load() {
        val json = MmkvUtils.getString(KEY, "")
        if (json.isNullOrEmpty()) return
        runCatching {
            // If the stored JSON cannot be read, the error is swallowed and the list stays empty.
            JsonUtils.fromJson<List<JpushLogItem>>(json, listType)?.let(logs::addAll)
        }
    }

    private fun persist() {
        val json = JsonUtils.toJson(logs.toList())
        if (!json.isNullOrEmpty()) {
            MmkvUtils.putString(KEY, json)
        }
    }

    @Synchronized
    fun record(type: String, content: String) {
        logs.add(0, JpushLogItem(System.currentTimeMillis(), type, content))
        // New entries go in at index 0, so trimming from the end drops the oldest first. For
        // example, a 501st entry removes the last one.
        while (logs.size > MAX_SIZE) {
            logs.removeAt(logs.size - 1)
        }
        persist()
    }

    @Synchronized
    fun all(): List<JpushLogItem> = logs.toList()

    @Synchronized
    fun clear() {
        logs.clear()
        MmkvUtils.remove(KEY)
    }
}
