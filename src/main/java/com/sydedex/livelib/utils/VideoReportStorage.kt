/*
 * Keeps a per-user queue of video-browse items as a JSON list under the key video:<userId> in the
 * settings store, plus a playback position for each video. addItem appends to the queue,
 * VideoReportHelper reads it, and removeItems drops what was uploaded. Each queue change is a
 * read-modify-write of the whole list, synchronized on this object.
 */
package com.sydedex.livelib.utils

import com.blankj.utilcode.util.GsonUtils
import com.sydedex.livecommon.mmkv.AppLiveSettings
import com.sydedex.livelib.bean.video.VideoReportItem
import com.google.gson.reflect.TypeToken

object VideoReportStorage {
    private fun getKey(userId: String): String = "video:$userId"

    private fun saveToMMKV(userId: String, list: List<VideoReportItem>) {
        AppLiveSettings.kv.encode(getKey(userId), GsonUtils.toJson(list))
    }

    /**
     * 已登录时添加一条待上报数据，并保存该视频的播放进度
     */
    @Synchronized
    fun addItem(item: VideoReportItem) {
        // Items are dropped rather than queued when logged out or when no userId is set.
        if (!AppLiveSettings.isLogin) return
        val userId = AppLiveSettings.userId ?: return
        val list = getPendingItems(userId).toMutableList()
        list.add(item)
        saveToMMKV(userId, list)
        // The item's playDuration is saved as the resume position for its videoId.
        saveLastPosition(item.videoId, item.playDuration)
    }

    /**
     * 获取该用户所有待上报的数据
     */
    @Synchronized
    fun getPendingItems(userId: String): List<VideoReportItem> {
        val json = AppLiveSettings.kv.decodeString(getKey(userId))
        // Missing or unparsable JSON reads as an empty list, so the next addItem overwrites a
        // corrupt entry.
        if (json.isNullOrEmpty()) return mutableListOf()
        return try {
            val type = object : TypeToken<List<VideoReportItem>>() {}.type
            GsonUtils.fromJson<List<VideoReportItem>>(json, type) ?: mutableListOf()
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    /**
     * 上报成功后，移除已提交的数据
     */
    @Synchronized
    fun removeItems(userId: String, ids: List<String>) {
        val currentList = getPendingItems(userId).toMutableList()
        // 过滤掉已提交成功的 eventId
        currentList.removeAll { it.eventId in ids }
        saveToMMKV(userId, currentList)
    }

    /**
     * 强制清除某个用户的缓存
     */
    @Synchronized
    fun clear(userId: String) {
        AppLiveSettings.kv.remove(getKey(userId))
    }

    /**
     * 同步写入存储
     */
    fun flush() {
        AppLiveSettings.kv.sync()
    }

    /**
     * 保存播放进度
     */
    fun saveLastPosition(videoId: String, positionMs: Long) {
        AppLiveSettings.kv.encode("last_pos:$videoId", positionMs)
    }

    /**
     * 获取上次播放进度，若无则返回 0
     */
    fun getLastPosition(videoId: String): Long {
        return AppLiveSettings.kv.decodeLong("last_pos:$videoId", 0L)
    }
}
