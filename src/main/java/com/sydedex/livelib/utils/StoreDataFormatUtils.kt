/*
 * Caches the list of report types as a JSON string in the app settings and reads it back as a
 * mutable list.
 */
package com.sydedex.livelib.utils

import com.blankj.utilcode.util.GsonUtils
import com.sydedex.livecommon.mmkv.AppLiveSettings
import com.sydedex.livelib.bean.live.LiveReportBean

object StoreDataFormatUtils {
    // region 举报类型缓存
    fun getReportData(): MutableList<LiveReportBean>? {
        val json = AppLiveSettings.reportJson
        // A missing, empty or unparsable cache all yield null, so callers cannot tell these cases
        // apart.
        if (json.isNullOrEmpty()) return null
        return try {
            val type = GsonUtils.getListType(LiveReportBean::class.java)
            GsonUtils.fromJson<MutableList<LiveReportBean>>(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun saveReportData(data: Any?) {
        // A String is stored as given, with no check that it is JSON; any other non-list type is
        // ignored.
        when (data) {
            is String -> AppLiveSettings.reportJson = data
            is List<*> -> AppLiveSettings.reportJson = GsonUtils.toJson(data)
            null -> AppLiveSettings.reportJson = null
        }
    }
    // endregion
}
